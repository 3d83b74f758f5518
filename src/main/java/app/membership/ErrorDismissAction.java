package app.membership;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;
import app.coroutine.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.results.ResultUtils;

/**
 * Error handler that does nothing: it accepts a BaseErrorResponse and finishes at once.
 */
public final class ErrorDismissAction extends SuspendLambda implements Function2 {
    public ErrorDismissAction(int i, CoroutineContinuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        // The error value is dropped and the arity is always 2, whatever the constructor was
        // given.
        return new ErrorDismissAction(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDismissAction) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
