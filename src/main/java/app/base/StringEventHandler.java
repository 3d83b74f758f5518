package app.base;

import com.drasavio.android.base.OnMultipleEvent;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body that forwards a text payload event to the activity's onResultReceived; it runs to
 * completion without suspending.
 */
public final class StringEventHandler extends SuspendLambda implements Function1 {
    public final BaseActivity activity;
    public final OnMultipleEvent event;

    public StringEventHandler(BaseActivity baseActivity, OnMultipleEvent onMultipleEvent, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.activity = baseActivity;
        this.event = onMultipleEvent;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new StringEventHandler(this.activity, this.event, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((StringEventHandler) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before touching the activity.
        ResultUtils.throwOnFailure(obj);
        OnMultipleEvent onMultipleEvent = this.event;
        // The event must be a TextPayloadEvent; any other OnMultipleEvent fails the cast.
        this.activity.onResultReceived(((TextPayloadEvent) onMultipleEvent).payload, ((TextPayloadEvent) onMultipleEvent).text);
        return Unit.INSTANCE;
    }
}
