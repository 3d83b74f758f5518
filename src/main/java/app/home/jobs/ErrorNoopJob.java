/*
 * A suspend lambda over an error response and a continuation that does nothing with the response:
 * running it only rethrows a failed result, then completes with Unit.
 */
package app.home.jobs;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorNoopJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * i goes to SuspendLambda as the arity; create always uses 2.
     */
    public ErrorNoopJob(int i, Continuation completion) {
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
        return new ErrorNoopJob(2, continuation);
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object continuation2) {
        // The argument is still cast to BaseErrorResponse, so a non-null value of any other type
        // throws here.
        return ((ErrorNoopJob) create((BaseErrorResponse) baseErrorResponse, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
