/*
 * A one-argument suspend block that emits event 7 with no payload on its view model and returns
 * Unit without suspending. RoomViewModelBase.runAction7 builds it and launches it through
 * launchOnIoDispatcher.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class Action7 extends SuspendLambda implements Function1<Object, Object> {
    public final RoomViewModelBase viewModel;

    public Action7(RoomViewModelBase roomViewModelBase, Continuation continuation) {
        super(1, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new Action7(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke expects a Continuation, wraps it in a fresh copy bound to the same view model,
        // and runs that copy's body immediately on Unit.
        return ((Action7) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.emitEvent(7, null);
        return Unit.INSTANCE;
    }
}
