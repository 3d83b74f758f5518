/*
 * Two-argument suspend function that accepts a BaseErrorResponse and a continuation. It does
 * nothing except rethrow a failed resume, then returns Unit.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyCoroutine(int i, kotlin.coroutines.Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        // The error argument is dropped. Every instance made here has arity 2, whatever arity this
        // one was built with.
        return new EmptyCoroutine(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a BaseErrorResponse.
        return ((EmptyCoroutine) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
