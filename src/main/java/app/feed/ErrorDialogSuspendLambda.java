/*
 * A two-argument coroutine block that reacts to a BaseErrorResponse by showing an error message
 * through the owning PostListViewModel, but only for error code 422. create stores the response in
 * error on a new instance and invoke runs it at once, without suspending.
 */
package app.feed;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ErrorDialogSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostListViewModel $owner;
    public Object error;

    public ErrorDialogSuspendLambda(PostListViewModel postListViewModel, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$owner = postListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorDialogSuspendLambda errorDialogSuspendLambda = new ErrorDialogSuspendLambda(this.$owner, coroutineContinuation);
        errorDialogSuspendLambda.error = obj;
        return errorDialogSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDialogSuspendLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // A null response, or any other code such as 500, falls through and the block does
        // nothing.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            // A missing message becomes an empty string before it is passed on.
            if (message == null) {
                message = "";
            }
            // Passes true, the message and 1 as the first three arguments. The final mask 8 marks
            // the fourth parameter as defaulted, so the 0 before it is replaced by that
            // parameter's default.
            BaseViewModel.showErrorMessage$default(this.$owner, true, message, 1, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
