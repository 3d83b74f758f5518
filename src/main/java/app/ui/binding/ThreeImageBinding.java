/*
 * Holds a root layout, three images labeled left, center and right, and title and caption text
 * views for a three-image layout. The constructor stores each argument in its final field and adds
 * no other behavior.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ThreeImageBinding extends n_2 {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView leftImage;
    public final ShapeableImageView centerImage;
    public final ShapeableImageView rightImage;
    public final MaterialTextView titleText;
    public final MaterialTextView captionText;

    /**
     * The three ShapeableImageView arguments are matched by position only, so their order must
     * follow the left, center and right fields.
     */
    public ThreeImageBinding(final Object bindingComponent, final View root,
            final ConstraintLayout rootLayout, final ShapeableImageView leftImage,
            final ShapeableImageView centerImage, final ShapeableImageView rightImage,
            final MaterialTextView titleText, final MaterialTextView captionText) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.captionText = captionText;
    }
}
