/*
 * Error handler lambda that takes a BaseErrorResponse and does nothing with it, finishing at once
 * with Unit.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorResponseLambda(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Ignores the incoming error and returns a fresh instance of arity 2, since the instance
        // holds no state.
        return new ErrorResponseLambda(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast to BaseErrorResponse rejects other argument types before the body runs.
        return ((ErrorResponseLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure resume value; otherwise the error is dropped and the body completes
        // without suspending.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
