/*
 * invoke accepts a Continuation, builds a new Action8 that shares the view model, and runs it at
 * once. The body sends its event with a null payload and returns Unit without suspending, so the
 * caller's coroutine completes as soon as the emit returns.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * One-argument coroutine block that emits event 8; built only from a RoomViewModelBase.
 */
public final class Action8 extends SuspendLambda implements Function1<Object, Object> {
    public final RoomViewModelBase viewModel;

    public Action8(RoomViewModelBase roomViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = roomViewModel;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new Action8(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Action8) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit is the value passed by invoke, so throwOnFailure lets execution go on to the emit.
        // A failed Result handed in by another path would be rethrown here.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.emitEvent(8, null);
        return Unit.INSTANCE;
    }
}
