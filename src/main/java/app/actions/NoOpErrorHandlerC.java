/*
 * Suspending error callback that takes an error response and ignores it, completing with Unit
 * immediately. create discards its argument and always builds a new arity-2 instance.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpErrorHandlerC extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The caller supplies the arity; create always uses 2, matching the two-argument invoke.
     */
    public NoOpErrorHandlerC(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        return new NoOpErrorHandlerC(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((NoOpErrorHandlerC) create((BaseErrorResponse) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only rethrows a failed result. The error argument is never stored or read.
        ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
