/*
 * Coroutine body that, for each emitted Boolean, posts a DeferredActionRunnable in mode 2 to the
 * fragment's videoList. The emitted value itself is never used: create drops it and keeps only the
 * fragment. invoke builds and runs a fresh instance immediately.
 */
package app.feed7;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.ui.binding.VideoFeedBindingBase;

public final class PostScrollCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewerHomeFragment fragment;

    public PostScrollCollector(ViewerHomeFragment viewerHomeFragment, Continuation completion) {
        super(2, completion);
        this.fragment = viewerHomeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PostScrollCollector(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostScrollCollector) create((Boolean)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final ViewerHomeFragment viewerHomeFragment = fragment;
        // The binding is fetched on each emission instead of being captured, so the view that
        // receives the post is the one current at that time.
        VideoFeedBindingBase homeFragmentBinding = (VideoFeedBindingBase) viewerHomeFragment.getBinding2();
        View videoList = homeFragmentBinding.videoList;
        // When the binding has no videoList, nothing is posted and the emission has no effect.
        if (videoList != null) {
            Runnable runnable = new DeferredActionRunnable(viewerHomeFragment, 2);
            // View.post queues the runnable on the UI thread's message queue, so the action runs
            // after the collector returns rather than inside it.
            videoList.post(runnable);
        }
        return Unit.INSTANCE;
    }
}
