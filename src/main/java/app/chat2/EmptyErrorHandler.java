/*
 * Suspend lambda that takes an error response and does nothing with it: invokeSuspend only
 * rethrows a failed resume result and returns Unit. create ignores its argument and builds a new
 * instance, so no per-call state is kept.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmptyErrorHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((EmptyErrorHandler) create((BaseErrorResponse) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The arity goes straight to SuspendLambda; create always passes 2, matching the two-argument
     * invoke.
     */
    public EmptyErrorHandler(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
