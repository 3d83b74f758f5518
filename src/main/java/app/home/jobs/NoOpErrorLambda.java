/*
 * A two-argument suspend lambda that accepts a BaseErrorResponse and ignores it. It only throws
 * when resumed with a failure result and otherwise returns Unit, so it serves as an error callback
 * that has no effect.
 */
package app.home.jobs;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NoOpErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The error argument is dropped, so no instance keeps state; each call just gets a fresh
        // lambda.
        return new NoOpErrorLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpErrorLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * Arity must be 2 to match the Function2 this class implements.
     */
    public NoOpErrorLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
