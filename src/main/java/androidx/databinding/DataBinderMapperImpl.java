package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks: it joins the app module's mapper, which in turn
 * names com.syberex's mapper among its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sellalor.hp.sellalor.DataBinderMapperImpl());
  }
}
