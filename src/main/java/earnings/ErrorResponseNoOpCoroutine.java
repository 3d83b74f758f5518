package earnings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.SuspendLambda;

import app.concurrent.CoroutineContinuation;

import results.ResultUtils;

public final class ErrorResponseNoOpCoroutine extends SuspendLambda implements Function2 {
    /**
     * Error handler handed to the view model scope that only rethrows a failed resume value, so
     * errors cause no extra action.
     */
    public ErrorResponseNoOpCoroutine(int arity, CoroutineContinuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        // Arity is always 2 here, whatever the original instance was given.
        return new ErrorResponseNoOpCoroutine(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponseNoOpCoroutine) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
