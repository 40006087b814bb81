package androidx.databinding;

/** The app's mapper, as the data binding compiler would make it: this app's layouts and those of its libraries. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selsaria.tici.DataBinderMapperImpl());
    }
}
