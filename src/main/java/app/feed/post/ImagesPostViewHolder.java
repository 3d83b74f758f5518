/*
 * Feed row for a post with images. It passes its layout resource and listeners to PostViewHolder,
 * caches the views of the resulting ChannelHeaderBinding6 in fields, and hands them to the base
 * class through the overridden getters. bindExtra fills a horizontal list with the post's images
 * and, when scrollStates holds a state for this row's adapter position, posts a restore step for
 * it. onMediaInvisible and onMediaVisible toggle that same list, and the holder only reads
 * scrollStates, never writes it.
 */
package app.feed.post;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.data.remote.body.ImagePostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import app.ui.binding.StatCardsBinding;
import app.ui.binding.ChannelHeaderBinding6;
import app.ui.binding.LottieCardBinding2;
import app.ui.binding.TextRowsBinding;

import app.feed7.PostActionHandler;
import app.feed5.ActionCallback;
import app.feed7.ImageListAdapter;
import app.runnables.SwitchRunnable;

public final class ImagesPostViewHolder extends PostViewHolder {

    public final ShapeableImageView coverImage;
    public final TeviStatusAvatarViewV2 avatar;
    public final ChannelNameCommonView channelName;
    public final TeviDivider divider;
    public final MaterialTextView dateText;
    public final MaterialTextView nameText;
    public final MaterialTextView titleText;
    public final MaterialTextView countText;
    public final ConstraintLayout rootLayout;
    public final TeviButton shareButton;
    public final ShapeableImageView imageView;
    public final MaterialCardView cardView;
    public final MaterialTextView commentText;
    public final MaterialTextView reactionCountText;
    public final TeviButton followButton;
    public final LottieCardBinding2 contentBinding;
    public final StatCardsBinding infoPanel;
    public final LinearLayout imagesLayout;
    public final LinearLayout tagsLayout;
    public final LinearLayout actionsLayout;
    public final ShapeableImageView badgeView;
    public final TextRowsBinding footer;
    public final TeviButton likeButton;
    /**
     * Saved list states keyed by adapter position, read only in bindExtra. When this is null, no
     * state is restored.
     */
    public final Map scrollStates;
    public final PostImageListener listener;

    public ImagesPostViewHolder(
            ViewGroup parent,
            PostActionListener callback,
            Function2 eventListener,
            PostActionHandler actionHandler,
            Map scrollStates,
            PostImageListener listener,
            boolean canEditPost
    ) {
        // getBinding is cast to ChannelHeaderBinding6 right after this call, so the layout
        // resource passed here must yield that binding type or the cast throws ClassCastException.
        super(
                parent,
                2131559123, // layout resource
                callback,
                eventListener,
                actionHandler,
                listener,
                canEditPost,
                null,
                384
        );
        this.scrollStates = scrollStates;
        this.listener = listener;
        // Field names do not follow the binding's member names (nameText is b.timeText,
        // reactionCountText is b.titleText, commentText is b.countText). The getters below decide
        // which view fills which role, so change both sides together.
        final var b = (ChannelHeaderBinding6) getBinding();
        this.badgeView = b.bannerImage;
        this.nameText = b.timeText;
        this.dateText = b.extraText;
        this.channelName = b.channelNameView;
        this.avatar = b.statusAvatar;
        this.titleText = b.footerText;
        this.coverImage = b.coverImage;
        this.contentBinding = b.actionsView;
        this.rootLayout = b.bodyLayout;
        this.followButton = b.secondButton;
        this.footer = b.bannerView;
        this.divider = b.divider;
        this.tagsLayout = b.replyRow;
        this.actionsLayout = b.timeRow;
        this.infoPanel = b.statsView;
        this.cardView = b.cardView;
        this.shareButton = b.thirdButton;
        this.imageView = b.avatarImage;
        this.likeButton = b.firstButton;
        this.countText = b.subtitleText;
        this.reactionCountText = b.titleText;
        this.imagesLayout = b.footerRow;
        this.commentText = b.countText;
    }

    @Override
    public StatCardsBinding getMiniAppBinding() {
        return infoPanel;
    }

    @Override
    public LottieCardBinding2 getPostBinding() {
        return contentBinding;
    }

    @Override
    public TextRowsBinding getTranslateBinding() {
        return footer;
    }

    @Override
    public ConstraintLayout getFooterLayout() {
        return rootLayout;
    }

    @Override
    public LinearLayout getPinnedLayout() {
        return tagsLayout;
    }

    @Override
    public LinearLayout getEstRevenueLayout() {
        return imagesLayout;
    }

    @Override
    public LinearLayout getStargazersView() {
        return actionsLayout;
    }

    @Override
    public TextView getEstRevenueView() {
        return commentText;
    }

    @Override
    public TextView getTimeView() {
        return nameText;
    }

    @Override
    public TextView getBodyTextView() {
        return reactionCountText;
    }

    @Override
    public TeviButton getPrimaryButton() {
        return likeButton;
    }

    @Override
    public TeviButton getNsfwActionButton() {
        return shareButton;
    }

    @Override
    public TeviButton getSpamButton() {
        return followButton;
    }

    @Override
    public ChannelNameCommonView getChannelNameView() {
        return channelName;
    }

    @Override
    public TeviDivider getDivider() {
        return divider;
    }

    @Override
    public MaterialCardView getNsfwMediaCardView() {
        return cardView;
    }

    @Override
    public TextView getNsfwTitleView() {
        return countText;
    }

    @Override
    public TextView getNsfwSubtitleView() {
        return titleText;
    }

    @Override
    public TextView getEditedView() {
        return dateText;
    }

    @Override
    public ImageView getNsfwBlurImageView() {
        return imageView;
    }

    @Override
    public TeviStatusAvatarViewV2 getAvatarView() {
        return avatar;
    }

    @Override
    public ImageView getSecondaryImage() {
        return badgeView;
    }

    @Override
    public ImageView getPostVisibilityView() {
        return coverImage;
    }

    /**
     * INVISIBLE rather than GONE keeps the image list's space, so the row height does not change
     * while it is hidden. The null checks let this run safely when there is no binding or list.
     */
    @Override
    public void onMediaInvisible() {
        final var b = (ChannelHeaderBinding6) getBinding();
        if (b != null) {
            final var view = b.messageList;
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Counterpart of onMediaInvisible: it shows the same image list again.
     */
    @Override
    public void onMediaVisible() {
        final var b = (ChannelHeaderBinding6) getBinding();
        if (b != null) {
            final var view = b.messageList;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on every bind. A fresh horizontal layout manager and ImageListAdapter are set each
     * time, so nothing from a previous post's adapter carries over to a recycled row.
     */
    @Override
    public void bindExtra(PostModel post) {
        final var b = (ChannelHeaderBinding6) getBinding();
        final List<ImagePostModel> postImages = post.getImages();
        // A null image list becomes Kotlin's empty list, so the adapter always gets a non-null
        // list and simply shows no items when it is empty.
        final List images = postImages == null
                ? kotlin.collections.EmptyList.INSTANCE
                : postImages;
        final var messageList = b.messageList;
        messageList.setLayoutManager(
                new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false)
        );
        final var detailAdapter = new ImageListAdapter(
                new ActionCallback(this, 7)
        );
        messageList.setAdapter(detailAdapter);
        // With nested scrolling off, the inner horizontal list does not dispatch nested scroll
        // events to the outer feed.
        messageList.setNestedScrollingEnabled(false);
        detailAdapter.submitData(images);
        Parcelable recyclerViewState = null;
        final var states = scrollStates;
        // The adapter position is boxed to an Integer key. A row with no position
        // (RecyclerView.NO_POSITION, -1) looks up -1 and finds nothing unless a state was stored
        // under that key. A missing map or entry leaves the state null.
        if (states != null) {
            recyclerViewState = (Parcelable) states.getOrDefault(
                    getBindingAdapterPosition(),
                    null
            );
        }
        // The restore goes onto the list's message queue, so it runs after the data submitted
        // above. The runnable receives the binding and the saved state.
        if (recyclerViewState != null) {
            messageList.post(
                    new SwitchRunnable(9, b, recyclerViewState)
            );
        }
    }
}
