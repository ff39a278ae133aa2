/*
 * Registers the app's layout mapper once, so every binding lookup is delegated to it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands every layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rennevio.driver.LayoutBinderMapper());
  }
}
