package androidx.databinding;

/**
 * The app's merged data-binding mapper, as the data-binding compiler generates it: the app module's
 * mapper, which brings the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvador.app.platform.DataBinderMapperImpl());
    addMapper(new com.obvador.app.client.DataBinderMapperImpl());
  }
}
