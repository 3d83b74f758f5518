package app.audio;

import Ae.j;
import a6.g_2;

import app.room.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.c_2;
import ze.a_2;

/**
 * One-argument coroutine block that emits event 43; built only from a RoomViewModel.
 */
public final class Action43 extends j implements Function1 {
    public final RoomViewModelBase viewModel;

    public Action43(RoomViewModel roomViewModel, c_2 continuation) {
        super(1, continuation);
        this.viewModel = roomViewModel;
    }

    @Override
    public final c_2 create(c_2 coroutineContinuation) {
        // Cast back to RoomViewModel to satisfy the constructor; the field always holds one.
        return new Action43((RoomViewModel) this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Action43) create((c_2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before emitting.
        g_2.k0(obj);
        this.viewModel.emitEvent(43, null);
        return Unit.a;
    }
}
