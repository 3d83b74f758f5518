/*
 * Adapts the link-post layout, a ChannelItemBinding6, to PostViewHolder's slots. It adds a
 * TeviPreviewLinkView for the link card and a "more" view, alongside the revenue text and layout.
 * The constructor passes its arguments up with the fixed value 256, where the other holders here
 * pass 384, then captures the binding's views in final fields. The superclass reaches each widget
 * only through the getter for its slot.
 */
package app.feed.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import kotlin.jvm.functions.Function2;

import app.feed7.PostActionHandler;
import app.ui.binding.ChannelItemBinding6;
import app.ui.binding.FeedItemBinding6;
import app.ui.binding.LottieCardBinding2;
import app.ui.binding.StatCardsBinding;
import app.ui.binding.TextRowsBinding;

public final class LinkPostHolder extends PostViewHolder {
    public final MaterialTextView titleView;
    public final TeviPreviewLinkView linkPreview;
    public final ShapeableImageView profileImage;
    public final StatCardsBinding moreMenu;
    public final TeviButton followButton;
    public final LinearLayout metaLayout;
    public final ShapeableImageView attachmentImage;
    public final ConstraintLayout container;
    public final MaterialTextView subtitleView;
    public final ChannelNameCommonView channelName;
    public final TextRowsBinding actionBar;
    public final LottieCardBinding2 reactionBar;
    public final TeviDivider divider;
    public final MaterialTextView extraView;
    public final TeviStatusAvatarViewV2 statusAvatar;
    public final MaterialTextView nameView;
    public final LinearLayout bottomLayout;
    public final LinearLayout tagsLayout;

    public LinkPostHolder(ViewGroup parent, PostActionListener listener, Function2 function2, PostActionHandler postActionhandler, PostImageListener postImageListener, boolean z) {

        // This superclass call creates the binding that is read next, so the field captures must
        // follow it.
        super(parent, 2131559128, listener, function2, postActionhandler, postImageListener, z, null, 256);

        // The cast assumes a ChannelItemBinding6; another binding type would throw here.
        ChannelItemBinding6 annotatedString = (ChannelItemBinding6) getBinding();
        this.profileImage = annotatedString.coverImage;
        this.titleView = annotatedString.detailText;
        this.subtitleView = annotatedString.titleText;
        this.channelName = annotatedString.channelNameView;
        this.statusAvatar = annotatedString.avatarView;
        this.nameView = annotatedString.countText;
        // thumbnailImage is kept in attachmentImage and fills the visibility slot, not a media
        // slot.
        this.attachmentImage = annotatedString.thumbnailImage;
        this.reactionBar = annotatedString.footerBinding;
        this.container = annotatedString.bottomLayout;
        this.followButton = annotatedString.actionButton;
        this.actionBar = annotatedString.menuBinding;
        // The link card is the binding child named subtitleText, typed as TeviPreviewLinkView, and
        // it is returned by getLinkPreviewView.
        this.linkPreview = annotatedString.subtitleText;
        this.divider = annotatedString.divider;
        // The rows are crossed over: infoRow3 is the pinned slot, infoRow4 the stargazers slot,
        // and infoRow2 the revenue layout.
        this.metaLayout = annotatedString.infoRow3;
        this.bottomLayout = annotatedString.infoRow4;
        this.moreMenu = annotatedString.headerBinding;
        this.tagsLayout = annotatedString.infoRow2;
        // The binding's timeText becomes the revenue text slot.
        this.extraView = annotatedString.timeText;


    }

    @Override
    public final void bindExtra(PostModel postModel) {
        ChannelItemBinding6 annotatedString = (ChannelItemBinding6) getBinding();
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
    public final TextView getEstRevenueView() {
        return this.extraView;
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
    public final TeviButton getSpamButton() {
        return this.followButton;
    }

    @Override
    public final LinearLayout getPinnedLayout() {
        return this.metaLayout;
    }

    @Override
    public final LinearLayout getEstRevenueLayout() {
        return this.tagsLayout;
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
    public final TeviPreviewLinkView getLinkPreviewView() {
        return this.linkPreview;
    }

    @Override
    public final StatCardsBinding getMiniAppBinding() {
        return this.moreMenu;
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
    public final View getMoreView() {
        return ((FeedItemBinding6) getBinding()).moreImage;
    }

    @Override
    public final TeviStatusAvatarViewV2 getAvatarView() {
        return this.statusAvatar;
    }
}
