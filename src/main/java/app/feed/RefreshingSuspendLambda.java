/*
 * A two-argument coroutine block that receives a loading flag and stops the swipe-to-refresh
 * spinner of a VideoFeedBinding5 when loading ends. create unboxes the flag into isLoading on a
 * new instance. invoke unboxes and reboxes it, then runs that instance at once.
 */
package app.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.ui.binding.VideoFeedBinding5;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class RefreshingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoFeedBinding5 $binding;
    /**
     * Copied from the Boolean argument in create; a null argument fails while unboxing there.
     */
    public boolean isLoading;

    public RefreshingSuspendLambda(VideoFeedBinding5 videoFeedBinding5, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$binding = videoFeedBinding5;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        RefreshingSuspendLambda refreshingSuspendLambda = new RefreshingSuspendLambda(this.$binding, coroutineContinuation);
        refreshingSuspendLambda.isLoading = ((Boolean) obj).booleanValue();
        return refreshingSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((RefreshingSuspendLambda) create(Boolean.valueOf(booleanValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only a false flag acts. A true flag leaves the spinner alone, so this block only clears
        // refreshing and never starts it. For example, true then false hides the spinner on the
        // second value.
        if (!this.isLoading) {
            SwipeRefreshLayout swipeRefreshLayout = this.$binding.refreshLayout;
            swipeRefreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
