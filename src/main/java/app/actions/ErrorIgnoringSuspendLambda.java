package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultUtils;

/**
 * Error handler that ignores the error response: it only rethrows a failed result and otherwise
 * completes with Unit.
 */
public final class ErrorIgnoringSuspendLambda extends SuspendLambda implements Function2 {

    public ErrorIgnoringSuspendLambda(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // The error value is thrown away, since this handler never reads it.
        return new ErrorIgnoringSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object coroutineContinuation) {
        return ((ErrorIgnoringSuspendLambda) create((BaseErrorResponse) baseErrorResponse, (CoroutineContinuation) coroutineContinuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        return Unit.a;
    }
}
