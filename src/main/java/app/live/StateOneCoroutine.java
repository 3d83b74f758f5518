/*
 * A coroutine body started with a scope. On the view model it sends live action 1 with a null
 * payload, then finishes. It has no suspension point, so it completes on its first run.
 */
package app.live;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class StateOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomViewModel presenter;

    public StateOneCoroutine(LiveRoomViewModel liveRoomViewModel, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.presenter = liveRoomViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Each start gets a fresh instance carrying the same view model. The scope argument is not
        // kept.
        return new StateOneCoroutine(this.presenter, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to a scope and a continuation, so callers must pass exactly those
        // types.
        return ((StateOneCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before the action is sent.
        ResultKt.throwOnFailure(obj);
        this.presenter.sendLiveAction(1, null);
        return Unit.INSTANCE;
    }
}
