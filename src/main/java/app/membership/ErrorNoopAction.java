package app.membership;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;
import app.coroutine.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.results.ResultUtils;

/**
 * Error handler that ignores its BaseErrorResponse and finishes right away.
 */
public final class ErrorNoopAction extends SuspendLambda implements Function2 {
    public ErrorNoopAction(int i, CoroutineContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object object, CoroutineContinuation continuation) {
        // Always arity 2; the incoming error object is not kept.
        return new ErrorNoopAction(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ErrorNoopAction) create((BaseErrorResponse) object, (CoroutineContinuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
