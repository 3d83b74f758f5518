package app.premium;

import com.drasavio.android.base.BaseErrorResponse;

import continuations.Continuation;
import lambdas.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that takes an error response and ignores it, used where an error callback is
 * required but nothing should happen.
 */
public final class NoOpErrorCoroutine extends SuspendLambda implements Function2 {
    public NoOpErrorCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 here, whatever value the original instance was built with.
        NoOpErrorCoroutine coroutine = new NoOpErrorCoroutine(2, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpErrorCoroutine) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
