package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding that exposes the pager view. Subclasses supply the dirty-flag handling.
 */
public abstract class PagerBinding extends androidx.databinding.n_2 {

    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final ViewPager2 pager;

    static {
        DEFAULT_VALUE = 0;
    }

    public PagerBinding(Object bindingComponent, View root, ViewPager2 pager) {
        super(0, root, bindingComponent);
        this.pager = pager;
    }
}
