package app.audio;

import Ae.j;
import a6.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.c_2;
import ze.a_2;

/**
 * One-argument coroutine block that emits event 7 with no payload.
 */
public final class Action7 extends j implements Function1 {
    public final RoomViewModelBase viewModel;

    public Action7(RoomViewModelBase roomViewModelBase, c_2 continuation) {
        super(1, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final c_2 create(c_2 coroutineContinuation) {
        return new Action7(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance per call, so no state is shared between runs.
        return ((Action7) create((c_2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before emitting.
        g_2.k0(obj);
        this.viewModel.emitEvent(7, null);
        return Unit.a;
    }
}
