// Stands in for the data binder mapper of BaseRecyclerViewAdapterHelper, which its served 3.0.14 AAR lacks.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/** An empty mapper: the library has no binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
