package app.audio;

import Ae.j;
import Xf.E_2;
import a6.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.c_2;
import ze.a_2;

/**
 * Picks event 23 when loading is on and event 22 otherwise, with no payload.
 */
public final class ChooseAction extends j implements Function2 {
    public final RoomViewModelBase viewModel;

    public ChooseAction(RoomViewModelBase roomViewModelBase, c_2 continuation) {
        super(2, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final c_2 create(Object obj, c_2 coroutineContinuation) {
        return new ChooseAction(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChooseAction) create((E_2) obj, (c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        g_2.k0(obj);
        RoomViewModelBase roomViewModelBase = this.viewModel;
        // Reads the loading value at run time, not when the block was built.
        if (((Boolean) roomViewModelBase.loadingFlow.a.getValue()).booleanValue()) {
            roomViewModelBase.emitEvent(23, null);
        } else {
            roomViewModelBase.emitEvent(22, null);
        }
        return Unit.a;
    }
}
