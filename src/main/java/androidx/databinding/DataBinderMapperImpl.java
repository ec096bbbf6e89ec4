package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the app module's mapper, which in turn
 * brings in the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sollera.zwave.DataBinderMapperImpl());
  }
}
