/*
 * Gathers the views of a grid cell. These are a header layout with a nested ContainerBinding2, a
 * content layout, eight ShapeableImageView instances, a bottom LinearLayout with a nested
 * HeaderBindingBase, and a trailing ImageContainerBinding. The constructor stores each argument
 * once in a final field, so the set of views and nested bindings reachable from this object cannot
 * change after creation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class GridItemBinding extends n_2 {

    public final ShapeableImageView avatarImage;

    public final ShapeableImageView bannerImage;

    public final ShapeableImageView logoImage;

    public final ImageContainerBinding trailingBinding;

    public final ConstraintLayout contentLayout;

    public final ShapeableImageView coverImage;

    public final ShapeableImageView previewImage;

    public final ShapeableImageView emblemImage;

    public final ShapeableImageView overlayImage;

    public final HeaderBindingBase bottomBinding;

    public final LinearLayout bottomLayout;

    public final ShapeableImageView thumbnailImage;

    public final ConstraintLayout headerLayout;

    public final ContainerBinding2 headerBinding;

    /**
     * The fourteen view and binding arguments are stored by position. Their order here (header
     * pair, content layout, the eight images from avatar to overlay, the bottom pair, then
     * trailing) differs from the field order, so reordering them would assign views to the wrong
     * fields without any compile error wherever the types match.
     */
    public GridItemBinding(Object component,
                               View view,
                               ConstraintLayout headerLayout,
                               ContainerBinding2 headerBinding,
                               ConstraintLayout contentLayout,
                               ShapeableImageView avatarImage,
                               ShapeableImageView coverImage,
                               ShapeableImageView thumbnailImage,
                               ShapeableImageView logoImage,
                               ShapeableImageView bannerImage,
                               ShapeableImageView previewImage,
                               ShapeableImageView emblemImage,
                               ShapeableImageView overlayImage,
                               LinearLayout bottomLayout,
                               HeaderBindingBase bottomBinding,
                               ImageContainerBinding trailingBinding) {
        super(3, view, component);
        this.headerLayout = headerLayout;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.previewImage = previewImage;
        this.emblemImage = emblemImage;
        this.overlayImage = overlayImage;
        this.bottomLayout = bottomLayout;
        this.bottomBinding = bottomBinding;
        this.trailingBinding = trailingBinding;
    }
}
