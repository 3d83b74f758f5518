package login;

import com.drasavio.android.base.BaseErrorResponse;
import app.concurrent.CoroutineContinuation;
import coroutinebase.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultUtils;

/**
 * Suspend lambda that ignores the error response and completes with Unit without suspending.
 */
public final class ErrorResponseContinuation extends SuspendLambda implements Function2 {
    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        // The arity 2 matches the two arguments taken by invoke.
        return new ErrorResponseContinuation(2, coroutineContinuation);
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a BaseErrorResponse or the cast throws.
        ErrorResponseContinuation errorResponseContinuation = (ErrorResponseContinuation) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        return errorResponseContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public ErrorResponseContinuation(int i, CoroutineContinuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }
}
