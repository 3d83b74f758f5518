/*
 * Handles an error response by skipping it: the body never reads the error. It only rethrows when
 * the resume result is a failure and otherwise completes with Unit without suspending. create
 * discards the error argument and builds a new instance with arity 2 for each call.
 */
package app.post2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorSkippingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorSkippingSuspendLambda(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ErrorSkippingSuspendLambda(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The error must be a BaseErrorResponse, or the cast throws ClassCastException. Otherwise
        // the fresh instance runs at once with Unit.
        return ((ErrorSkippingSuspendLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
