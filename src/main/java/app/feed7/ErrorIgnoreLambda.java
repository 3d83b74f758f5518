package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;

import coroutines.SuspendBlock;

import intrinsics.SuspendState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

/**
 * Suspend block over an error response that drops the error and completes with Unit.
 */
public final class ErrorIgnoreLambda extends SuspendBlock implements Function2 {
    public ErrorIgnoreLambda(int arity, CoroutineContinuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new ErrorIgnoreLambda(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, giving a new instance with the new continuation.
        return ((ErrorIgnoreLambda) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        // Only a failed resume value has an effect, by being rethrown here.
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
