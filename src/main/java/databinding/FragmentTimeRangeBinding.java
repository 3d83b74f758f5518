/*
 * Keeps a root view and the TimeRangeLayout handed to the constructor, returning the root from
 * getRoot.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import timerange.TimeRangeLayout;

/**
 * View binding of the time range screen: the range label.
 */
public final class FragmentTimeRangeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TimeRangeLayout timeRangeLayout;

    /**
     * Both views are stored as passed; this class never searches the tree for them.
     */
    public FragmentTimeRangeBinding(@NonNull View rootView, @NonNull TimeRangeLayout timeRangeLayout) {
        this.rootView = rootView;
        this.timeRangeLayout = timeRangeLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
