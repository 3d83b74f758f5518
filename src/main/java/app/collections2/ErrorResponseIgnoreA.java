/*
 * Coroutine body that accepts an error response and completes with Unit without storing or reading
 * it.
 */
package app.collections2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorResponseIgnoreA extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The arity comes from the caller here, while create always passes 2.
     */
    public ErrorResponseIgnoreA(int n, Continuation coroutineContinuation) {
        super(n, coroutineContinuation);
    }

    @Override
    public final Continuation create(Object object, Continuation coroutineContinuation) {
        // The argument is ignored, so the new instance carries no state.
        return new ErrorResponseIgnoreA(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ErrorResponseIgnoreA) this.create((BaseErrorResponse) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Only rethrows a failure resume value, then returns Unit at once.
        ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
