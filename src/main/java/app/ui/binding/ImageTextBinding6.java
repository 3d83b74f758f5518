/*
 * Holds final references to an avatar image and a title text view of a layout, set once by the
 * constructor and read directly by callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding6 extends n_2 {
    public final ShapeableImageView avatarImage;
    public final MaterialTextView titleView;

    public ImageTextBinding6(Object bindingComponent, View root, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        super(0, root, bindingComponent);
        this.avatarImage = shapeableImageView;
        this.titleView = materialTextView;
    }
}
