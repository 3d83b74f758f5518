/*
 * Holds a profile card's views together with four included child bindings (avatar, title, stats
 * and actions) as final references that a subclass fills in; the class has no binding logic
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding8 extends n_2 {
    public final ConstraintLayout actionLayout;

    public final ConstraintRootBinding statsBinding;

    public final IconRowBinding actionsBinding;

    public final ShapeableImageView thumbnailView;

    public final LayoutBindingBase avatarBinding;

    public final ShapeableImageView iconView;

    public final LinearLayout footerLayout;

    public final ContainerBinding titleBinding;

    public final ConstraintLayout rootLayout;

    public ProfileCardBinding8(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, LayoutBindingBase paramLayoutBindingBase, ContainerBinding paramContainerBinding, ConstraintLayout paramConstraintLayout2, ShapeableImageView paramShapeableImageView1, ShapeableImageView paramShapeableImageView2, LinearLayout paramLinearLayout, ConstraintRootBinding paramConstraintRootBinding, IconRowBinding paramIconRowBinding) {
        // Passes 4 as the first superclass argument, where the view-only classes in this package
        // pass 0.
        super(4, paramView, paramObject);
        // Parameter order differs from declaration order: rootLayout is the first ConstraintLayout
        // and actionLayout the second. The avatar and title bindings come right after rootLayout,
        // and the stats and actions bindings are the last two arguments.
        this.rootLayout = paramConstraintLayout1;
        this.avatarBinding = paramLayoutBindingBase;
        this.titleBinding = paramContainerBinding;
        this.actionLayout = paramConstraintLayout2;
        this.thumbnailView = paramShapeableImageView1;
        this.iconView = paramShapeableImageView2;
        this.footerLayout = paramLinearLayout;
        this.statsBinding = paramConstraintRootBinding;
        this.actionsBinding = paramIconRowBinding;
    }
}
