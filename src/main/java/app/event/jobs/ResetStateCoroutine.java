/*
 * Runs handleAction(8, null) on a LiveRoomViewModel once and completes with Unit; its body has no
 * suspension point.
 */
package app.event.jobs;

import app.live.LiveRoomViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomViewModel manager;
    public ResetStateCoroutine(LiveRoomViewModel liveRoomViewModel, Continuation continuation) {
        super(2, continuation);
        this.manager = liveRoomViewModel;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new copy for each continuation, keeping only the view model reference.
        return new ResetStateCoroutine(this.manager, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke both builds and starts the copy, passing Unit as the first resume value.
        return ((ResetStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so handleAction only runs on a successful start.
        ResultKt.throwOnFailure(obj);
        this.manager.handleAction(8, null);
        return Unit.INSTANCE;
    }
}
