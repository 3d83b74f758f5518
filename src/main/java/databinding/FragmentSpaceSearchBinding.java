/*
 * Carries the root view and a SpaceSearchView, both passed to the constructor, and hands the root
 * back from getRoot.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import spacesearch.SpaceSearchView;

/**
 * View binding of the space search screen: its search field.
 */
public final class FragmentSpaceSearchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SpaceSearchView searchView;

    /**
     * Nothing is looked up or checked; whatever the caller passes ends up in the final fields.
     */
    public FragmentSpaceSearchBinding(@NonNull View rootView, @NonNull SpaceSearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
