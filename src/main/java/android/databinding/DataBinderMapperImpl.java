package android.databinding;

/**
 * The mapper DataBindingUtil creates by this name; it merges the mapper of this app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvavia.hmk.DataBinderMapperImpl());
    }
}
