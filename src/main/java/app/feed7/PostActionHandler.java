/*
 * Contract for acting on a single post and querying its state: bookmarking, sharing, reporting,
 * loading comments and follow, like and ownership flags.
 */
package app.feed7;

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody;
import com.drasavio.android.model.PostModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.campaign2.CallbackDispatcher;

/**
 * Actions and state queries available on a post.
 */
public interface PostActionHandler {
    void addBookmark(AddPostToBookmarkBody body);
    void sharePost(String s);
    boolean isFollowing();
    boolean isLiked();
    boolean isBookmarked();
    boolean isCurrentUser();
    void reportPost(String s, CallbackDispatcher listener);
    /**
     * Results come back through the listener rather than a return value.
     */
    void loadComments(String s, Function1<Object, Unit> listener);
    String getPostId();
}
