/*
 * A one-argument suspend block that emits event 11 carrying the opposite of the view model's
 * current micState, then returns Unit without suspending. invoke takes the Continuation, builds a
 * fresh copy bound to the same view model, and runs it. RoomViewModelBase.toggleMicrophone
 * launches it on the IO launcher.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ToggleMicrophoneAction extends SuspendLambda implements Function1<Object, Object> {
    public final RoomViewModelBase viewModel;

    public ToggleMicrophoneAction(RoomViewModelBase roomViewModelBase, Continuation continuation) {
        super(1, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ToggleMicrophoneAction(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToggleMicrophoneAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RoomViewModelBase roomViewModelBase = this.viewModel;
        // If micState holds TRUE, true ^ TRUE gives false, so the event carries false. This block
        // does not write micState itself.
        roomViewModelBase.emitEvent(11, Boolean.valueOf(true ^ ((Boolean) roomViewModelBase.micState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
