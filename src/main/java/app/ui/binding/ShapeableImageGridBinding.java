/*
 * Base binding for a message row. It holds the row's constraint containers, four image views, an
 * actions row and three included child bindings as final references set once by the constructor.
 * It has no behaviour of its own; the subclass registers the included bindings and sets the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding base that DmPnMessageBinding9 extends: a message row with a grid of four images (by
 * list position: avatarImage, coverImage, thumbnailImage, badgeImage) and three included layouts,
 * which are its three observed fields.
 */
public abstract class ShapeableImageGridBinding extends n_2 {
    public final ConstraintLayout root;
    /**
     * Included layouts are kept as child bindings rather than plain views, so their own fields and
     * variables stay reachable.
     */
    public final ContainerBinding2 includedFooter;
    public final ConstraintLayout container;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView thumbnailImage;
    public final ShapeableImageView badgeImage;
    public final LinearLayout actionsRow;
    public final HeaderBindingBase headerLayout;
    public final ImageContainerBinding includedPanel;

    /**
     * All four ShapeableImageView parameters share one type, so their order must match the
     * subclass's views array exactly. A swapped pair compiles and silently shows each image in the
     * wrong place.
     */
    protected ShapeableImageGridBinding(Object bindingComponent, View view, ConstraintLayout root, ContainerBinding2 includedFooter, ConstraintLayout container, ShapeableImageView avatarImage, ShapeableImageView coverImage, ShapeableImageView thumbnailImage, ShapeableImageView badgeImage, LinearLayout actionsRow, HeaderBindingBase headerLayout, ImageContainerBinding includedPanel) {
        // The count sizes the base's observed-field table; registering a further local field in
        // the subclass would need this raised to match.
        super(3, view, bindingComponent);
        this.root = root;
        this.includedFooter = includedFooter;
        this.container = container;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
        this.actionsRow = actionsRow;
        this.headerLayout = headerLayout;
        this.includedPanel = includedPanel;
    }
}
