/*
 * Collects the views of a game card: a play button, layouts, cover and icon images, a badge
 * container, three text views and three nested bindings. The nested bindings (progressView,
 * stateModel, infoModel) are binding objects, so their child views are reached through them rather
 * than directly from here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class GameBinding extends n_2 {
    public final TeviButton playButton;
    public final ConstraintLayout contentLayout;
    /**
     * This field holds a ContainerBinding, not a View.
     */
    public final ContainerBinding progressView;
    public final ConstraintLayout bottomLayout;
    public final ShapeableImageView coverImage;
    public final AppCompatImageView iconImage;
    public final LinearLayout badgeContainer;
    /**
     * stateModel and infoModel hold binding objects of types ConstraintRootBinding and
     * IconRowBinding, not model data.
     */
    public final ConstraintRootBinding stateModel;
    public final IconRowBinding infoModel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;

    public GameBinding(final Object bindingComponent, final View root, final TeviButton playButton,
            final ConstraintLayout contentLayout, final ContainerBinding progressView,
            final ConstraintLayout bottomLayout, final ShapeableImageView coverImage,
            final AppCompatImageView iconImage, final LinearLayout badgeContainer,
            final ConstraintRootBinding stateModel, final IconRowBinding infoModel,
            final AppCompatTextView titleText, final AppCompatTextView subtitleText,
            final AppCompatTextView priceText) {
        // Passes 3 as the first superclass argument, then stores every argument unchanged.
        super(3, root, bindingComponent);
        this.playButton = playButton;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.badgeContainer = badgeContainer;
        this.stateModel = stateModel;
        this.infoModel = infoModel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}
