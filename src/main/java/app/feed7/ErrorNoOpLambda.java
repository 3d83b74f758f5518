/*
 * No-op coroutine body for a BaseErrorResponse. Each invoke casts the argument, creates a new
 * instance and returns Unit, unless the incoming result is a failure, which is rethrown.
 */
package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ErrorNoOpLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorNoOpLambda(int arity, Continuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Always builds the new instance with arity 2.
        return new ErrorNoOpLambda(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-BaseErrorResponse argument fails at this cast. Otherwise the value is discarded.
        return ((ErrorNoOpLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
