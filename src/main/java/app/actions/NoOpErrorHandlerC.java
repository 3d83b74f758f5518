package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;
import coroutine.SuspendLambda;
import intrinsics.CoroutineSingletons;
import result.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpErrorHandlerC extends SuspendLambda implements Function2 {

    /**
     * create always passes arity 2, whatever arity this instance was built with.
     */
    public NoOpErrorHandlerC(int i, CoroutineContinuation completion) {
        super(i, completion);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation coroutineContinuation) {
        return new NoOpErrorHandlerC(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // A value that is not a BaseErrorResponse fails the cast before the body runs.
        return ((NoOpErrorHandlerC) create((BaseErrorResponse) value, (CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // No effect unless the resumed result is a failure.
        ResultUtils.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
