/*
 * Holds final references to the views of a grid layout: two constraint containers, seven shapeable
 * images and a linear footer, plus three nested binding objects for included sections. It only
 * stores what a subclass or factory passes in and binds no data itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarGridBinding extends androidx.databinding.n_2 {

    public final ConstraintLayout rootLayout;
    public final ContainerBinding2 toolbar;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView photoOne;
    public final ShapeableImageView photoTwo;
    public final ShapeableImageView photoThree;
    public final ShapeableImageView photoFour;
    public final ShapeableImageView photoFive;
    public final ShapeableImageView photoSix;
    public final ShapeableImageView photoSeven;
    public final LinearLayout footerLayout;
    public final HeaderBindingBase infoInclude;
    public final ImageContainerBinding statsInclude;

    /**
     * Each argument lands in the field of the same position, so callers must pass the views in the
     * declared order. Nothing is checked for null.
     */
    public AvatarGridBinding(Object localComponentObject, View rootView, 
            ConstraintLayout rootLayout, 
            ContainerBinding2 toolbar, 
            ConstraintLayout contentLayout, 
            ShapeableImageView photoOne, 
            ShapeableImageView photoTwo, 
            ShapeableImageView photoThree, 
            ShapeableImageView photoFour, 
            ShapeableImageView photoFive, 
            ShapeableImageView photoSix, 
            ShapeableImageView photoSeven, 
            LinearLayout footerLayout, 
            HeaderBindingBase infoInclude, 
            ImageContainerBinding statsInclude) {
        // Passes 3 as the first superclass argument, where the other plain holders in this package
        // pass 0; ListBinding3 names that argument localFieldCount.
        super(3, rootView, localComponentObject);

        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        this.photoFour = photoFour;
        this.photoFive = photoFive;
        this.photoSix = photoSix;
        this.photoSeven = photoSeven;
        this.footerLayout = footerLayout;
        this.infoInclude = infoInclude;
        this.statsInclude = statsInclude;
    }
}
