package app.chat2;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.util.ResultUtils;
import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Error handler that ignores the error. */
public final class EmptyErrorContinuation extends SuspendLambda implements Function2 {
    /**
     * create always builds a copy with arity 2, whatever value was passed here.
     */
    public EmptyErrorContinuation(int n, CoroutineContinuation cont) {
        super(n, cont);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation cont) {
        return new EmptyErrorContinuation(2, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyErrorContinuation) create((BaseErrorResponse)obj, (CoroutineContinuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only rethrows a failed result; otherwise ignores the error.
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
