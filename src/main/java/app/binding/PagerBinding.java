/*
 * Abstract binding that keeps one ViewPager2 in a final field. PagerContainerBinding supplies it
 * from the mapped views, and inflate() creates a binding from carousel_view through
 * DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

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

    /**
     * With attachToRoot false the carousel view is created but left out of root.
     */
    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.carousel_view, root, attachToRoot);
    }
}
