/*
 * Keeps final references to an image, a container and a divider view for subclasses that bind this
 * layout; no variables or binding logic live here.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarItemBinding extends n_2 {

    public final ShapeableImageView mImage;

    public final ConstraintLayout mContainer;

    public final View mDivider;

    /**
     * The three views are set once here and never reassigned.
     */
    public AvatarItemBinding(Object componentDataBinding, View rootView
        ,ShapeableImageView image
        ,ConstraintLayout container
        ,View divider
) {
        super(0, rootView, componentDataBinding);
        this.mImage = image;
        this.mContainer = container;
        this.mDivider = divider;
    }

}
