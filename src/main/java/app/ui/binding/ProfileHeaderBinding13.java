/*
 * Groups a header layout's two constraint containers, a row, three images and three nested
 * bindings for reactions, action time and content. Code reaches the nested layouts' views through
 * those bindings rather than through this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding13 extends n_2 {
    public final ConstraintLayout container;
    public final ContainerBinding2 reactionsBinding;
    public final ConstraintLayout cardLayout;
    public final ShapeableImageView imageA;
    public final ShapeableImageView imageB;
    public final ShapeableImageView imageC;
    public final LinearLayout rowLayout;
    public final HeaderBindingBase actionTimeBinding;
    public final ImageContainerBinding contentBinding;

    /**
     * The two ConstraintLayout arguments map to container then cardLayout, and the three images to
     * imageA, imageB and imageC in order.
     */
    public ProfileHeaderBinding13(Object obj, View view, ConstraintLayout constraintLayout, ContainerBinding2 containerBinding2, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, LinearLayout linearLayout, HeaderBindingBase headerBindingBase, ImageContainerBinding imageContainerBinding) {
        super(3, view, obj);
        this.container = constraintLayout;
        this.reactionsBinding = containerBinding2;
        this.cardLayout = constraintLayout2;
        this.imageA = shapeableImageView;
        this.imageB = shapeableImageView2;
        this.imageC = shapeableImageView3;
        this.rowLayout = linearLayout;
        this.actionTimeBinding = headerBindingBase;
        this.contentBinding = imageContainerBinding;
    }
}
