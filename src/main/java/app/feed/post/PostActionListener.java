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

}
