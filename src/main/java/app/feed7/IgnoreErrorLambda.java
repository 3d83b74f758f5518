package app.feed7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultUtils;

/**
 * Suspend lambda that receives an error (BaseErrorResponse)
 * and returns Unit without doing anything.
 */
public final class IgnoreErrorLambda extends SuspendLambda implements Function2 {

    public IgnoreErrorLambda(int arity, CoroutineContinuation cont) {
        super(arity, cont);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation cont) {
        // Arity is always 2 on copies, whatever the original was built with.
        return new IgnoreErrorLambda(2, cont);
    }

    @Override
    public final Object invoke(Object value, Object cont) {
        // The value passed in is never stored, so the error is dropped.
        return ((IgnoreErrorLambda) create(value, (CoroutineContinuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is still rethrown; only the delivered error value is ignored.
        ResultUtils.throwOnFailure(result);
        // The error is ignored
        return Unit.INSTANCE;
    }
}
