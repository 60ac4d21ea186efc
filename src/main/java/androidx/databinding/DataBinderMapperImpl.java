package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name: it delegates to this app's mapper,
 * which lists the library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this registration, no layout of the app would get a binding from DataBindingUtil.
    addMapper(new com.galrevio.shapp.DataBinderMapperImpl());
  }
}
