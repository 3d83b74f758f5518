/*
 * Applies a new list of posts to the viewer screen. The bottom bar's visibility follows whether
 * the list is empty, and the list is submitted to the activity's post adapter when one exists.
 * create stores the list on a fresh copy, invoke runs that copy's invokeSuspend, and the body
 * never suspends.
 */
package app.space;

import android.view.View;
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import java.util.List;

import app.outline.BaseListAdapter;
import app.ui.binding.VideoFeedBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostListUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PostCollectionsDetailViewerActivity activity;
    public final VideoFeedBinding binding;
    public Object posts;

    public PostListUpdateCoroutine(PostCollectionsDetailViewerActivity activity, VideoFeedBinding binding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation) {
        PostListUpdateCoroutine coroutine = new PostListUpdateCoroutine(activity, binding, continuation);
        coroutine.posts = p1;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostListUpdateCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);

        // A null list throws NullPointerException at isEmpty, so the argument must be a non-null
        // List. An empty list shows the bottom bar and is still submitted to the adapter.
        List posts = (List) this.posts;

        // Handle empty state visibility
        binding.bottomBar.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);

        // Submit data to adapter
        BaseListAdapter adapter = activity.getPostAdapter();
        // Without an adapter the list is dropped, although the bottom bar has already been
        // updated.
        if (adapter != null) {
            adapter.submitData(posts);
        }

        return Unit.INSTANCE;
    }
}
