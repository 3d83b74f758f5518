/*
 * A two-argument suspend lambda that receives the latest post list, shows or hides the empty-state
 * container, and submits the list to the fragment's feed adapter. create captures the list for
 * each invocation, and the update finishes without suspending. The view model's load state is read
 * at run time, so the empty view depends on both the list and the current loading flag.
 */
package app.home.jobs;

import android.view.View;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.feed7.PostFeedAdapter;

import app.campaign.DeferredAction;

import app.ui.binding.VideoFeedBinding2;

import loading.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PostListUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invokeSuspend casts it to List and calls isEmpty on it.
     */
    public Object list;
    public final VideoFeedBinding2 binding;
    public final VideoFeedFragment owner;

    public PostListUpdateLambda(VideoFeedFragment videoFragment, VideoFeedBinding2 videoFeedBinding2, Continuation continuation) {
        super(2, continuation);
        this.binding = videoFeedBinding2;
        this.owner = videoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        VideoFeedBinding2 binding2 = binding;
        VideoFeedFragment fragment = owner;
        PostListUpdateLambda postListUpdateLambda = new PostListUpdateLambda(fragment, binding2, completion);
        postListUpdateLambda.list = obj;
        return postListUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostListUpdateLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list2 = (List) list;
        // Example: an empty list while loading keeps the container GONE; if loading ends and the
        // list is still empty, it becomes VISIBLE; any non-empty list hides it.
        VideoFeedBinding2 videoFeedBinding2 = binding;
        // The empty view shows only when there are no posts and nothing is loading
        videoFeedBinding2.container.setVisibility(list2.isEmpty() && !((LoadState) owner.getViewModel().getLoadStateFlow().getValue()).isLoading() ? View.VISIBLE : View.GONE);
        // A null adapter skips submission, but the empty-state visibility above is still updated.
        PostFeedAdapter adapter = owner.feedAdapter;
        if (adapter != null) {
            // The second argument is a callback handed to the adapter; each time it runs, it
            // builds a DeferredAction over the binding and invokes it.
            adapter.submitData(list2, () -> new DeferredAction(videoFeedBinding2, 9).invoke());
        }
        return Unit.INSTANCE;
    }
}
