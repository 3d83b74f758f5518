package app.collections2;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.result.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles an error response by doing nothing; the response is accepted and discarded.
 */
public final class ErrorResponseIgnoreC extends SuspendLambda implements Function2 {

    public ErrorResponseIgnoreC(int n, CoroutineContinuation coroutineContinuation) {
        super(n, coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation create(Object object, CoroutineContinuation coroutineContinuation) {
        // The arity is fixed at 2 here whatever the constructor was given.
        return new ErrorResponseIgnoreC(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ErrorResponseIgnoreC) this.create((BaseErrorResponse) object, (CoroutineContinuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultUtils.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
