/*
 * Reply row on BaseReplyViewHolder built from a ChannelCardBinding4 layout. Unlike the other reply
 * rows here, it takes a PostActionHandler, an edit flag and Kotlin function callbacks instead of a
 * delegate and a view model. The constructor passes these up and caches the binding's views, and
 * the getters hand them to the base class. It adds a second image view through getImageView and a
 * link preview through getLinkPreview.
 */
package app.feed.post;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ChannelCardBinding4;
import app.ui.binding.TextRowsBinding;

import app.feed7.PostActionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class ShapeablePostViewHolder extends BaseReplyViewHolder {

    public final ChannelNameCommonView channelName;
    public final TeviDivider divider;
    public final FrameLayout mediaContainer;
    public final TextRowsBinding footer;
    public final LinearLayout tagsLayout;
    public final LinearLayout actionsLayout;
    public final TeviStatusAvatarViewV2 avatar;
    public final ShapeableImageView secondaryCover;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView thumbnail;
    public final MaterialTextView titleText;
    public final MaterialTextView bodyText;
    public final MaterialTextView timeText;
    public final TeviButton paidStatusButton;
    public final TeviButton costButton;
    public final LottieAnimationView loadingAnimation;
    public final TeviButton replyButton;
    public final TeviPreviewLinkView linkPreview;

    /**
     * onLoadMore, onEventReceived and onBackPressedCallback are only forwarded; this class keeps
     * none of its constructor arguments.
     */
    public ShapeablePostViewHolder(boolean isDarkMode,
                                   ViewGroup parent,
                                   CoroutineScope eventSink,
                                   Function2 onLoadMore,
                                   ComponentActivity onBackPressedCallback,
                                   Function0 onEventReceived,
                                   Map scrollStates,
                                   PostActionHandler actionHandler,
                                   boolean canEditPost,
                                   Function0 backPressedCallback,
                                   PostReplyListener replyListener) {
        // Arguments go up in the base constructor's order, with the ComponentActivity before the
        // Function2. canEditPost sits in the slot where the other reply rows pass true.
        super(
                isDarkMode,
                parent,
                2131559134, // layout resource
                eventSink,
                onBackPressedCallback,
                onLoadMore,
                onEventReceived,
                scrollStates,
                actionHandler,
                canEditPost,
                backPressedCallback,
                replyListener,
                4096
        );
        // The cast requires the layout above to yield a ChannelCardBinding4; otherwise it throws
        // ClassCastException.
        final var b = (ChannelCardBinding4) getBinding();
        // Field and binding names differ: thumbnail is coverImage, coverImage is bannerImage,
        // secondaryCover is avatarImage, titleText is caption and bodyText is title. The getters
        // fix the roles.
        this.thumbnail = b.coverImage;
        this.titleText = b.caption;
        this.bodyText = b.title;
        this.channelName = b.channelName;
        this.avatar = b.statusAvatar;
        this.secondaryCover = b.avatarImage;
        this.coverImage = b.bannerImage;
        this.timeText = b.subtitle;
        this.mediaContainer = b.container;
        this.footer = b.headerBinding;
        // Among these reply rows, only this one and TextPostViewHolder keep a TeviPreviewLinkView.
        this.linkPreview = b.linkPreview;
        this.loadingAnimation = b.animationView;
        this.divider = b.divider;
        this.tagsLayout = b.rowContainer1;
        this.paidStatusButton = b.firstButton;
        this.costButton = b.secondButton;
        this.actionsLayout = b.rowContainer2;
        this.replyButton = b.thirdButton;
    }

    @Override
    public TeviButton getPaidStatusButton() {
        return paidStatusButton;
    }

    @Override
    public TeviButton getCostButton() {
        return costButton;
    }

    @Override
    public TeviButton getReplyButton() {
        return replyButton;
    }

    @Override
    public ChannelNameCommonView getChannelName() {
        return channelName;
    }

    @Override
    public TeviDivider getDivider() {
        return divider;
    }

    /**
     * mediaContainer, the binding's container, serves as the base class's actions container.
     */
    @Override
    public FrameLayout getActionsContainer() {
        return mediaContainer;
    }

    @Override
    public TeviStatusAvatarViewV2 getAvatar() {
        return avatar;
    }

    /**
     * Returns secondaryCover (avatarImage). Of the reply rows here, only this one overrides
     * getImageView.
     */
    @Override
    public ShapeableImageView getImageView() {
        return secondaryCover;
    }

    @Override
    public ImageView getShareIcon() {
        return thumbnail;
    }

    @Override
    public ShapeableImageView getReactionIcon() {
        return coverImage;
    }

    @Override
    public TextRowsBinding getTranslateBinding() {
        return footer;
    }

    @Override
    public LinearLayout getTranslateRow() {
        return actionsLayout;
    }

    @Override
    public LinearLayout getRepliesContainer() {
        return tagsLayout;
    }

    @Override
    public LottieAnimationView getLikeAnimation() {
        return loadingAnimation;
    }

    @Override
    public TeviPreviewLinkView getLinkPreview() {
        return linkPreview;
    }

    @Override
    public TextView getTextView() {
        return bodyText;
    }

    /**
     * getReactionCountView hands out timeText (subtitle), and getTimestampView hands out titleText
     * (caption).
     */
    @Override
    public MaterialTextView getReactionCountView() {
        return timeText;
    }

    @Override
    public TextView getTimestampView() {
        return titleText;
    }
}
