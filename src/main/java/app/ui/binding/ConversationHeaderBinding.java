/*
 * Abstract base for a conversation header that holds its buttons, images, text views, layouts, a
 * loading animation, a link preview, a divider and one nested preview binding. It stores
 * references only; any binding logic lives in subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ConversationHeaderBinding extends androidx.databinding.n_2 {
    public final ShapeableImageView avatarImage;
    public final FrameLayout overlayFrame;
    public final ShapeableImageView coverImage;
    public final MaterialTextView bodyText;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final LinearLayout statsLayout;
    public final TeviPreviewLinkView linkPreview;
    public final LottieAnimationView loadingView;
    public final ChannelNameCommonView channelNameView;
    public final TeviDivider divider;
    /**
     * The only nested binding here; its views are reached through it rather than as fields of this
     * class.
     */
    public final TextRowsBinding previewBinding;
    public final TeviButton buttonOne;
    public final TeviButton buttonTwo;
    public final TeviStatusAvatarViewV2 statusAvatar;
    public final LinearLayout footerLayout;
    public final TeviButton buttonThree;
    public final LinearLayout actionsLayout;

    public ConversationHeaderBinding(Object localFieldId, View root, TeviButton buttonOne, TeviButton buttonTwo, TeviButton buttonThree, ChannelNameCommonView channelNameView, TeviDivider divider, FrameLayout overlayFrame, TeviStatusAvatarViewV2 statusAvatar, ShapeableImageView avatarImage, ShapeableImageView coverImage, TextRowsBinding previewBinding, LinearLayout actionsLayout, LinearLayout statsLayout, LinearLayout footerLayout, LottieAnimationView loadingView, TeviPreviewLinkView linkPreview, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView bodyText) {
        // The 1 passed to the base equals the number of nested bindings held here.
        super(1, root, localFieldId);
        // Parameters arrive in a different order from the field declarations, so a subclass must
        // pass views in constructor order.
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.channelNameView = channelNameView;
        this.divider = divider;
        this.overlayFrame = overlayFrame;
        this.statusAvatar = statusAvatar;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.previewBinding = previewBinding;
        this.actionsLayout = actionsLayout;
        this.statsLayout = statsLayout;
        this.footerLayout = footerLayout;
        this.loadingView = loadingView;
        this.linkPreview = linkPreview;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }
}
