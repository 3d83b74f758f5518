/*
 * Abstract holder for a profile header, keeping two ConstraintLayouts, a cover image, a
 * LinearLayout and four nested bindings in final fields. It passes 4 to the base constructor, the
 * same as the number of nested binding fields. Its parameters come in a different order from the
 * field declarations, so arguments must follow the parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding7 extends n_2 {

    public final LayoutBindingBase cardActionButtons;

    public final ContainerBinding containerIdDetailFields;

    public final ConstraintLayout containerInfo;

    public final ShapeableImageView coverView;

    public final IconRowBinding fragment;

    public final LinearLayout fragmentContainer;

    public final ConstraintRootBinding guideline;

    public final ConstraintLayout rootView;
    public ProfileHeaderBinding7(Object _bindingComponent, View _root, ConstraintLayout containerInfo, LayoutBindingBase cardActionButtons, ContainerBinding containerIdDetailFields, ConstraintLayout rootView, ShapeableImageView coverView, LinearLayout fragmentContainer, ConstraintRootBinding guideline, IconRowBinding fragment) {
        super(4, _root, _bindingComponent);
        this.containerInfo = containerInfo;
        this.cardActionButtons = cardActionButtons;
        this.containerIdDetailFields = containerIdDetailFields;
        this.rootView = rootView;
        this.coverView = coverView;
        this.fragmentContainer = fragmentContainer;
        this.guideline = guideline;
        this.fragment = fragment;
    }
}
