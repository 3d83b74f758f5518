/*
 * Suspending error callback that accepts an error response and discards it, completing with Unit
 * at once. create ignores its argument and builds a new arity-2 instance.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Error handler that ignores the error; NoOpErrorHandlerB, C and D do the same.

public final class NoOpErrorHandlerA extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The caller supplies the arity; create always passes 2, matching the two-argument invoke.
     */
    public NoOpErrorHandlerA(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        return new NoOpErrorHandlerA(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((NoOpErrorHandlerA) create((BaseErrorResponse) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only rethrows a failed result passed in. The error response itself is never read.
        ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
