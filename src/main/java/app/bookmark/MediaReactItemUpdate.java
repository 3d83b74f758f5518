/*
 * Suspending step that asks MediaViewActivity's pager adapter to redraw the reaction row at one
 * position. invoke builds a fresh instance through create, bound to the caller's continuation, and
 * runs its body at once. The body never suspends and always returns Unit.
 */
package app.bookmark;

import com.drasavio.android.ui.home.feed.media.MediaViewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Suspending step that refreshes the reaction row of one pager position of MediaViewActivity, as
 * ReactItemUpdate does for PlayerViewActivityV2.
 */
public final class MediaReactItemUpdate extends SuspendLambda implements Function1<Object, Object> {
    public final MediaViewActivity activity;
    public final int position;

    public MediaReactItemUpdate(MediaViewActivity activity, int position, Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A fresh copy with the same activity and position lets each invocation run with its own
        // continuation.
        return new MediaReactItemUpdate(this.activity, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((MediaReactItemUpdate) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any work, so a failed resumption
        // never touches the adapter.
        ResultKt.throwOnFailure(obj);
        MediaPagerAdapter adapter = this.activity.getPagerAdapter();
        // When the activity has no pager adapter yet, the step does nothing and still returns
        // Unit.
        if (adapter != null) {
            adapter.updateReactItem(this.position);
        }
        return Unit.INSTANCE;
    }
}
