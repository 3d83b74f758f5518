/*
 * A one-argument suspend block that passes the code 25 and its stored view model to
 * BaseViewModel.Companion.throttledAction, then finishes with Unit without suspending. A caller
 * runs it through invoke with a Continuation, which builds a fresh copy that holds the same view
 * model.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class Action25 extends SuspendLambda implements Function1<Object, Object> {
    public final RoomViewModelBase viewModel;

    public Action25(RoomViewModelBase roomViewModelBase, Continuation continuation) {
        super(1, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new Action25(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation or the cast throws. Unit is handed in as the resume
        // value, so throwOnFailure lets the body go on.
        return ((Action25) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseViewModel.Companion.throttledAction(25, this.viewModel);
        return Unit.INSTANCE;
    }
}
