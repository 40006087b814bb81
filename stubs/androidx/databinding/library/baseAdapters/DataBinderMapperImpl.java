// Stands in for the data binding runtime's adapters module mapper (databinding-adapters), which no registry serves.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

/** An empty mapper: the adapters module has no layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
