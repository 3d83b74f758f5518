package app.home.jobs;

import com.drasavio.android.base.BaseErrorResponse;

import coroutine.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;

import intrinsics.CoroutineSingletons;

/**
 * Error handler used by the donation-post fetches. It drops the error on purpose, and the
 * surrounding EventDispatcher gives the visible result.
 */
public final class NoOpSuccessLambda extends SuspendLambda implements Function2 {
    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        return new NoOpSuccessLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance comes from create on every invocation, so no state carries over between
        // calls.
        return ((NoOpSuccessLambda) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        utils.ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpSuccessLambda(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }
}
