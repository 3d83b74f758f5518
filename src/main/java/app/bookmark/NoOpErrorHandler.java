package app.bookmark;

import com.drasavio.android.base.BaseErrorResponse;

import app.coroutines.SuspendLambda;
import app.concurrent.CoroutineContinuation;
import app.intrinsics.CoroutineSingletons;
import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that accepts an error and does nothing, for callers that need a handler.
 */
public final class NoOpErrorHandler extends SuspendLambda implements Function2 {

    public NoOpErrorHandler(int i, CoroutineContinuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        // Arity is always 2 on created instances, whatever the constructor was given.
        return new NoOpErrorHandler(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object obj2) {
        return ((NoOpErrorHandler) create((BaseErrorResponse) baseErrorResponse, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
