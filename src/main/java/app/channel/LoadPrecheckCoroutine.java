/*
 * A suspend lambda that calls navigateByStatus on its held PrecheckLiveActivity when run and
 * finishes without suspending. create copies the activity into a new instance tied to the given
 * continuation. invoke builds an instance that way and starts its body with Unit.
 */
package app.channel;

import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadPrecheckCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PrecheckLiveActivity activity;

    public LoadPrecheckCoroutine(PrecheckLiveActivity precheckLiveActivity, Continuation continuation) {
        super(1, continuation);
        this.activity = precheckLiveActivity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadPrecheckCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((LoadPrecheckCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so navigation runs only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        int defaultValue = PrecheckLiveActivity.DEFAULT_VALUE;
        this.activity.navigateByStatus();
        return Unit.INSTANCE;
    }
}
