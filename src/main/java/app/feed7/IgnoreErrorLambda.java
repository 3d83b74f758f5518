/*
 * Coroutine callback that accepts one value and discards it, for callers that must supply an error
 * handler but need no reaction.
 */
package app.feed7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Suspend lambda that receives an error (BaseErrorResponse)
 * and returns Unit without doing anything.
 */
public final class IgnoreErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public IgnoreErrorLambda(int arity, Continuation cont) {
        super(arity, cont);
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        // The arity is always 2 here, whatever the original constructor received, and the passed
        // value is not stored.
        return new IgnoreErrorLambda(2, cont);
    }

    @Override
    public final Object invoke(Object value, Object cont) {
        return ((IgnoreErrorLambda) create(value, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume still rethrows; only the passed-in value is dropped.
        ResultKt.throwOnFailure(result);
        // The error is ignored
        return Unit.INSTANCE;
    }
}
