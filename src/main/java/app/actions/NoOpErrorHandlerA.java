package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;
import coroutine.SuspendLambda;
import intrinsics.CoroutineSingletons;
import result.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Error handler that ignores the error; NoOpErrorHandlerB, C and D do the same.

public final class NoOpErrorHandlerA extends SuspendLambda implements Function2 {

    /**
     * The arity passed in is kept, but create always builds a copy with arity 2.
     */
    public NoOpErrorHandlerA(int i, CoroutineContinuation completion) {
        super(i, completion);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation coroutineContinuation) {
        return new NoOpErrorHandlerA(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // The cast demands a BaseErrorResponse; any other type throws ClassCastException.
        return ((NoOpErrorHandlerA) create((BaseErrorResponse) value, (CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failure result raises; a normal result returns Unit without side effects.
        ResultUtils.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
