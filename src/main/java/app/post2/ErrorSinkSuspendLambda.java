/*
 * Two-argument suspend body that accepts an error response and does nothing with it. Its run
 * consists of a check that the resume result is not a failure, followed by returning Unit. Each
 * invoke creates a new instance, because create keeps neither the error nor any earlier state.
 */
package app.post2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorSinkSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorSinkSuspendLambda(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ErrorSinkSuspendLambda(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to BaseErrorResponse fails with ClassCastException for any
        // other type. A valid error is accepted and ignored.
        return ((ErrorSinkSuspendLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
