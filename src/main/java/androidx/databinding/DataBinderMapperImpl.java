package androidx.databinding;

import android.view.View;

/**
 * The app's root mapper, which DataBindingUtil loads by this name: it merges the app module's
 * mapper, whose collectDependencies brings in the library modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.drasavio.android.DataBinderMapperImpl());
    }

    /** getDataBinder for one root view. */
    public n_2 b(int layoutId, View view) {
        return (n_2) getDataBinder(null, view, layoutId);
    }

    /** getDataBinder for several root views. */
    public n_2 c(View[] views, int layoutId) {
        return (n_2) getDataBinder(null, views, layoutId);
    }
}
