/*
 * A two-argument suspend block that emits event 41 with a null payload on the stored view model,
 * then returns Unit without suspending. invoke accepts a CoroutineScope and a Continuation and
 * runs a fresh copy made by create.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class Action41 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomViewModelBase viewModel;

    public Action41(RoomViewModelBase roomViewModelBase, Continuation continuation) {
        super(2, continuation);
        this.viewModel = roomViewModelBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new Action41(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create keeps only the view model and the continuation. The scope argument is cast and
        // then discarded, and the body runs immediately on Unit.
        return ((Action41) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.emitEvent(41, null);
        return Unit.INSTANCE;
    }
}
