/*
 * Coroutine callback taking one value and returning Unit without using it, usable wherever an
 * error handler is required but no action is wanted.
 */
package app.feed7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Same behavior as IgnoreErrorLambda: receives an error (BaseErrorResponse)
 * and returns Unit without doing anything.
 */
public final class IgnoreErrorLambdaAlt extends SuspendLambda implements Function2<Object, Object, Object> {

    public IgnoreErrorLambdaAlt(int arity, Continuation cont) {
        super(arity, cont);
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        // Copies are always built with arity 2 and never keep the incoming value.
        return new IgnoreErrorLambdaAlt(2, cont);
    }

    @Override
    public final Object invoke(Object value, Object cont) {
        return ((IgnoreErrorLambdaAlt) create(value, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failure in the resume result has an effect, by being rethrown; the received value
        // is ignored.
        ResultKt.throwOnFailure(result);
        // The error is ignored
        return Unit.INSTANCE;
    }
}
