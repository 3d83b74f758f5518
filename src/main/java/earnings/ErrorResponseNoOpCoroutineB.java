package earnings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.SuspendLambda;

import app.concurrent.CoroutineContinuation;

import results.ResultUtils;

public final class ErrorResponseNoOpCoroutineB extends SuspendLambda implements Function2 {
    /**
     * Same no-op error handler as ErrorResponseNoOpCoroutine, passed as the error callback when
     * launching detail loads.
     */
    public ErrorResponseNoOpCoroutineB(int arity, CoroutineContinuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        // Arity is always 2 here, whatever the original instance was given.
        return new ErrorResponseNoOpCoroutineB(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponseNoOpCoroutineB) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
