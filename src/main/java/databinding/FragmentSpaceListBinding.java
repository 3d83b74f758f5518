/*
 * Pairs a root view with the SpaceSearchView the caller supplies; getRoot returns the root
 * unchanged.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import spacesearch.SpaceSearchView;

/**
 * View binding of the space list screen: its search field.
 */
public final class FragmentSpaceListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SpaceSearchView searchView;

    /**
     * The search view is taken as given rather than found by id, so the caller decides which view
     * fills the field.
     */
    public FragmentSpaceListBinding(@NonNull View rootView, @NonNull SpaceSearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
