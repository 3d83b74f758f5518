package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;
import coroutine.SuspendLambda;
import intrinsics.CoroutineSingletons;
import result.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpErrorHandlerB extends SuspendLambda implements Function2 {

    /**
     * Passed as the error handler in BroadcastEventHandler's default branch.
     */
    public NoOpErrorHandlerB(int i, CoroutineContinuation completion) {
        super(i, completion);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation coroutineContinuation) {
        return new NoOpErrorHandlerB(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // The error value is cast and then dropped; it is never stored or read.
        return ((NoOpErrorHandlerB) create((BaseErrorResponse) value, (CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only failure results raise; otherwise nothing happens.
        ResultUtils.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
