/*
 * Casts the stored OnMultipleEvent to TextPayloadEvent and passes its payload and text to the
 * activity's onResultReceived. Each invoke runs a copy made by create, and the body completes
 * without suspending.
 */
package app.base;

import com.drasavio.android.base.OnMultipleEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringEventHandler extends SuspendLambda implements Function1<Object, Object> {
    public final BaseActivity activity;
    public final OnMultipleEvent event;

    public StringEventHandler(BaseActivity baseActivity, OnMultipleEvent onMultipleEvent, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.activity = baseActivity;
        this.event = onMultipleEvent;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new StringEventHandler(this.activity, this.event, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((StringEventHandler) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnMultipleEvent onMultipleEvent = this.event;
        // Any event that is not a TextPayloadEvent fails this cast with ClassCastException, so
        // only that type may be passed to the constructor.
        this.activity.onResultReceived(((TextPayloadEvent) onMultipleEvent).payload, ((TextPayloadEvent) onMultipleEvent).text);
        return Unit.INSTANCE;
    }
}
