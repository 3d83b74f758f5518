/*
 * Coroutine body, run with a CoroutineScope receiver, that clears the activity's local and remote
 * video views and marks the view model as no longer live. It does all its work in one step and
 * never suspends, so it completes the first time invokeSuspend runs.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearLiveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NewGoLiveActivity activity;

    public ClearLiveStateCoroutine(NewGoLiveActivity newGoLiveActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = newGoLiveActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored, and each new instance carries over only the activity and
        // the completion continuation.
        return new ClearLiveStateCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearLiveStateCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        NewGoLiveActivity newGoLiveActivity = this.activity;
        newGoLiveActivity.setLocalTextureView(null);
        newGoLiveActivity.setRemoteSurfaceView(null);
        // The live flag is the room's view model's (as LiveActionRunnable clears it when the live ends).
        newGoLiveActivity.viewModelOf().setLive(false);
        return Unit.INSTANCE;
    }
}
