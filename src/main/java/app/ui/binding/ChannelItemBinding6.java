/*
 * Declares an abstract holder of typed references to the views of one list item layout: a button,
 * an avatar, two images, four text views, four linear rows, two constraint layouts, a frame, a
 * divider, a link preview view and three nested bindings for included layouts. The constructor
 * only stores what it is given. A concrete subclass finds the views and supplies them, and callers
 * then reach each view through its public final field instead of looking it up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelItemBinding6 extends n_2 {
    public final TeviButton actionButton;
    public final TeviStatusAvatarViewV2 avatarView;
    public final ConstraintLayout bottomLayout;
    public final ChannelNameCommonView channelNameView;
    public final FrameLayout container;
    public final MaterialTextView countText;
    public final MaterialTextView detailText;
    public final TeviDivider divider;
    /**
     * headerBinding, footerBinding and menuBinding hold binding objects of included layouts rather
     * than views, so the views inside those layouts sit one level deeper, behind each binding's
     * own fields.
     */
    public final LottieCardBinding2 footerBinding;
    public final ShapeableImageView coverImage;
    public final StatCardsBinding headerBinding;
    public final LinearLayout infoRow1;
    public final LinearLayout infoRow2;
    public final LinearLayout infoRow3;
    public final LinearLayout infoRow4;
    public final ConstraintLayout linkLayout;
    public final TextRowsBinding menuBinding;
    public final TeviPreviewLinkView subtitleText;
    public final MaterialTextView timeText;
    public final MaterialTextView titleText;
    public final ShapeableImageView thumbnailImage;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in this parameter order. Parameters of the same type, such as coverImage and thumbnailImage
     * or the four rows, compile even when swapped and then bind the wrong views.
     */
    public ChannelItemBinding6(Object _bindingComponent, View _root, TeviButton actionButton, ChannelNameCommonView channelNameView, ConstraintLayout linkLayout, TeviDivider divider, FrameLayout container, TeviStatusAvatarViewV2 avatarView, ShapeableImageView coverImage, ShapeableImageView thumbnailImage, StatCardsBinding headerBinding, LottieCardBinding2 footerBinding, TextRowsBinding menuBinding, LinearLayout infoRow1, LinearLayout infoRow2, LinearLayout infoRow3, LinearLayout infoRow4, ConstraintLayout bottomLayout, TeviPreviewLinkView subtitleText, MaterialTextView titleText, MaterialTextView timeText, MaterialTextView countText, MaterialTextView detailText) {
        // The base constructor runs before any of these assignments, so it cannot see the view
        // fields.
        super(3, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.channelNameView = channelNameView;
        this.linkLayout = linkLayout;
        this.divider = divider;
        this.container = container;
        this.avatarView = avatarView;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.menuBinding = menuBinding;
        this.infoRow1 = infoRow1;
        this.infoRow2 = infoRow2;
        this.infoRow3 = infoRow3;
        this.infoRow4 = infoRow4;
        this.bottomLayout = bottomLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.countText = countText;
        this.detailText = detailText;
    }
}
