package app.audio;

import Ae.j;
import Xf.E_2;
import a6.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.c_2;
import ze.a_2;

/**
 * Two-argument coroutine block that emits event 3 with no payload.
 */
public final class Action3 extends j implements Function2 {
    public final RoomViewModelBase viewModel;

    public Action3(RoomViewModelBase roomViewModelBase, c_2 continuation) {
        super(2, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final c_2 create(Object obj, c_2 coroutineContinuation) {
        return new Action3(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call, so no state is shared between runs.
        return ((Action3) create((E_2) obj, (c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before emitting.
        g_2.k0(obj);
        this.viewModel.emitEvent(3, null);
        return Unit.a;
    }
}
