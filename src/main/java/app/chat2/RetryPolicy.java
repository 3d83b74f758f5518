/*
 * Coroutine body accepting a BaseErrorResponse that finishes with Unit at once and performs no
 * work on the error.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RetryPolicy extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is dropped, so invoke builds a fresh instance holding only arity 2 and
        // the continuation.
        return new RetryPolicy(2, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((RetryPolicy) create((BaseErrorResponse) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public RetryPolicy(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
