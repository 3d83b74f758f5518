/*
 * Forwards an indexed event to the activity by casting the stored OnMultipleEvent to
 * IndexedPayloadEvent and passing its index and payload to onDataChanged. invoke builds a fresh
 * copy through create and runs it immediately; nothing suspends.
 */
package app.base;

import com.drasavio.android.base.OnMultipleEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelInviteEventHandler extends SuspendLambda implements Function1<Object, Object> {
    public final BaseActivity activity;
    public final OnMultipleEvent event;

    public ChannelInviteEventHandler(BaseActivity baseActivity, OnMultipleEvent onMultipleEvent, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.activity = baseActivity;
        this.event = onMultipleEvent;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ChannelInviteEventHandler(this.activity, this.event, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ChannelInviteEventHandler) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnMultipleEvent onMultipleEvent = this.event;
        // The cast is unchecked, so any other OnMultipleEvent type throws ClassCastException here.
        // Only IndexedPayloadEvent instances may be passed to the constructor.
        this.activity.onDataChanged(((IndexedPayloadEvent) onMultipleEvent).index, ((IndexedPayloadEvent) onMultipleEvent).payload);
        return Unit.INSTANCE;
    }
}
