/*
 * An error handler with the suspend lambda shape of the 404 handler that ignores its response:
 * running it only rethrows a failed result and otherwise completes with Unit.
 */
package app.home.fragment;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class NotFoundSilentJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * i is the lambda's arity for SuspendLambda; create always passes 2 to match Function2.
     */
    public NotFoundSilentJob(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons socketCommand = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotFoundSilentJob(2, continuation);
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object continuation2) {
        // The response is cast even though nothing reads it, so a non-null argument of another
        // type throws ClassCastException.
        return ((NotFoundSilentJob) create((BaseErrorResponse) baseErrorResponse, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
