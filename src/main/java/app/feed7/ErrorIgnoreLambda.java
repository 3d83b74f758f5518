/*
 * Coroutine body for a BaseErrorResponse that does nothing. invoke casts the argument and builds a
 * fresh instance. Its body returns Unit after rethrowing any failure passed in.
 */
package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ErrorIgnoreLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorIgnoreLambda(int arity, Continuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Arity is always 2 here, whatever the constructor received for this instance.
        return new ErrorIgnoreLambda(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws when the argument is not a BaseErrorResponse. create then ignores the
        // value.
        return ((ErrorIgnoreLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
