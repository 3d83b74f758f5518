/*
 * A two-argument suspend lambda that receives a BaseErrorResponse and passes its message to the
 * owning PostViewModel's error display only for code 422. create stores the error for each
 * invocation. A null error or any other code returns Unit with nothing shown.
 */
package app.home.jobs;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and possibly null, which invokeSuspend checks before reading the code.
     */
    public Object error;
    public final PostViewModel owner;

    public ErrorToastLambda(PostViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ErrorToastLambda lambda = new ErrorToastLambda(owner, completion);
        lambda.error = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse errorResponse = (BaseErrorResponse) error;
        // Only validation errors are shown to the user
        if (errorResponse != null && errorResponse.getErrorCode() == 422) {
            // Example: a response with code 422 reaches this line and its message is shown; a 401
            // or 500 returns Unit silently.
            String message = errorResponse.getMessage();
            BaseViewModel.showErrorMessage(owner, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
