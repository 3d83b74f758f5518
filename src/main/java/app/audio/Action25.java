package app.audio;

import Ae.j;
import a6.g_2;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.c_2;
import ze.a_2;

/**
 * One-argument coroutine block that sends throttled action 25 for the view model.
 */
public final class Action25 extends j implements Function1 {
    public final RoomViewModelBase viewModel;

    public Action25(RoomViewModelBase roomViewModelBase, c_2 continuation) {
        super(1, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final c_2 create(c_2 coroutineContinuation) {
        return new Action25(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance per call, so no state is shared between runs.
        return ((Action25) create((c_2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before acting.
        g_2.k0(obj);
        BaseViewModel.throttledAction(25, this.viewModel);
        return Unit.a;
    }
}
