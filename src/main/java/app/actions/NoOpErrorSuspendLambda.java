/*
 * Suspend lambda of two arguments, an error response and a continuation, whose body ignores the
 * response and completes with Unit. invoke goes through create to get a new instance bound to the
 * continuation, then runs invokeSuspend on it straight away.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class NoOpErrorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public NoOpErrorSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create drops value, so the new instance carries no response state.
        return new NoOpErrorSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object coroutineContinuation) {
        return ((NoOpErrorSuspendLambda) create((BaseErrorResponse) baseErrorResponse, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure in the resume result is rethrown here; otherwise Unit is returned without
        // suspension.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
