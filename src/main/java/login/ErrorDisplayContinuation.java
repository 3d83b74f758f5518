/*
 * Suspend block that turns an error response into a message on the AuthViewModel. create makes a
 * copy that holds the response, invoke runs that copy straight away, and invokeSuspend reads the
 * text of the first error and passes it to showErrorMessage. Nothing in it suspends, so it
 * finishes in one pass and returns Unit.
 */
package login;

import app.base.BaseViewModel;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorDisplayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object errorResponse;
    public final AuthViewModel authViewModel;

    public ErrorDisplayContinuation(AuthViewModel authViewModel, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.authViewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call gets a fresh instance, so two error responses handled at the same time keep
        // separate errorResponse values.
        ErrorDisplayContinuation errorDisplayContinuation = new ErrorDisplayContinuation(this.authViewModel, completion);
        errorDisplayContinuation.errorResponse = obj;
        return errorDisplayContinuation;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object coroutineContinuation) {
        return ((ErrorDisplayContinuation) create((BaseErrorResponse) baseErrorResponse, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        BaseErrorResponse response = (BaseErrorResponse) this.errorResponse;
        // A null response shows nothing at all.
        if (response != null) {
            List<BaseError> errors = response.getErrors();
            BaseError firstError;
            String error;
            // firstOrNull returns null for an empty list. So a null list, an empty list or a null
            // first entry all still reach showErrorMessage, with null text.
            if (errors != null && (firstError = CollectionsKt.firstOrNull(errors)) != null) {
                error = firstError.getError();
            } else {
                error = null;
            }
            BaseViewModel.showErrorMessage(this.authViewModel, false, error, 0, 0, 13);
        }
        return Unit.INSTANCE;
    }
}
