package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;
import coroutine.SuspendLambda;
import intrinsics.CoroutineSingletons;
import result.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpErrorHandlerD extends SuspendLambda implements Function2 {

    /**
     * create always uses arity 2 for the copy it returns.
     */
    public NoOpErrorHandlerD(int i, CoroutineContinuation completion) {
        super(i, completion);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation coroutineContinuation) {
        return new NoOpErrorHandlerD(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // The error argument is checked by the cast and then ignored.
        return ((NoOpErrorHandlerD) create((BaseErrorResponse) value, (CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Apart from rethrowing a failure result, this has no effect.
        ResultUtils.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
