/*
 * Coroutine body that accepts a BaseErrorResponse and does nothing with it apart from rethrowing a
 * failed resume result. create ignores the value and builds a new instance with arity 2, and
 * invoke runs that instance at once, so each error emission is a no-op.
 */
package app.cashout.ui;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(it);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming error is not stored, because invokeSuspend never reads it.
        return new ErrorContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((ErrorContinuation) create((BaseErrorResponse) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
