/*
 * Takes an error response and a continuation and discards the error. A run only rethrows a failed
 * resume result and otherwise returns Unit. create drops its value argument and returns a new
 * instance with arity 2, so no instance keeps any state.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyErrorCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyErrorCallback(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new EmptyErrorCallback(2, completion);
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        // The error is cast to BaseErrorResponse before being dropped, so a wrong type fails here;
        // null passes the cast.
        return ((EmptyErrorCallback) create((BaseErrorResponse) error, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
