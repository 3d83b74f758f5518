/*
 * Holds three views of an image row: a ShapeableImageView stored as subtitleText, a LinearLayout
 * textContainer and a MaterialTextView stored as imageView15. Subclasses add the bind step.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class ImageRowBaseBinding extends n_2 {
    public static final int sIdBase = 0;
    public final MaterialTextView imageView15;
    public final ShapeableImageView subtitleText;
    public final LinearLayout textContainer;

    /**
     * Arguments are taken in the order image, layout, text, which differs from the field
     * declaration order.
     */
    public ImageRowBaseBinding(Object obj, View view, ShapeableImageView shapeableImageView, LinearLayout linearLayout, MaterialTextView materialTextView) {
        super(0, view, obj);
        this.subtitleText = shapeableImageView;
        this.textContainer = linearLayout;
        this.imageView15 = materialTextView;
    }
}
