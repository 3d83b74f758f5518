/*
 * A two-argument suspend block that hands the code 48 and its view model to
 * BaseViewModel.Companion.throttledAction and then returns Unit without suspending. invoke is
 * given a scope and a Continuation and runs a new copy built by create.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class Action48 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomViewModelBase viewModel;

    public Action48(RoomViewModelBase roomViewModelBase, Continuation continuation) {
        super(2, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new Action48(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast and then ignored by create. The copy keeps the same view model, and
        // Unit passes throwOnFailure, so the throttled call is always reached.
        return ((Action48) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseViewModel.Companion.throttledAction(48, this.viewModel);
        return Unit.INSTANCE;
    }
}
