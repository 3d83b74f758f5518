/*
 * One-argument coroutine body that delivers a TextPayloadEvent to the fragment's onResultReceived.
 * ScreenEventCollector launches it only after it has checked the event type.
 */
package app.base;

import com.drasavio.android.base.OnMultipleEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TextEventContinuation extends SuspendLambda implements Function1<Object, Object> {

    public final BaseFragment fragment;

    /**
     * Stored as OnMultipleEvent but cast to TextPayloadEvent when run, so any other event type
     * throws ClassCastException.
     */
    public final OnMultipleEvent event;

    public TextEventContinuation(BaseFragment baseFragment, OnMultipleEvent onMultipleEvent, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = baseFragment;
        this.event = onMultipleEvent;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new TextEventContinuation(this.fragment, this.event, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TextEventContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Passes the payload first and the text second, the reverse of the TextPayloadEvent
     * constructor order.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnMultipleEvent onMultipleEvent = this.event;
        this.fragment.onResultReceived(((TextPayloadEvent) onMultipleEvent).payload, ((TextPayloadEvent) onMultipleEvent).text);
        return Unit.INSTANCE;
    }
}
