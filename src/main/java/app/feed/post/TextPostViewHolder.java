/*
 * Reply row on BaseReplyViewHolder built from a ConversationHeaderBinding layout that includes a
 * link preview. The constructor forwards its dependencies in the base constructor's order and
 * caches the binding's views in fields, and each getter returns one of them to the base class. Its
 * constructor matches PlainPostViewHolder's; the layout, the binding and the extra getLinkPreview
 * are what differ.
 */
package app.feed.post;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import java.util.LinkedHashMap;

import app.ui.binding.ConversationHeaderBinding;
import app.ui.binding.TextRowsBinding;

import app.base.dialog.PostDelegate;
import kotlinx.coroutines.CoroutineScope;
import app.post3.PostDetailViewModel;

public final class TextPostViewHolder extends BaseReplyViewHolder {

    public final ChannelNameCommonView channelName;
    public final TeviDivider divider;
    public final FrameLayout mediaContainer;
    public final TextRowsBinding footer;
    public final LinearLayout tagsLayout;
    public final LinearLayout actionsLayout;
    public final TeviStatusAvatarViewV2 avatar;
    public final ShapeableImageView thumbnail;
    public final TeviPreviewLinkView linkPreview;
    public final MaterialTextView titleText;
    public final MaterialTextView bodyText;
    public final MaterialTextView timeText;
    public final TeviButton paidStatusButton;
    public final TeviButton costButton;
    public final LottieAnimationView loadingAnimation;
    public final ShapeableImageView coverImage;
    public final TeviButton replyButton;

    public TextPostViewHolder(boolean isDarkMode,
                              ViewGroup parent,
                              CoroutineScope eventSink,
                              PostDelegate delegate,
                              FragmentActivity lifecycleOwner,
                              Function0 onBackPressedCallback,
                              LinkedHashMap scrollStates,
                              PostDetailViewModel commentViewModel,
                              Function0 backPressedCallback,
                              PostReplyListener replyListener) {
        // lifecycleOwner goes up before delegate, the reverse of this constructor's parameter
        // order. No constructor argument is kept in a field.
        super(
                isDarkMode,
                parent,
                2131559132, // layout resource
                eventSink,
                lifecycleOwner,
                delegate,
                onBackPressedCallback,
                scrollStates,
                commentViewModel,
                true,
                backPressedCallback,
                replyListener,
                4096
        );
        // The cast requires the layout above to yield a ConversationHeaderBinding; otherwise it
        // throws ClassCastException.
        final var bi = (ConversationHeaderBinding) getBinding();
        // The binding's names cross over: titleText is bi.bodyText and bodyText is bi.titleText.
        // So getTextView returns the binding's titleText view and getTimestampView returns its
        // bodyText view. thumbnail is avatarImage.
        this.thumbnail = bi.avatarImage;
        this.titleText = bi.bodyText;
        this.bodyText = bi.titleText;
        this.channelName = bi.channelNameView;
        this.avatar = bi.statusAvatar;
        this.coverImage = bi.coverImage;
        this.timeText = bi.subtitleText;
        this.mediaContainer = bi.overlayFrame;
        this.footer = bi.previewBinding;
        // The preview view that getLinkPreview hands to the base class.
        this.linkPreview = bi.linkPreview;
        this.loadingAnimation = bi.loadingView;
        this.divider = bi.divider;
        this.tagsLayout = bi.statsLayout;
        this.paidStatusButton = bi.buttonOne;
        this.costButton = bi.buttonTwo;
        this.actionsLayout = bi.footerLayout;
        this.replyButton = bi.buttonThree;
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
     * mediaContainer, the binding's overlayFrame, is the base class's actions container.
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
     * getShareIcon returns thumbnail (avatarImage), and getReactionIcon below returns coverImage.
     */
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

    /**
     * The binding's loadingView serves as the like animation.
     */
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
     * getReactionCountView hands out timeText, the binding's subtitleText.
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
