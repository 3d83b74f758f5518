/*
 * Holds a profile card's root and content layouts, its avatar and footer row, and four nested
 * bindings for header, actions, stats and footer. Callers reach views inside included layouts
 * through those nested binding objects rather than through direct view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding5 extends n_2 {
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout contentLayout;
    public final IconRowBinding footerBinding;
    public final LinearLayout footerLayout;
    public final LayoutBindingBase headerBinding;
    public final ContainerBinding actionsBinding;
    public final ConstraintRootBinding statsBinding;
    public final ConstraintLayout rootLayout;

    public ProfileCardBinding5(Object obj, View view, ConstraintLayout constraintLayout, LayoutBindingBase layoutBindingBase, ContainerBinding containerBinding, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, LinearLayout linearLayout, ConstraintRootBinding constraintRootBinding, IconRowBinding iconRowBinding) {
        // Passes 4 as the first superclass argument, where the other abstract bindings here pass
        // 0; the four nested bindings are stored as given and are not created here.
        super(4, view, obj);
        this.rootLayout = constraintLayout;
        this.headerBinding = layoutBindingBase;
        this.actionsBinding = containerBinding;
        this.contentLayout = constraintLayout2;
        this.avatarImage = shapeableImageView;
        this.footerLayout = linearLayout;
        this.statsBinding = constraintRootBinding;
        this.footerBinding = iconRowBinding;
    }
}
