/*
 * A one-argument coroutine block that, when run, sets the completion callback of the held
 * create-post dialog fragment. The callback is a DispatchLambda with selector 2 that carries the
 * feed fragment and its binding. create copies the three captured references into a new instance
 * bound to the given continuation. invoke runs that copy straight through invokeSuspend, so the
 * block never suspends.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import app.post2.FeedCreatePostDialogFragment;
import app.ui.binding.VideoFeedBinding5;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class AssignViewModelSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final VideoFeedBinding5 $binding;
    public final HomeFeedFragment $fragment;
    /**
     * Holds the FeedCreatePostDialogFragment whose completion callback is replaced on every run of
     * this block.
     */
    public final FeedCreatePostDialogFragment viewModel;

    public AssignViewModelSuspendLambda(FeedCreatePostDialogFragment feedCreatePostDialogFragment, HomeFeedFragment homeFeedFragment, VideoFeedBinding5 videoFeedBinding5, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.viewModel = feedCreatePostDialogFragment;
        this.$fragment = homeFeedFragment;
        this.$binding = videoFeedBinding5;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        HomeFeedFragment homeFeedFragment = this.$fragment;
        VideoFeedBinding5 videoFeedBinding5 = this.$binding;
        return new AssignViewModelSuspendLambda(this.viewModel, homeFeedFragment, videoFeedBinding5, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new instance, so the captured references are shared between runs but
        // no per-run state is.
        return ((AssignViewModelSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always resumes with Unit, so this only throws if a failure value is passed in
        // another way.
        ResultKt.throwOnFailure(obj);
        this.viewModel.setOnCompleteCallback(new DispatchLambda(2, this.$fragment, this.$binding));
        return Unit.INSTANCE;
    }
}
