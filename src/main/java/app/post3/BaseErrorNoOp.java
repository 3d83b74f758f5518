/*
 * Suspend lambda that accepts a BaseErrorResponse and completes with Unit without using it, for
 * callers that must supply an error handler.
 */
package app.post3;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BaseErrorNoOp extends SuspendLambda implements Function2<Object, Object, Object> {

    public BaseErrorNoOp(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means a non-BaseErrorResponse argument throws ClassCastException; null passes.
        return ((BaseErrorNoOp) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Apart from rethrowing a failed resume, nothing happens here.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is always 2 here, whatever arity the constructor that built this instance was
        // given.
        return new BaseErrorNoOp(2, continuation);
    }
}
