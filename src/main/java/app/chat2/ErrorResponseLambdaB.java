/*
 * Error handler lambda that accepts a BaseErrorResponse and ignores it, completing right away with
 * Unit.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorResponseLambdaB extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorResponseLambdaB(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The error argument is not stored; each call just builds a new stateless instance with
        // arity 2.
        return new ErrorResponseLambdaB(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments that are not a BaseErrorResponse fail this cast before the body is reached.
        return ((ErrorResponseLambdaB) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure resume value is rethrown here; otherwise nothing happens and Unit is returned
        // without suspending.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
