/*
 * Holds the feed header's views as final fields, set once by the constructor from its arguments
 * and never reassigned, so a null argument stays null for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.n_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that FeedHeaderBinding extends: the views of its layout, one field each.
 */
public abstract class FeedHeaderBaseBinding extends n_2 {
    public final ShapeableImageView view1;
    public final LinearLayout headerLayout;
    public final MaterialTextView view3;
    public final MaterialTextView view4;
    public final MaterialTextView view5;

    /**
     * view3, view4 and view5 share one type, so a caller that passes them in the wrong order still
     * compiles but binds each field to the wrong text view.
     */
    protected FeedHeaderBaseBinding(Object bindingComponent, View root, ShapeableImageView view1, LinearLayout headerLayout, MaterialTextView view3, MaterialTextView view4, MaterialTextView view5) {
        super(0, root, bindingComponent);
        this.view1 = view1;
        this.headerLayout = headerLayout;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }
}
