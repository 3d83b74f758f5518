/*
 * Coroutine body that calls handleAction(29, null) on a LiveRoomViewModel once and finishes
 * without suspending.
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

public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomViewModel manager;
    public ClearStateCoroutine(LiveRoomViewModel liveRoomViewModel, Continuation continuation) {
        super(2, continuation);
        this.manager = liveRoomViewModel;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model; the scope argument is
        // not kept.
        return new ClearStateCoroutine(this.manager, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance for the given continuation and runs it immediately, with Unit as
        // the resume value.
        return ((ClearStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here, before handleAction is reached.
        ResultKt.throwOnFailure(obj);
        this.manager.handleAction(29, null);
        return Unit.INSTANCE;
    }
}
