package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.Continuation;
import app.post2.FeedCreatePostDialogFragment;
import app.ui.binding.VideoFeedBinding5;

import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;

import app.util.ResultUtils;

/**
 * Coroutine body that installs the fragment's completion callback on the create-post dialog.
 */
public final class AssignViewModelSuspendLambda extends SuspendLambda implements Function1 {
    public final VideoFeedBinding5 $binding;
    public final HomeFeedFragment $fragment;
    public final FeedCreatePostDialogFragment viewModel;

    public AssignViewModelSuspendLambda(FeedCreatePostDialogFragment feedCreatePostDialogFragment, HomeFeedFragment homeFeedFragment, VideoFeedBinding5 videoFeedBinding5, Continuation coroutineContinuation) {
        this.viewModel = feedCreatePostDialogFragment;
        this.$fragment = homeFeedFragment;
        this.$binding = videoFeedBinding5;
        // Arity 1: the body takes no argument beyond its continuation.
        super(1, coroutineContinuation);
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        HomeFeedFragment homeFeedFragment = this.$fragment;
        VideoFeedBinding5 videoFeedBinding5 = this.$binding;
        // Each run gets a fresh instance carrying the same captured dialog, fragment and binding.
        return new AssignViewModelSuspendLambda(this.viewModel, homeFeedFragment, videoFeedBinding5, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((AssignViewModelSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any state is touched.
        ResultUtils.throwOnFailure(obj);
        // Dispatch code 2 selects the completion behaviour in DispatchLambda; this replaces any
        // previous callback.
        this.viewModel.onCompleteCallback = new DispatchLambda(2, this.$fragment, this.$binding);
        return Unit.INSTANCE;
    }
}
