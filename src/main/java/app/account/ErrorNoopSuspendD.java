/*
 * A suspend error handler that takes a BaseErrorResponse and a continuation, discards the error
 * and finishes immediately with Unit. It is used where an error callback is required but no
 * reaction is wanted.
 */
package app.account;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorNoopSuspendD extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each create returns a fresh instance with no stored state, since the error value is
        // never kept.
        return new ErrorNoopSuspendD(2, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // Casting checks that the argument is a BaseErrorResponse; any other non-null type fails
        // with ClassCastException.
        return ((ErrorNoopSuspendD) create((BaseErrorResponse) error, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure passes here because the result is always the Unit supplied by invoke.
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public ErrorNoopSuspendD(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
