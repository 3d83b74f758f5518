/*
 * Holds a card layout's views: two marker views, a shaped image, a plain image and a text view.
 * Subclasses supply the bind step.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShapeCardBaseBinding extends n_2 {
    public static final int sIdBase = 0;
    public final View bottomMarker;
    public final AppCompatImageView imageView15;
    public final ShapeableImageView shapeImage;
    public final MaterialTextView textView2;
    public final View topMarker;

    /**
     * The first View after the root becomes topMarker and the second bottomMarker; the rest are
     * stored in parameter order.
     */
    public ShapeCardBaseBinding(Object obj, View view, View view2, View view3, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        super(0, view, obj);
        this.topMarker = view2;
        this.bottomMarker = view3;
        this.shapeImage = shapeableImageView;
        this.imageView15 = appCompatImageView;
        this.textView2 = materialTextView;
    }
}
