/*
 * Swallows an error response: the suspend lambda takes a BaseErrorResponse and a continuation,
 * ignores the response and completes with Unit unless the resumed result holds a failure, which is
 * rethrown.
 */
package app.home.jobs;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorSilentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorSilentJob(int i, Continuation completion) {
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
        // The received response is dropped; each new instance gets arity 2 to match Function2.
        return new ErrorSilentJob(2, continuation);
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object continuation2) {
        // Runs synchronously: create is followed directly by invokeSuspend with Unit, which never
        // suspends.
        return ((ErrorSilentJob) create((BaseErrorResponse) baseErrorResponse, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
