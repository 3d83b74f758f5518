/*
 * Adapts the ChannelDetailBinding3 post layout to PostViewHolder's slots, including more of them
 * than the other holders here fill. Besides the common header, body, footer and avatar slots, it
 * fills the NSFW cover slots (blur image, title, subtitle, action button, media card), the media
 * image, the shared image, the primary button and the estimated-revenue text and layout. The
 * constructor stores a variant number, then reads the binding built by the superclass into final
 * fields. The getters return those fields, so the superclass decides what each widget shows by the
 * slot it is returned through.
 */
package app.feed.post;

import android.view.View;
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

import app.feed7.PostActionHandler;
import app.ui.binding.ChannelDetailBinding3;
import app.ui.binding.LottieCardBinding2;
import app.ui.binding.StatCardsBinding;
import app.ui.binding.TextRowsBinding;

public final class FullPostHolder extends PostViewHolder {
    /**
     * Taken from the constructor's last argument and never changed afterwards; bindExtra switches
     * on it.
     */
    public final int variant;
    public final ShapeableImageView profileImage;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final ChannelNameCommonView channelName;
    public final TeviStatusAvatarViewV2 statusAvatar;
    public final MaterialTextView nameView;
    public final ShapeableImageView badgeImage;
    public final LottieCardBinding2 statsBar;
    public final ConstraintLayout container;
    public final ShapeableImageView coverImage;
    public final View footerView;
    public final TeviButton followButton;
    public final TextRowsBinding actionBar;
    public final TeviDivider divider;
    public final LinearLayout metaLayout;
    public final LinearLayout bottomLayout;
    public final StatCardsBinding moreMenu;
    public final MaterialCardView cardView;
    public final TeviButton subscribeButton;
    public final ShapeableImageView previewImage;
    public final TeviButton menuButton;
    public final MaterialTextView captionView;
    public final MaterialTextView extraView;
    public final LinearLayout tagsLayout;
    public final MaterialTextView dateView;

    public FullPostHolder(ViewGroup parent, PostActionListener postActionListener, Function2 onTtsClick, PostActionHandler loader, PostImageListener postImageListener, boolean loaderGifImage, int i) {
        // The binding read below is created by this superclass call, so it has to run before any
        // field is set.
        super(parent, 2131559127, postActionListener, onTtsClick, loader, postImageListener, loaderGifImage, null, 384);

        this.variant = i;
        // The cast assumes the superclass inflated a ChannelDetailBinding3; any other binding type
        // would throw here.
        ChannelDetailBinding3 annotatedString = (ChannelDetailBinding3) getBinding();
        // Field names differ from binding names; each widget is the binding's view with the same id
        // as in the other feed-post layouts, and the getters decide which slot it fills.
        this.profileImage = annotatedString.logoImage;
        this.titleView = annotatedString.statusText;
        this.subtitleView = annotatedString.nameText;
        this.channelName = annotatedString.channelNameView;
        this.statusAvatar = annotatedString.avatarView;
        this.nameView = annotatedString.metaText;
        this.badgeImage = annotatedString.bannerImage;
        // The binding's footerView is a LottieCardBinding2 and is served as the post binding. It
        // is a different view from the View field named footerView.
        this.statsBar = annotatedString.footerView;
        this.container = annotatedString.footerLayout;
        this.coverImage = annotatedString.thumbnailImage;
        // separatorView is stored in footerView and returned by getSharedImageView.
        this.footerView = annotatedString.separatorView;
        // declineButton fills the spam slot, and acceptButton, a few lines below, fills the
        // primary-button slot.
        this.followButton = annotatedString.declineButton;
        this.actionBar = annotatedString.infoView;
        this.divider = annotatedString.divider;
        this.metaLayout = annotatedString.reactionsLayout;
        this.bottomLayout = annotatedString.metaLayout;
        this.moreMenu = annotatedString.headerView;
        this.cardView = annotatedString.cardView;
        // The nsfw widgets are exposed through the Nsfw getters below under other field names:
        // muteButton as subscribeButton, coverImage as previewImage.
        this.subscribeButton = annotatedString.muteButton;
        this.previewImage = annotatedString.coverImage;
        this.menuButton = annotatedString.acceptButton;
        // messageText becomes the NSFW subtitle, handleText the NSFW title, and timeText the
        // revenue text held in dateView.
        this.captionView = annotatedString.messageText;
        this.extraView = annotatedString.handleText;
        this.tagsLayout = annotatedString.tagsLayout;
        this.dateView = annotatedString.timeText;
    }

    @Override
    public final void bindExtra(PostModel postModel) {
        switch (this.variant) {
            case 0:
                ChannelDetailBinding3 annotatedString = (ChannelDetailBinding3) getBinding();
                break;
            case 1:
                ChannelDetailBinding3 annotatedString2 = (ChannelDetailBinding3) getBinding();
                break;
            case 2:
                ChannelDetailBinding3 annotatedString3 = (ChannelDetailBinding3) getBinding();
                break;
            case 3:
                ChannelDetailBinding3 annotatedString4 = (ChannelDetailBinding3) getBinding();
                break;
            case 4:
                ChannelDetailBinding3 annotatedString5 = (ChannelDetailBinding3) getBinding();
                break;
            case 5:
                ChannelDetailBinding3 annotatedString6 = (ChannelDetailBinding3) getBinding();
                break;
            case 6:
                ChannelDetailBinding3 annotatedString7 = (ChannelDetailBinding3) getBinding();
                break;
            case 7:
                ChannelDetailBinding3 annotatedString8 = (ChannelDetailBinding3) getBinding();
                break;
            case 8:
                ChannelDetailBinding3 annotatedString9 = (ChannelDetailBinding3) getBinding();
                break;
            default:
                ChannelDetailBinding3 annotatedString10 = (ChannelDetailBinding3) getBinding();
                break;
        }
    }

    @Override
    public final ImageView getNsfwBlurImageView() {
        return this.previewImage;
    }

    @Override
    public final View getSharedImageView() {
        return this.footerView;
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
    public final TextView getEstRevenueView() {
        return this.dateView;
    }

    @Override
    public final ShapeableImageView getMediaImage() {
        return this.coverImage;
    }

    @Override
    public final ImageView getPostVisibilityView() {
        return this.badgeImage;
    }

    @Override
    public final ImageView getSecondaryImage() {
        return this.profileImage;
    }

    @Override
    public final TextView getBodyTextView() {
        return this.subtitleView;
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
    public final TeviButton getNsfwActionButton() {
        return this.subscribeButton;
    }

    @Override
    public final TeviButton getPrimaryButton() {
        return this.menuButton;
    }

    @Override
    public final MaterialCardView getNsfwMediaCardView() {
        return this.cardView;
    }

    @Override
    public final TeviButton getSpamButton() {
        return this.followButton;
    }

    @Override
    public final LottieCardBinding2 getPostBinding() {
        return this.statsBar;
    }

    @Override
    public final LinearLayout getEstRevenueLayout() {
        return this.tagsLayout;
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
    public final TextRowsBinding getTranslateBinding() {
        return this.actionBar;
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
