package app.media;

import lambdas.SuspendLambda;

import app.concurrent.CoroutineContinuation;

import intrinsics.CoroutineSingletons;

import utils.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores each value it receives as the flow's latest value.
 */
public final class ValueStoreContinuation extends SuspendLambda implements Function2 {

    public Object value;

    public final EventFlow flow;

    public ValueStoreContinuation(EventFlow eventFlow, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.flow = eventFlow;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        ValueStoreContinuation valueStoreContinuation = new ValueStoreContinuation(this.flow, coroutineContinuation);
        // Keeps the value that invoke passes in, so each call works on its own copy of the body.
        valueStoreContinuation.value = obj;
        return valueStoreContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueStoreContinuation) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure from the resumed result before the value is stored.
        ResultUtils.throwOnFailure(obj);
        this.flow.latest = this.value;
        return Unit.INSTANCE;
    }
}
