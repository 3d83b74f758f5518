/*
 * Groups the views of a dashboard layout, namely a root and an inner constraint layout, ten
 * shapeable images and a linear row, together with four nested bindings for its sub-sections. The
 * constructor passes 4, the root view and the opaque first argument to the superclass, then
 * assigns each argument to its field in order. Every field is final, so the set of views is fixed
 * for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DashboardBinding extends n_2 {
    public final ConstraintLayout root;
    /**
     * This field, like footerCard, sectionOne and sectionTwo, holds a binding rather than a view;
     * the views inside it are reached through that object.
     */
    public final LayoutBindingBase headerCard;
    public final ContainerBinding footerCard;
    public final ConstraintLayout container;
    /**
     * The ten images are held in separate fields image1 to image10 in argument order; no array
     * covers them.
     */
    public final ShapeableImageView image1;
    public final ShapeableImageView image2;
    public final ShapeableImageView image3;
    public final ShapeableImageView image4;
    public final ShapeableImageView image5;
    public final ShapeableImageView image6;
    public final ShapeableImageView image7;
    public final ShapeableImageView image8;
    public final ShapeableImageView image9;
    public final ShapeableImageView image10;
    public final LinearLayout linearRow;
    public final ConstraintRootBinding sectionOne;
    public final IconRowBinding sectionTwo;

    public DashboardBinding(Object obj, View view, ConstraintLayout constraintLayout, LayoutBindingBase layoutBindingBase, ContainerBinding containerBinding, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, ShapeableImageView shapeableImageView8, ShapeableImageView shapeableImageView9, ShapeableImageView shapeableImageView10, LinearLayout linearRow, ConstraintRootBinding constraintRootBinding, IconRowBinding iconRowBinding) {
        super(4, view, obj);
        this.root = constraintLayout;
        this.headerCard = layoutBindingBase;
        this.footerCard = containerBinding;
        this.container = constraintLayout2;
        this.image1 = shapeableImageView;
        this.image2 = shapeableImageView2;
        this.image3 = shapeableImageView3;
        this.image4 = shapeableImageView4;
        this.image5 = shapeableImageView5;
        this.image6 = shapeableImageView6;
        this.image7 = shapeableImageView7;
        this.image8 = shapeableImageView8;
        this.image9 = shapeableImageView9;
        this.image10 = shapeableImageView10;
        this.linearRow = linearRow;
        this.sectionOne = constraintRootBinding;
        this.sectionTwo = iconRowBinding;
    }
}
