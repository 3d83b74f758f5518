/*
 * Holds a profile header's views: two constraint layouts, six shaped images, a tags row and four
 * nested bindings, all passed in through the constructor. Each reference is stored once in a final
 * field and none is bound to data here, so callers reach both the views and the included bindings
 * through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding9 extends n_2 {
    /**
     * The six ShapeableImageView arguments share one type, so only their position decides which
     * field each lands in: cover, profile, badge, thumb, icon, emblem, in that order. The four
     * nested binding arguments have distinct types, so type checking rejects a misplaced one.
     */
    public ProfileHeaderBinding9(
            final Object o,
            final View view,
            final ConstraintLayout rootLayout,
            final LayoutBindingBase avatarBinding,
            final ContainerBinding statusBinding,
            final ConstraintLayout bannerLayout,
            final ShapeableImageView coverImage,
            final ShapeableImageView profileImage,
            final ShapeableImageView badgeImage,
            final ShapeableImageView thumbImage,
            final ShapeableImageView iconImage,
            final ShapeableImageView emblemImage,
            final LinearLayout       tagsLayout,
            final ConstraintRootBinding infoBinding,
            final IconRowBinding     statsBinding
    ) {
        super(4, view, o);
        this.rootLayout    = rootLayout;
        this.avatarBinding = avatarBinding;
        this.statusBinding = statusBinding;
        this.bannerLayout  = bannerLayout;
        this.coverImage    = coverImage;
        this.profileImage  = profileImage;
        this.badgeImage    = badgeImage;
        this.thumbImage    = thumbImage;
        this.iconImage     = iconImage;
        this.emblemImage   = emblemImage;
        this.tagsLayout    = tagsLayout;
        this.infoBinding   = infoBinding;
        this.statsBinding  = statsBinding;
    }


    public final ConstraintLayout       rootLayout;
    public final LayoutBindingBase      avatarBinding;
    public final ContainerBinding       statusBinding;
    public final ConstraintLayout       bannerLayout;
    public final ShapeableImageView     coverImage;
    public final ShapeableImageView     profileImage;
    public final ShapeableImageView     badgeImage;
    public final ShapeableImageView     thumbImage;
    public final ShapeableImageView     iconImage;
    public final ShapeableImageView     emblemImage;
    public final LinearLayout           tagsLayout;
    public final ConstraintRootBinding  infoBinding;
    public final IconRowBinding         statsBinding;

}
