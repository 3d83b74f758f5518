/*
 * Holds final references to the views of a layout with two solid buttons, two ShapeableImageViews,
 * a LinearLayout, a MaskOverlay, a ConstraintLayout and a TextureView. Unlike the item and list
 * holders beside it, it has no view model field and passes 0 to the base constructor. The
 * constructor stores each argument in the field of the same position with no null check, so
 * callers must pass the views in parameter order.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.ui.account.menu.identification.MaskOverlay;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;

public abstract class IdentificationBinding extends n_2 {

    public final TeviButtonSolidMain primaryButton;
    public final TeviButtonSolidSub subButton;
    public final ShapeableImageView coverImage;
    public final LinearLayout container;
    public final MaskOverlay maskOverlay;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView thumbnail;
    /**
     * Kept exactly as given; this class never attaches a surface listener or touches its surface.
     */
    public final TextureView textureView;

    public IdentificationBinding(final Object bindingComponent, final View root, final TeviButtonSolidMain primaryButton, final TeviButtonSolidSub subButton, final ShapeableImageView coverImage, final LinearLayout container, final MaskOverlay maskOverlay, final ConstraintLayout contentLayout, final ShapeableImageView thumbnail, final TextureView textureView) {
        super(0, root, bindingComponent);

        this.primaryButton = primaryButton;
        this.subButton = subButton;
        this.coverImage = coverImage;
        this.container = container;
        this.maskOverlay = maskOverlay;
        this.contentLayout = contentLayout;
        this.thumbnail = thumbnail;
        this.textureView = textureView;
    }

}
