/*
 * Suspend lambda that takes an error response and finishes at once with Unit, without suspending
 * or reading the response.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Error responses are accepted and ignored.
public final class ErrorResponseContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorResponseContinuation(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object response, kotlin.coroutines.Continuation continuation) {
        // The response is not stored, so the new instance carries only the arity of 2.
        return new ErrorResponseContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // Casting to BaseErrorResponse throws ClassCastException for any other type; null passes.
        return ((ErrorResponseContinuation)this.create(((BaseErrorResponse)response), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed result is a failure; invoke passes Unit, so that path
        // returns Unit.
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
