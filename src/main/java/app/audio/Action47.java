/*
 * invoke takes a CoroutineScope and a Continuation, builds a new Action47 around the same view
 * model through create, and runs its body immediately. The body emits with a null payload and
 * returns Unit without suspending, so the scope is never used.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Coroutine block that emits event 47; the constructor only takes a RoomViewModelBase.
 */
public final class Action47 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomViewModelBase viewModel;

    public Action47(RoomViewModelBase roomViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = roomViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new Action47(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts must succeed: the first argument has to be a CoroutineScope and the second a
        // Continuation. Only the continuation reaches the new instance.
        return ((Action47) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.emitEvent(47, null);
        return Unit.INSTANCE;
    }
}
