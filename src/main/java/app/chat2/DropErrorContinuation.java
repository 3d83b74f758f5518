/*
 * Coroutine body taking a BaseErrorResponse that does nothing with it and completes with Unit, so
 * an error passed to it is discarded.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DropErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The error argument is not stored, so the new instance carries only the arity and
        // continuation.
        return new DropErrorContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((DropErrorContinuation) create((BaseErrorResponse) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resumed result is a failure.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public DropErrorContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
