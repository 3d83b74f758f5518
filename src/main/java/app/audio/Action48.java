package app.audio;

import Ae.j;
import Xf.E_2;
import a6.g_2;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.c_2;
import ze.a_2;

/**
 * Two-argument coroutine block that sends throttled action 48 for the view model.
 */
public final class Action48 extends j implements Function2 {
    public final RoomViewModelBase viewModel;

    public Action48(RoomViewModelBase roomViewModelBase, c_2 continuation) {
        super(2, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final c_2 create(Object obj, c_2 coroutineContinuation) {
        return new Action48(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast for create and then dropped; each call runs on a fresh
        // copy.
        return ((Action48) create((E_2) obj, (c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any work is done.
        g_2.k0(obj);
        BaseViewModel.throttledAction(48, this.viewModel);
        return Unit.a;
    }
}
