/*
 * A two-argument suspend lambda that accepts an error response, does nothing with it and finishes
 * with Unit at once. invoke builds a fresh instance through create and runs it in a single step;
 * the only work is rethrowing a failed resume result.
 */
package app.premium;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpErrorCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NoOpErrorCoroutine coroutine = new NoOpErrorCoroutine(2, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a BaseErrorResponse or the cast throws ClassCastException;
        // create then ignores it.
        return ((NoOpErrorCoroutine) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
