package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;

import coroutines.SuspendBlock;

import intrinsics.SuspendState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

/**
 * Suspend block over an error response that ignores the error and only completes.
 */
public final class ErrorNoOpLambda extends SuspendBlock implements Function2 {
    public ErrorNoOpLambda(int arity, CoroutineContinuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new ErrorNoOpLambda(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built for each call, so no state carries over between calls.
        return ((ErrorNoOpLambda) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; otherwise nothing happens.
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
