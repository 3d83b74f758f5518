/*
 * Coroutine body for a BaseErrorResponse that leaves the error unused and finishes with Unit
 * straight away, so handing it an error has no effect.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IgnoreErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Nothing from obj is kept; the copy holds just arity 2 and the continuation.
        return new IgnoreErrorContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((IgnoreErrorContinuation) create((BaseErrorResponse) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here; otherwise the body returns Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public IgnoreErrorContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
