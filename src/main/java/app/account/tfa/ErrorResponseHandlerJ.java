/*
 * Reports a failed response on a PasscodeViewModel through at most one error message; it is a
 * Kotlin suspend lambda with one argument. create places the response in a new instance that keeps
 * the same view model. invoke runs create and then invokeSuspend without delay. If the code is 422
 * the response message is shown; otherwise the first listed error's text is shown.
 */
package app.account.tfa;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorResponseHandlerJ extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Written by create, read by invokeSuspend; may hold null.
     */
    public Object response;
    public final PasscodeViewModel viewModel;

    public ErrorResponseHandlerJ(PasscodeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation completion) {
        ErrorResponseHandlerJ handler = new ErrorResponseHandlerJ(this.viewModel, completion);
        handler.response = value;
        return handler;
    }

    public final Object invoke(Object errorResponse, Object continuation) {
        // Returns Unit, since invokeSuspend finishes without suspending.
        return ((ErrorResponseHandlerJ) this.create((BaseErrorResponse) errorResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is shown.
        ResultKt.throwOnFailure(result);
        result = this.response;
        BaseErrorResponse response = (BaseErrorResponse) result;
        // Code 422 uses the response message; the other branch passes a different boolean and
        // ints, read by BaseViewModel.showErrorMessage.
        if (response != null && response.getErrorCode() == 422) {
            BaseViewModel.showErrorMessage(this.viewModel, true, response.getMessage(), 1, 0, 8);
        } else {
            List<BaseError> errors;
            if (response != null) {
                errors = response.getErrors();
            } else {
                errors = null;
            }

            // Stops silently on a null response, missing or empty errors, or a first error whose
            // text is null.
            if (errors != null) {
                BaseError firstError = CollectionsKt.firstOrNull(errors);
                if (firstError != null) {
                    String error = firstError.getError();
                    if (error != null) {
                        BaseViewModel.showErrorMessage(this.viewModel, false, error, 0, 0, 13);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
