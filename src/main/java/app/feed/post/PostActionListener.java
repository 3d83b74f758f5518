package app.feed.post;

import android.view.View;

import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.PromoteModel;

/**
 * Callbacks a post row raises for user actions; the position arguments index into the post's
 * items.
 */
public interface PostActionListener {

    void onRetry();

    void onPostClick(PostModel post);

    void onMoreClick(PostModel post);

    void onImageClick(int position, PostModel post);

    void onTagClick(String slug);

    void onLikeClick(PostModel post);

    void onCommentClick(PostModel post);

    /**
     * The confirmed flag tells the receiver whether the user has confirmed the choice.
     */
    void onVoteClick(int position, PostModel post, boolean confirmed);

    void onReactClick(int position, PostModel post, boolean confirmed);

    void onFollowClick(String slug, boolean follow);

    void onShareClick(PostModel post);

    void onChannelClick(String slug);

    void onSaveClick(PostModel post);

    void onAvatarClick(View view, PostModel post);

    void onLoadMore();

    // The forms a post row calls with its adapter position, which these actions don't need. A tap on
    // the row, its text or its footer opens the post, as onLikeClick does for every receiver
    // (onPostClick(post) opens the quote composer).
    default void onPostClick(PostModel post, int position) {
        onLikeClick(post);
    }

    // index tells which of the row's images was tapped.
    default void onImageClick(PostModel post, int index, View view, int position) {
        onImageClick(index, post);
    }

    // Row actions a receiver may handle; by default they do nothing.
    default void onBookmarkClick(PostModel post, int position) {
    }

    default void onPromoteClick(PromoteModel promote) {
    }

    default void onNsfwClick(PostModel post, boolean allowNsfw, int position) {
    }

    default void onRemoveRevenueClick(PostModel post, long reactionCount, int position) {
    }

    default void onReactionListClick(String postId, String reactionType, int position) {
    }

    default void onTranslateErrorClick() {
    }

    default void onTranslateClick(PostModel post, int position) {
    }

    default void onHideTranslateClick(PostModel post, int position) {
    }

}
