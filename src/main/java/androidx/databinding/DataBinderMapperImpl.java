package androidx.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil creates: it holds the module's mapper,
 * li.yapp.sdk.DataBinderMapperImpl, found by its package name, and through it the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("li.yapp.sdk");
  }
}
