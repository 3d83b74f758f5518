/*
 * Renders a post that has to be unlocked before it can be seen, using a PostActionsBinding layout.
 * The constructor captures the binding's views for the common slots and for the NSFW cover slots
 * (blur image, title, subtitle, action button, media card). bindExtra converts the model into an
 * unlock model for needUnlockView. It then gives that view's footer and content one shared
 * CallbackDispatcher, wrapped in two UnlockClickListeners that differ only in index. Each bind
 * repeats this, so a recycled row always points at the current model.
 */
package app.feed.post;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.PostModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import kotlin.jvm.functions.Function2;

import app.campaign2.CallbackDispatcher;
import app.feed7.PostActionHandler;
import app.unlock.UnlockClickListener;
import app.ui.binding.LottieCardBinding2;
import app.ui.binding.PostActionsBinding;
import app.ui.binding.StatCardsBinding;
import app.ui.binding.TextRowsBinding;

public final class UnlockPostHolder extends PostViewHolder {
    public final MaterialTextView nameView;

    public final PostActionListener listener;
    public final ShapeableImageView attachmentImage;
    public final MaterialTextView subtitleView;
    public final ChannelNameCommonView channelName;
    public final ConstraintLayout container;

    public final MaterialCardView cardView;
    public final LinearLayout bottomLayout;
    public final MaterialTextView captionView;
    public final LottieCardBinding2 reactionBar;
    public final TeviButton followButton;
    public final LinearLayout metaLayout;
    public final TeviDivider divider;
    public final ShapeableImageView previewImage;
    public final TextRowsBinding actionBar;
    public final StatCardsBinding moreMenu;
    public final TeviButton subscribeButton;
    public final MaterialTextView titleView;
    public final ShapeableImageView profileImage;
    public final MaterialTextView extraView;
    public final TeviStatusAvatarViewV2 statusAvatar;

    public UnlockPostHolder(ViewGroup parent, PostActionListener listener, Function2 function2, PostActionHandler postActionhandler, PostImageListener postImageListener, boolean z) {

        // This superclass call builds the binding read below, so the field captures must follow
        // it.
        super(parent, 2131559121, listener, function2, postActionhandler, postImageListener, z, null, 384);

        this.listener = listener;
        // The cast assumes a PostActionsBinding; another binding type would throw here.
        PostActionsBinding annotatedString = (PostActionsBinding) getBinding();
        // thumbnailImage becomes profileImage (the secondary image), while the binding's
        // coverImage is kept in previewImage as the blur image.
        this.profileImage = annotatedString.thumbnailImage;
        this.titleView = annotatedString.countText;
        this.subtitleView = annotatedString.titleText;
        this.channelName = annotatedString.channelNameView;
        this.statusAvatar = annotatedString.avatarView;
        this.nameView = annotatedString.timeText;
        this.attachmentImage = annotatedString.badgeImage;
        // The post-binding slot is the binding's unlockPrompt.
        this.reactionBar = annotatedString.unlockPrompt;
        this.container = annotatedString.contentLayout;
        // primaryButton fills the spam slot, and secondaryButton fills the NSFW action slot.
        this.followButton = annotatedString.primaryButton;
        this.actionBar = annotatedString.footerView;
        this.divider = annotatedString.dividerView;
        this.metaLayout = annotatedString.centerLayout;
        this.bottomLayout = annotatedString.rightLayout;
        this.moreMenu = annotatedString.headerView;
        this.cardView = annotatedString.cardView;
        this.subscribeButton = annotatedString.secondaryButton;
        this.previewImage = annotatedString.coverImage;
        // statusText becomes the NSFW subtitle and subtitleText the NSFW title.
        this.captionView = annotatedString.statusText;
        this.extraView = annotatedString.subtitleText;
    }

    @Override
    public final void bindExtra(PostModel postModel) {
        PostActionsBinding annotatedString = (PostActionsBinding) getBinding();

        // The unlock view is rebound from the model each time, so no unlock state from an earlier
        // post stays on it.
        annotatedString.needUnlockView.bindUnlockModel(postModel.toPostNeedToUnlockModel());

        // One dispatcher is created per bind and holds this holder and the current model; both
        // listeners below share it.
        CallbackDispatcher callback = new CallbackDispatcher(22, this, postModel);

        // The footer uses index 0 and the content area index 1, so one callback can tell which
        // part was tapped.
        annotatedString.needUnlockView.getBinding().footerLayout.setOnClickListener(new UnlockClickListener(callback, annotatedString.needUnlockView, 0));
        annotatedString.needUnlockView.getBinding().contentLayout.setOnClickListener(new UnlockClickListener(callback, annotatedString.needUnlockView, 1));
    }


    @Override
    public final ImageView getNsfwBlurImageView() {
        return this.previewImage;
    }

    @Override
    public final ImageView getPostVisibilityView() {
        return this.attachmentImage;
    }

    @Override
    public final ImageView getSecondaryImage() {
        return this.profileImage;
    }

    @Override
    public final TextView getEditedView() {
        return this.nameView;
    }

    @Override
    public final TextView getTimeView() {
        return this.titleView;
    }

    @Override
    public final TextView getNsfwTitleView() {
        return this.extraView;
    }

    @Override
    public final TextView getNsfwSubtitleView() {
        return this.captionView;
    }

    @Override
    public final TextView getBodyTextView() {
        return this.subtitleView;
    }

    @Override
    public final TextRowsBinding getTranslateBinding() {
        return this.actionBar;
    }

    @Override
    public final LottieCardBinding2 getPostBinding() {
        return this.reactionBar;
    }

    @Override
    public final LinearLayout getPinnedLayout() {
        return this.metaLayout;
    }

    @Override
    public final LinearLayout getStargazersView() {
        return this.bottomLayout;
    }

    @Override
    public final ConstraintLayout getFooterLayout() {
        return this.container;
    }

    @Override
    public final StatCardsBinding getMiniAppBinding() {
        return this.moreMenu;
    }

    @Override
    public final MaterialCardView getNsfwMediaCardView() {
        return this.cardView;
    }

    @Override
    public final TeviButton getNsfwActionButton() {
        return this.subscribeButton;
    }

    @Override
    public final TeviButton getSpamButton() {
        return this.followButton;
    }

    @Override
    public final ChannelNameCommonView getChannelNameView() {
        return this.channelName;
    }

    @Override
    public final TeviDivider getDivider() {
        return this.divider;
    }

    @Override
    public final TeviStatusAvatarViewV2 getAvatarView() {
        return this.statusAvatar;
    }
}
