/*
 * Two-argument suspend lambda that takes an error response and a continuation and does nothing
 * with the response. Each invoke builds a fresh instance through create and runs invokeSuspend
 * with Unit. That instance returns Unit after rethrowing any failure carried in the result.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ErrorIgnoringSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public ErrorIgnoringSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is dropped, so the new instance keeps only the completion, with arity 2.
        return new ErrorIgnoringSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object coroutineContinuation) {
        return ((ErrorIgnoringSuspendLambda) create((BaseErrorResponse) baseErrorResponse, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result holds an exception; otherwise the body
        // finishes at once without suspending.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
