/*
 * Holds final references to a layout's views and to three nested bindings, headerBinding,
 * footerBinding and contentBinding, through which callers reach the nested layouts' views.
 * Everything is assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemLayoutBinding extends n_2 {
    public final ConstraintLayout rootLayout;
    public final ContainerBinding2 headerBinding;
    public final ConstraintLayout bodyLayout;
    public final ShapeableImageView avatarImage;
    public final LinearLayout actionsLayout;
    public final HeaderBindingBase footerBinding;
    public final ImageContainerBinding contentBinding;

    public ItemLayoutBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, ContainerBinding2 headerBinding, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, LinearLayout linearLayout, HeaderBindingBase footerBinding, ImageContainerBinding contentBinding) {
        // The parent receives 3 here, where the plain-view bindings in this package pass 0; this
        // class is also the one that holds three nested binding objects.
        super(3, root, bindingComponent);
        this.rootLayout = constraintLayout;
        this.headerBinding = headerBinding;
        this.bodyLayout = constraintLayout2;
        this.avatarImage = shapeableImageView;
        this.actionsLayout = linearLayout;
        this.footerBinding = footerBinding;
        this.contentBinding = contentBinding;
    }
}
