/*
 * Coroutine lambda that accepts an error response and completes with Unit without acting on it.
 */
package app.premium;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorResponseHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorResponseHandler(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ErrorResponseHandler(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to BaseErrorResponse, so any other type fails with
        // ClassCastException; create then ignores it, and a new instance with arity 2 runs
        // immediately.
        return ((ErrorResponseHandler) this.create(((BaseErrorResponse) value), (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit here, so this check passes and the body never suspends.
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
