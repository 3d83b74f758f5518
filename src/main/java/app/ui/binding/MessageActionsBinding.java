/*
 * Holds the views of a message action layout as public final fields, set once by the constructor:
 * the outer root, an inner container, an avatar, a button row and four included bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class MessageActionsBinding extends n_2 {
    public final ConstraintLayout container;
    public final ShapeableImageView avatar;
    public final LinearLayout buttonRow;
    public final ContainerBinding containerBinding;
    public final IconRowBinding iconRowBinding;
    public final LayoutBindingBase layoutBindingBase;
    public final ConstraintRootBinding rootContainerBinding;
    public final ConstraintLayout root;

    /**
     * The two ConstraintLayout arguments are the outer root, passed first, and the inner
     * container, passed fourth. The included bindings arrive in the order layout, container, root
     * container, icon row.
     */
    public MessageActionsBinding(Object obj, View view, ConstraintLayout constraintLayout, LayoutBindingBase layoutBindingBase, ContainerBinding containerBinding, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, LinearLayout linearLayout, ConstraintRootBinding constraintRootBinding, IconRowBinding iconRowBinding) {
        super(4, view, obj);
        this.root = constraintLayout;
        this.layoutBindingBase = layoutBindingBase;
        this.containerBinding = containerBinding;
        this.container = constraintLayout2;
        this.avatar = shapeableImageView;
        this.buttonRow = linearLayout;
        this.rootContainerBinding = constraintRootBinding;
        this.iconRowBinding = iconRowBinding;
    }
}
