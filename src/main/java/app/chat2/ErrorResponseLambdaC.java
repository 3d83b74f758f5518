/*
 * Error handler lambda for a BaseErrorResponse that discards the response and returns Unit
 * immediately.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorResponseLambdaC extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorResponseLambdaC(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Builds a new instance of arity 2 and drops the error, because the body never reads it.
        return new ErrorResponseLambdaC(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting to BaseErrorResponse makes any other argument type fail before invokeSuspend
        // runs.
        return ((ErrorResponseLambdaC) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resume value is a failure; the normal path returns Unit at once
        // without suspending.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
