package app.feed.post;

import android.view.View;

import com.drasavio.android.model.PostModel;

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

    // The forms a post row calls with its adapter position, which these actions don't need.
    default void onPostClick(PostModel post, int position) {
        onPostClick(post);
    }

    // index tells which of the row's images was tapped.
    default void onImageClick(PostModel post, int index, View view, int position) {
        onImageClick(index, post);
    }

    // Bookmarking a post is saving it.
    default void onBookmarkClick(PostModel post, int position) {
        onSaveClick(post);
    }

}
