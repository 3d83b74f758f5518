/*
 * Takes a BaseErrorResponse and a continuation and completes with Unit without using the error.
 * invoke casts its first argument, which throws for a non-null value that is not a
 * BaseErrorResponse. It then calls create, which builds an instance with arity fixed at 2 whatever
 * value the constructor first received.
 */
package app.membership;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ErrorNoopAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorNoopAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ErrorNoopAction(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ErrorNoopAction) create((BaseErrorResponse) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
