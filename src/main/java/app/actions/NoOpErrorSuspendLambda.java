package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultUtils;

/**
 * Error handler that does nothing with the response; it only rethrows a failed result.
 */
public final class NoOpErrorSuspendLambda extends SuspendLambda implements Function2 {

    public NoOpErrorSuspendLambda(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new NoOpErrorSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object coroutineContinuation) {
        return ((NoOpErrorSuspendLambda) create((BaseErrorResponse) baseErrorResponse, (CoroutineContinuation) coroutineContinuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        return Unit.a;
    }
}
