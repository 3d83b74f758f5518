/*
 * A coroutine body, usable as a two-argument function, that copies the value it is given into
 * EventFlow.latest. The create method binds the value to a fresh instance. invoke builds such an
 * instance and runs it straight away, so the store happens synchronously and the result is always
 * Unit.
 */
package app.media;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueStoreContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final EventFlow flow;

    public ValueStoreContinuation(EventFlow eventFlow, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.flow = eventFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Each create call makes a fresh instance, so concurrent invocations never share one value
        // field.
        ValueStoreContinuation valueStoreContinuation = new ValueStoreContinuation(this.flow, coroutineContinuation);
        valueStoreContinuation.value = obj;
        return valueStoreContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be the Continuation. The first becomes the value stored by
        // invokeSuspend.
        return ((ValueStoreContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the exception is rethrown here before any
        // store happens.
        ResultKt.throwOnFailure(obj);
        // The write has no suspension point, so the body finishes within a single invocation.
        this.flow.latest = this.value;
        return Unit.INSTANCE;
    }
}
