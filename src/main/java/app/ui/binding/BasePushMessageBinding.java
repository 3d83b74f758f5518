/*
 * Holds the views of a push message layout: two constraint layouts, five shapeable images and a
 * tag row. Four more fields hold binding objects (LayoutBindingBase, ContainerBinding2,
 * HeaderBindingBase and ImageContainerBinding) rather than views. The protected constructor
 * forwards the root and binding component and then stores each reference as passed; the class has
 * no model field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding base that PushMessageBinding extends: the views of its layout, one field each.
 */
public abstract class BasePushMessageBinding extends n_2 {
    public final ConstraintLayout conspMsg;
    /**
     * headerView, footerView, actionView and summaryView are bindings, so their views are reached
     * through each binding's own fields.
     */
    public final LayoutBindingBase headerView;
    public final ContainerBinding2 footerView;
    public final ConstraintLayout conspPhoto;
    public final ShapeableImageView image1;
    public final ShapeableImageView image2;
    public final ShapeableImageView image3;
    public final ShapeableImageView image4;
    public final ShapeableImageView image5;
    public final LinearLayout tagHolder;
    public final HeaderBindingBase actionView;
    public final ImageContainerBinding summaryView;

    /**
     * image1 to image5 arrive as five ShapeableImageView arguments in a row, so the field each
     * image lands in depends only on the order at the call site.
     */
    protected BasePushMessageBinding(Object bindingComponent, View root, ConstraintLayout conspMsg, LayoutBindingBase headerView, ContainerBinding2 footerView, ConstraintLayout conspPhoto, ShapeableImageView image1, ShapeableImageView image2, ShapeableImageView image3, ShapeableImageView image4, ShapeableImageView image5, LinearLayout tagHolder, HeaderBindingBase actionView, ImageContainerBinding summaryView) {
        super(4, root, bindingComponent);
        this.conspMsg = conspMsg;
        this.headerView = headerView;
        this.footerView = footerView;
        this.conspPhoto = conspPhoto;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.tagHolder = tagHolder;
        this.actionView = actionView;
        this.summaryView = summaryView;
    }
}

