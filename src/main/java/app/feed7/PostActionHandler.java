package app.feed7;

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody;
import com.drasavio.android.model.PostModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.campaign2.CallbackDispatcher;
import kotlin.coroutines.Continuation;
import app.remote.calls.PostRepository;
import app.remote.calls.PurchaseManager;

/**
 * Actions and state queries available on a post.
 */
public interface PostActionHandler {
    /**
     * Suspends through the continuation; onSuccess and onError take no arguments, so results come
     * back via state.
     */
    Object performPostAction(PostRepository repository, PurchaseManager purchaseManager, boolean isFollowed, PostModel post, double balance, Function0 onSuccess, Function0 onError, Function2 action, Continuation continuation);
    void addPostToBookmark(AddPostToBookmarkBody body);
    void handleAction(String s);
    /**
     * The four flags are separate queries; none is derived from another here.
     */
    boolean isAvailable();
    boolean isEnabled();
    boolean isActive();
    boolean isAllowed();
    void dispatchAction(String s, CallbackDispatcher listener);
    void requestResult(String s, Function1 listener);
    String getCurrentId();
}
