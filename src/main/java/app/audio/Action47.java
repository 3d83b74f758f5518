package app.audio;

import Ae.j;
import Xf.E_2;
import a6.g_2;

import app.room.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.c_2;
import ze.a_2;

/**
 * Coroutine block that emits event 47; the constructor only takes a RoomViewModel.
 */
public final class Action47 extends j implements Function2 {
    public final RoomViewModelBase viewModel;

    public Action47(RoomViewModel roomViewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = roomViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 coroutineContinuation) {
        // Cast back to RoomViewModel to satisfy the constructor; the field always holds one.
        return new Action47((RoomViewModel) this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Action47) create((E_2) obj, (c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before emitting.
        g_2.k0(obj);
        this.viewModel.emitEvent(47, null);
        return Unit.a;
    }
}
