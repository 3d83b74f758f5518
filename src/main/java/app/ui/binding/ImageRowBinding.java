/*
 * Keeps five views of the image row layout, an app bar, two image views and two linear layouts, as
 * final fields, each set once from the constructor's arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.n_2;
import com.drasavio.ds.components.DsAppBar;

/**
 * The binding base that ImageRowBindingImpl extends: the views of its layout, one field each.
 */
public abstract class ImageRowBinding extends n_2 {
    public final DsAppBar view1;
    public final AppCompatImageView view2;
    public final AppCompatImageView view3;
    public final LinearLayout view4;
    public final LinearLayout view5;

    /**
     * view2 with view3 and view4 with view5 are same-typed pairs, so swapped arguments compile yet
     * bind the wrong views.
     */
    protected ImageRowBinding(Object bindingComponent, View root, DsAppBar view1, AppCompatImageView view2, AppCompatImageView view3, LinearLayout view4, LinearLayout view5) {
        super(0, root, bindingComponent);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }
}

