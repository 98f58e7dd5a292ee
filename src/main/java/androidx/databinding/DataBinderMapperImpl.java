/*
 * Registers the app's mapper as the only mapper this merged mapper asks when DataBindingUtil
 * resolves a layout.
 */
package androidx.databinding;

/**
 * Written by hand in place of the data binding compiler's output: DataBindingUtil loads this class
 * and it hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvorix.apps.DataBinderMapperImpl());
  }
}
