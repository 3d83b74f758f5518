package app.membership;

import androidx.annotation.NonNull;

import com.drasavio.android.base.BaseErrorResponse;

import app.lambdas.SuspendLambda;

import app.concurrent.CoroutineContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.intrinsics.CoroutineSingletons;

import app.util.ResultUtils;

/**
 * Error handler lambda for a view model scope; it ignores the error response and finishes at once.
 */
public final class ErrorResponseCoroutine extends SuspendLambda implements Function2 {

    public ErrorResponseCoroutine(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }


    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here; otherwise the lambda completes with Unit.
        ResultUtils.throwOnFailure(o);
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public CoroutineContinuation create(Object value, @NonNull CoroutineContinuation completion) {
        // The incoming value is not kept, because the body never reads it.
        return new ErrorResponseCoroutine(2, completion);
    }

    @Override
    public Object invoke(Object baseErrorResponse, Object coroutineContinuation) {
        // Runs synchronously through create and invokeSuspend, so it never suspends.
        return ((ErrorResponseCoroutine) (create((BaseErrorResponse) baseErrorResponse, (CoroutineContinuation) coroutineContinuation))).invokeSuspend(Unit.INSTANCE);
    }
}
