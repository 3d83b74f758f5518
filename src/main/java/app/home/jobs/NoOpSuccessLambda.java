/*
 * A two-argument suspend lambda that ignores the BaseErrorResponse it gets. PostActionHandler
 * passes it as the error callback when launching FetchDonationPostsLambda, so that launch shows
 * nothing on error.
 */
package app.home.jobs;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NoOpSuccessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Nothing from the argument is kept; every call just gets a new arity-2 instance.
        return new NoOpSuccessLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpSuccessLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches Function2; PostActionHandler passes a null completion here.
     */
    public NoOpSuccessLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
