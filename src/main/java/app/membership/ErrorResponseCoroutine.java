/*
 * Coroutine block invoked with an error response. Its body only rethrows a failed resume result
 * and returns Unit, so the response itself is ignored. searchSubscribers in the view model passes
 * an instance of it when it builds its scope.
 */
package app.membership;

import androidx.annotation.NonNull;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ErrorResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ErrorResponseCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }


    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public Continuation create(Object value, @NonNull Continuation completion) {
        // Instances made here always have arity 2 and keep nothing of the value passed in.
        return new ErrorResponseCoroutine(2, completion);
    }

    @Override
    public Object invoke(Object baseErrorResponse, Object coroutineContinuation) {
        return ((ErrorResponseCoroutine) (create((BaseErrorResponse) baseErrorResponse, (Continuation) coroutineContinuation))).invokeSuspend(Unit.INSTANCE);
    }
}
