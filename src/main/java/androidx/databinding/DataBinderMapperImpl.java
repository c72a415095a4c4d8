package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's mapper, which names those it depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixvemex.teachers.DataBinderMapperImpl());
    }
}
