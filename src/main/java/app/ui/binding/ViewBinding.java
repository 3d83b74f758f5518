/*
 * Holds the views of a layout in public final fields, each set once by the constructor: two
 * constraint layouts, an actions row, eight image views and four child bindings.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewBinding extends n_2 {

    public final ContainerBinding containerBinding;

    public final LayoutBindingBase layoutBinding;

    /**
     * Filled from the constructor's constraintLayout parameter, not from rootView.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final LinearLayout actionsLayout;

    public final ShapeableImageView imageView1;

    public final ShapeableImageView imageView2;

    public final ShapeableImageView imageView3;

    public final ShapeableImageView imageView4;

    public final ShapeableImageView imageView5;

    public final ShapeableImageView imageView6;

    public final ShapeableImageView imageView7;

    public final ShapeableImageView imageView8;

    public final ConstraintRootBinding constraintRoot;

    public final IconRowBinding iconRow;

    /**
     * Parameter names differ from field names: constraintLayout fills root, contentContainer fills
     * contentLayout and callLayout fills actionsLayout. With eight image parameters of one type,
     * argument order alone decides which image lands in which field.
     */
    public ViewBinding(Object componentBinding, View rootView, ConstraintLayout constraintLayout, LayoutBindingBase layoutBindingBase, ContainerBinding containerBinding, ConstraintLayout contentContainer, ShapeableImageView imageViewOne, ShapeableImageView imageViewTwo, ShapeableImageView imageViewThree, ShapeableImageView imageViewFour, ShapeableImageView imageViewFive, ShapeableImageView imageViewSix, ShapeableImageView imageViewSeven, ShapeableImageView imageViewEight, LinearLayout callLayout, ConstraintRootBinding constraintRootBinding, IconRowBinding iconRowBinding) {
        // The superclass is built first, with 4, the root view and the component object, so it
        // cannot see any field set below.
        super(4, rootView, componentBinding);

        this.root = constraintLayout;
        this.layoutBinding = layoutBindingBase;
        this.containerBinding = containerBinding;
        this.contentLayout = contentContainer;
        this.imageView1 = imageViewOne;
        this.imageView2 = imageViewTwo;
        this.imageView3 = imageViewThree;
        this.imageView4 = imageViewFour;
        this.imageView5 = imageViewFive;
        this.imageView6 = imageViewSix;
        this.imageView7 = imageViewSeven;
        this.imageView8 = imageViewEight;

        // actionsLayout takes the callLayout argument, so a caller must pass the row meant for
        // actions in that position.
        this.actionsLayout = callLayout;

        this.constraintRoot = constraintRootBinding;
        this.iconRow = iconRowBinding;
    }
}
