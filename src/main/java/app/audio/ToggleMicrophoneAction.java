package app.audio;

import Ae.j;
import a6.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.c_2;
import ze.a_2;

/**
 * Emits event 11 carrying the inverse of the current microphone state.
 */
public final class ToggleMicrophoneAction extends j implements Function1 {
    public final RoomViewModelBase viewModel;

    public ToggleMicrophoneAction(RoomViewModelBase roomViewModelBase, c_2 continuation) {
        super(1, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final c_2 create(c_2 coroutineContinuation) {
        return new ToggleMicrophoneAction(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToggleMicrophoneAction) create((c_2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        g_2.k0(obj);
        RoomViewModelBase roomViewModelBase = this.viewModel;
        // Sends the requested value but leaves micState alone, so a true mic state sends false. A
        // null state would throw on unboxing.
        roomViewModelBase.emitEvent(11, Boolean.valueOf(true ^ ((Boolean) roomViewModelBase.micState.getValue()).booleanValue()));
        return Unit.a;
    }
}
