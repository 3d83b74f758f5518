package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import common.ResultUtils;
import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;

/**
 * Receives an error response and deliberately does nothing with it beyond rethrowing a failed
 * result.
 */
public final class ErrorIgnoringSuspend extends SuspendLambda implements Function2 {
    public ErrorIgnoringSuspend(int i, CoroutineContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Arity is fixed at 2 here regardless of the value the original instance was built with.
        return new ErrorIgnoringSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorIgnoringSuspend) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
