/*
 * Gathers the data-binding mappers of the app and its login, mine, news and web modules into one
 * merged mapper, so bindings from every module resolve through one instance.
 */
package androidx.databinding;

/** What the data-binding compiler generates in the app: DataBindingUtil loads this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.taldaza.hshn.DataBinderMapperImpl());
        addMapper(new com.taldaza.hshn.module_login.DataBinderMapperImpl());
        addMapper(new com.taldaza.hshn.module_mine.DataBinderMapperImpl());
        addMapper(new com.taldaza.hshn.module_news.DataBinderMapperImpl());
        addMapper(new com.taldaza.hshn.module_web.DataBinderMapperImpl());
    }
}
