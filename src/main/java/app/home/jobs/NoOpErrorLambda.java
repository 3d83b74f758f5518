package app.home.jobs;

import com.drasavio.android.base.BaseErrorResponse;

import coroutine.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;

import intrinsics.CoroutineSingletons;

/**
 * Suspend callback for an error response that does nothing: it only rethrows a failed result and
 * returns Unit, so the error is ignored without showing anything to the user.
 */
public final class NoOpErrorLambda extends SuspendLambda implements Function2 {
    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        return new NoOpErrorLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and then runs it at once; the error
        // argument is cast to BaseErrorResponse, so any other type throws.
        return ((NoOpErrorLambda) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        utils.ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpErrorLambda(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }
}
