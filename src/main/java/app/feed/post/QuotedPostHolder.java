/*
 * Renders a post that quotes another post, with the quoted post drawn by a nested holder inside
 * badgeFrame. bindExtra either binds the already-loaded quote through bindQuoted, or asks the
 * PostActionHandler to load it with a callback. bindQuoted works out a content type, rebuilds the
 * nested holder only when that type changes, and keeps a video holder so the shared ExoPlayer can
 * be attached. contentType, innerHolder, embeddedHolder and pendingPlay are kept between binds, so
 * a recycled row reuses its nested holder until the type changes.
 */
package app.feed.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import app.avatar.ExoPlayerUtils;
import app.campaign2.CallbackDispatcher;
import app.feed5.PlayableViewHolder;
import app.feed5.PlayerCallbacks;
import app.feed7.PostActionHandler;
import app.ui.binding.ChannelDetailBinding2;
import app.ui.binding.LottieCardBinding2;
import app.ui.binding.StatCardsBinding;
import app.ui.binding.TextRowsBinding;
import kotlinx.coroutines.CoroutineScope;

/**
 * Row for a post that quotes another post. The quoted post is drawn by a nested holder inside
 * the binding's badgeFrame, and that holder is reused while its content type stays the same.
 */
public final class QuotedPostHolder extends PostViewHolder implements PlayerCallbacks {
    public final PostActionHandler loader;
    public final ShapeableImageView profileImage;
    /**
     * Handed to the factory when a nested holder is created, together with videoList and payloads.
     */
    public final CoroutineScope playerPool;
    public final ChannelNameCommonView channelName;

    /**
     * Set only when the nested holder is a FeedVideoViewHolder, and cleared when the type
     * changes. It is used to attach the shared player.
     */
    public PlayableViewHolder embeddedHolder;
    public final MaterialTextView titleView;
    public final TeviButton followButton;
    public final TextRowsBinding actionBar;
    public final LottieCardBinding2 reactionBar;
    public final TeviVideoRecyclerView videoList;
    /**
     * Starts at -1 so that the first bindQuoted never matches and always builds a nested holder.
     */
    public int contentType;
    public final MaterialTextView subtitleView;
    public final TeviDivider divider;
    public final LinearLayout tagsLayout;
    public final StatCardsBinding moreMenu;
    public final LinearLayout bottomLayout;
    /**
     * Holds the model last passed to bindExtra, kept before the quoted content is resolved.
     */
    public PostModel quotedModel;
    public final Function2 onAction;
    public final Map payloads;
    public final PostActionListener actionListener;
    public final LinearLayout metaLayout;
    public final MaterialTextView revenueView;
    public final MaterialTextView nameView;
    public final TeviStatusAvatarViewV2 statusAvatar;
    public final ShapeableImageView attachmentImage;
    public final ConstraintLayout container;

    /**
     * When true, the next bindQuoted that has a video holder attaches the shared player and clears
     * this flag.
     */
    public boolean pendingPlay;
    /**
     * The nested holder inside badgeFrame; bindQuoted rebinds it when the content type matches and
     * replaces it otherwise.
     */
    public PostViewHolder innerHolder;

    public QuotedPostHolder(ViewGroup parent, PostActionListener listener, Function2 function2, PostActionHandler postActionhandler, PostImageListener postImageListener, Map payloads, boolean hasValidTokenToken, TeviVideoRecyclerView videoList, CoroutineScope playerPool) {

        // The binding read below comes from this superclass call, so the field captures must
        // follow it.
        super(parent, 2131559124, listener, function2, postActionhandler, postImageListener, hasValidTokenToken, null, 384);

        this.actionListener = listener;
        this.onAction = function2;
        this.loader = postActionhandler;
        this.payloads = payloads;
        this.videoList = videoList;
        this.playerPool = playerPool;
        ChannelDetailBinding2 annotatedString = (ChannelDetailBinding2) getBinding();
        this.profileImage = annotatedString.coverImage;
        this.titleView = annotatedString.countText;
        this.subtitleView = annotatedString.titleText;
        this.channelName = annotatedString.channelName;
        this.statusAvatar = annotatedString.avatar;
        this.nameView = annotatedString.timeText;
        this.attachmentImage = annotatedString.thumbnail;
        this.reactionBar = annotatedString.infoPanel;
        this.container = annotatedString.footerLayout;
        this.followButton = annotatedString.actionButton;
        this.actionBar = annotatedString.statusIcon;
        this.divider = annotatedString.divider;
        this.metaLayout = annotatedString.bottomRow;
        // -1 does not match any type that bindQuoted computes, so it forces the first build.
        this.contentType = -1;
        this.bottomLayout = annotatedString.footerRow;
        this.moreMenu = annotatedString.headerBar;
        this.tagsLayout = annotatedString.rightColumn;
        this.revenueView = annotatedString.subtitleText;
    }

    @Override
    public final PlayableViewHolder getEmbeddedHolder() {
        return this.embeddedHolder;
    }

    @Override
    public final TextView getEstRevenueView() {
        return this.revenueView;
    }

    @Override
    public final TextView getEditedView() {
        return this.nameView;
    }

    @Override
    public final TextView getTimeView() {
        return this.titleView;
    }

    /**
     * The content type is chosen in this order: 5 when the model has a quoted-post id; 0 when the
     * channel is present and not public; otherwise the factory's layout type. For example, a model
     * with no quoted id and a private channel gets 0, while one with a null channel falls through
     * to the factory.
     */
    public final void bindQuoted(PostModel model) {
        int type;
        if (model.getQuotedPost() != null) {
            type = 5;
        } else {
            ChannelPostModel channel = model.getChannel();
            if ((channel != null ? Boolean.valueOf(channel.isPublic()) : null) != null && !model.getChannel().isPublic()) {
                type = 0;
            } else {
                type = PostViewHolderFactory.INSTANCE.getLayoutType(model);
            }
        }
        ChannelDetailBinding2 annotatedString = (ChannelDetailBinding2) getBinding();
        // When the type matches, innerHolder is rebound in place; if it is still null, nothing is
        // shown for this model.
        if (type == this.contentType) {
            // Same content type: reuse the embedded holder
            PostViewHolder holder = this.innerHolder;
            if (holder != null) {
                holder.bind(model);
            }
        } else {
            // Old views are removed before a new holder is added, so badgeFrame never holds two
            // embedded posts.
            annotatedString.badgeFrame.removeAllViews();
            this.contentType = type;
            // Cleared so that a video holder from the previous type cannot receive the player.
            this.embeddedHolder = null;
            PostViewHolder holder;
            // Types 4 and 5 use PostViewHolder2, with classId 1 and 0, and are bound here. Every
            // other type goes to the factory, which receives the model, and no bind call follows
            // in that branch.
            if (type != 4) {
                if (type != 5) {
                    FrameLayout layout = annotatedString.badgeFrame;
                    Map payloads = this.payloads;
                    CoroutineScope playerPool = this.playerPool;
                    TeviVideoRecyclerView videoList = this.videoList;
                    // The five nulls leave the nested holder without listeners or handlers, and
                    // true is passed as the flag.
                    holder = PostViewHolderFactory.INSTANCE.createViewHolder(type, layout, model, null, null, null, null, null, payloads, videoList, true, playerPool);
                    // Only a FeedVideoViewHolder is kept as embeddedHolder; other nested types
                    // leave it null.
                    if (holder instanceof FeedVideoViewHolder) {
                        this.embeddedHolder = (PlayableViewHolder) holder;
                    }
                } else {
                    holder = new PostViewHolder2(annotatedString.badgeFrame, this.actionListener, 0);
                    holder.bind(model);
                }
            } else {
                holder = new PostViewHolder2(annotatedString.badgeFrame, this.actionListener, 1);
                holder.bind(model);
            }
            this.innerHolder = holder;
            // Hide two views of the embedded post's layout
            View root = holder.getBinding().getRoot();
            // Both ids must exist in every nested layout; if findViewById returned null, this line
            // would throw before the view is added.
            root.findViewById(2131363569).setVisibility(View.GONE);
            root.findViewById(2131364172).setVisibility(View.GONE);
            annotatedString.badgeFrame.addView(holder.itemView);
        }
        // The separator listener is set again on every call, on both the reuse path and the
        // rebuild path.
        annotatedString.separator.setOnClickListener(new QuotedPostClickListener(this, 1));
        // Attach the shared player if playback was requested before the video holder existed
        if (this.embeddedHolder != null && this.pendingPlay) {
            // The flag is cleared before the player lookup, so if no player exists, the attach is
            // not retried on a later bind.
            this.pendingPlay = false;
            ExoPlayer player = ExoPlayerUtils.INSTANCE.getPlayer();
            if (player != null) {
                PlayableViewHolder playable = this.embeddedHolder;
                if (playable != null) {
                    ((FeedVideoViewHolder) playable).restorePlayer(player);
                }
            }
        }
    }

    @Override
    public final void bindExtra(PostModel model) {
        ChannelDetailBinding2 annotatedString = (ChannelDetailBinding2) getBinding();
        this.quotedModel = model;
        // When the quote is not loaded yet, the handler is asked for it with a CallbackDispatcher
        // that carries this model and this holder. With no handler, nothing is embedded at all.
        if (model.getPostQuote() == null) {
            PostActionHandler loader = this.loader;
            if (loader != null) {
                String quotedPost = model.getQuotedPost();
                // A null quoted-post id is passed on as an empty string.
                loader.reportPost(quotedPost == null ? "" : quotedPost, new CallbackDispatcher(23, model, this));
            }
        } else {
            bindQuoted(model.getPostQuote());
        }
        // The cover image gets index 0, and the separator set in bindQuoted gets index 1.
        annotatedString.coverImage.setOnClickListener(new QuotedPostClickListener(this, 0));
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

    @Override
    public final ImageView getSecondaryImage() {
        return this.profileImage;
    }

    @Override
    public final ImageView getPostVisibilityView() {
        return this.attachmentImage;
    }

    @Override
    public final StatCardsBinding getMiniAppBinding() {
        return this.moreMenu;
    }

    @Override
    public final LottieCardBinding2 getPostBinding() {
        return this.reactionBar;
    }

    @Override
    public final TextRowsBinding getTranslateBinding() {
        return this.actionBar;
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
    public final TextView getBodyTextView() {
        return this.subtitleView;
    }
}
