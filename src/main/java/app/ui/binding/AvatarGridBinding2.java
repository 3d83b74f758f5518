/*
 * Holds the views of an avatar-grid layout for subclasses: ten avatar images, two constraint
 * layouts, an icon row, and three nested binding objects for the header, footer and empty state.
 * It binds no data itself. The constructor only copies each argument into its final field, so the
 * set of views is fixed once the object is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarGridBinding2 extends n_2 {
    public final ConstraintLayout body;
    public final ContainerBinding2 header;
    public final ShapeableImageView avatarOne;
    public final ShapeableImageView avatarTwo;
    public final ShapeableImageView avatarThree;
    public final ShapeableImageView avatarFour;
    public final ShapeableImageView avatarFive;
    public final ShapeableImageView avatarSix;
    public final ShapeableImageView avatarSeven;
    public final ShapeableImageView avatarEight;
    /**
     * The footer, header and emptyState fields are typed as binding classes rather than views, so
     * their views are reached through those objects.
     */
    public final HeaderBindingBase footer;
    public final ImageContainerBinding emptyState;
    public final ShapeableImageView avatarNine;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView avatarTen;
    public final LinearLayout iconRow;

    /**
     * Arguments are matched by position, and their order differs from the field order: rootLayout
     * comes third, right after header, while iconRow, footer and emptyState come last. A subclass
     * must pass its views in this parameter order, not in the order the fields are declared.
     */
    public AvatarGridBinding2(Object bindingComponent, View rootView, ConstraintLayout body,
                              ContainerBinding2 header, ConstraintLayout rootLayout,
                              ShapeableImageView avatarOne, ShapeableImageView avatarTwo,
                              ShapeableImageView avatarThree, ShapeableImageView avatarFour,
                              ShapeableImageView avatarFive, ShapeableImageView avatarSix,
                              ShapeableImageView avatarSeven, ShapeableImageView avatarEight,
                              ShapeableImageView avatarNine, ShapeableImageView avatarTen,
                              LinearLayout iconRow, HeaderBindingBase footer, ImageContainerBinding emptyState) {
        // Passes 3, the root view and the component to the superclass before any field is set; no
        // argument is checked for null here.
        super(3, rootView, bindingComponent);
        this.body = body;
        this.header = header;
        this.rootLayout = rootLayout;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.avatarFive = avatarFive;
        this.avatarSix = avatarSix;
        this.avatarSeven = avatarSeven;
        this.avatarEight = avatarEight;
        this.avatarNine = avatarNine;
        this.avatarTen = avatarTen;
        this.iconRow = iconRow;
        this.footer = footer;
        this.emptyState = emptyState;
    }

}
