/*
 * Accepts an error response and a continuation and does nothing with the error: the body only
 * rethrows a failed resume result and returns Unit. Each invoke goes through create, which ignores
 * the value and returns a fresh arity-2 instance.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyErrorLambda(int arity, kotlin.coroutines.Continuation completion) {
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
        return new EmptyErrorLambda(2, completion);
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        // A null error passes the BaseErrorResponse cast and is ignored like any other value.
        return ((EmptyErrorLambda) create((BaseErrorResponse) error, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
