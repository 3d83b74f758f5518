/*
 * Holds a card's container ConstraintLayout, left and right images and a label text, all set once
 * in the constructor; the base receives 0, the root and the inst object.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageCardBinding extends n_2 {
    public final ConstraintLayout container;
    public final MaterialTextView labelText;

    public ImageCardBinding(Object inst, View root, ConstraintLayout container, ShapeableImageView leftImage, ShapeableImageView rightImage, MaterialTextView labelText) {
        super(0, root, inst);

        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.labelText = labelText;
    }
    /**
     * These two final fields are declared below the constructor, yet they are still assigned
     * there, which Java allows.
     */
    public final ShapeableImageView leftImage;
    public final ShapeableImageView rightImage;
}
