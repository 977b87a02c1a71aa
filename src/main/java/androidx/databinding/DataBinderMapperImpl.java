package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name; the data binding compiler generates it in the
 * app. It merges the app module's mapper, whose collectDependencies() brings in the common module's
 * mapper and those it names. The news and community mappers are added by package name, the way
 * the compiler adds feature modules: MergedDataBinderMapper loads them when a layout is not found
 * in the mappers it has, so the chain works while either of them is still left out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorronex.DataBinderMapperImpl());
    addMapper("com.lorronex.news");
    addMapper("com.lorronex.community");
  }
}
