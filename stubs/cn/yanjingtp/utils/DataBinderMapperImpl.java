// Stands in for the data binder mapper of the author's cn.yanjingtp.utils library, which no registry serves.
package cn.yanjingtp.utils;

import androidx.databinding.MergedDataBinderMapper;

/** An empty mapper: the library has no binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
