/*
 * A one-argument suspend block that emits event 40 carrying the negation of the view model's
 * current soundState, then returns Unit in the same step. invoke wraps the given Continuation in a
 * new copy and runs it, and RoomViewModelBase.toggleSound launches it.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ToggleSoundAction extends SuspendLambda implements Function1<Object, Object> {
    public final RoomViewModelBase viewModel;

    public ToggleSoundAction(RoomViewModelBase roomViewModelBase, Continuation continuation) {
        super(1, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ToggleSoundAction(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToggleSoundAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RoomViewModelBase roomViewModelBase = this.viewModel;
        // soundState starts TRUE, so the first run emits false. The value is read once and is not
        // written back here.
        roomViewModelBase.emitEvent(40, Boolean.valueOf(!((Boolean) roomViewModelBase.soundState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
