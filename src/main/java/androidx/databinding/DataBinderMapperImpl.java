/*
 * Registers the app module's generated mapper with the merged mapper, so that DataBindingUtil can
 * turn this app's layout ids into their binding classes and reach the mappers of its dependencies.
 */
package androidx.databinding;

/**
 * The app's merged mapper, as the data binding compiler generates it: DataBindingUtil resolves
 * every layout through it. It holds the app module's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixnevio.alllanguagestranslator.voicetranslation.DataBinderMapperImpl());
    }
}
