package app.audio;

import Ae.j;
import a6.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.c_2;
import ze.a_2;

/**
 * Emits event 40 carrying the inverse of the current sound state.
 */
public final class ToggleSoundAction extends j implements Function1 {
    public final RoomViewModelBase viewModel;

    public ToggleSoundAction(RoomViewModelBase roomViewModelBase, c_2 continuation) {
        super(1, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final c_2 create(c_2 coroutineContinuation) {
        return new ToggleSoundAction(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToggleSoundAction) create((c_2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        g_2.k0(obj);
        RoomViewModelBase roomViewModelBase = this.viewModel;
        // Sends the requested value only; soundState itself is not changed here.
        roomViewModelBase.emitEvent(40, Boolean.valueOf(!((Boolean) roomViewModelBase.soundState.getValue()).booleanValue()));
        return Unit.a;
    }
}
