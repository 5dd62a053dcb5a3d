package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's mapper (and, through its
 * collectDependencies, the base adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renvofen.m4marry.DataBinderMapperImpl());
  }
}
