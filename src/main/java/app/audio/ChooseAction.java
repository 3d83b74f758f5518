/*
 * A two-argument suspend block that picks one of two events from the view model's loading state.
 * It reads the current value of loadingFlow once and emits event 23 when that value is true or
 * event 22 when it is false, each with a null payload. It never suspends and returns Unit, so a
 * later change of the loading state does not alter an event already sent.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ChooseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomViewModelBase viewModel;

    public ChooseAction(RoomViewModelBase roomViewModelBase, Continuation continuation) {
        super(2, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ChooseAction(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChooseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RoomViewModelBase roomViewModelBase = this.viewModel;
        // loadingFlow starts as FALSE in RoomViewModelBase, so until something sets loadingState
        // to true this branch emits 22. The cast assumes the flow holds a Boolean.
        if (((Boolean) roomViewModelBase.loadingFlow.getValue()).booleanValue()) {
            roomViewModelBase.emitEvent(23, null);
        } else {
            roomViewModelBase.emitEvent(22, null);
        }
        return Unit.INSTANCE;
    }
}
