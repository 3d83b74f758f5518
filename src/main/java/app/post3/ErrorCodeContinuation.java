/*
 * A suspend block for error responses that shows the response message through the view model only
 * when the error code is 422. A null response or any other code does nothing. invoke makes a new
 * instance through create holding the response and runs its body straight away, returning Unit
 * without suspending.
 */
package app.post3;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;
import kotlin.ResultKt;

public final class ErrorCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public final PostDetailViewModel viewModel;

    public ErrorCodeContinuation(PostDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorCodeContinuation instance = new ErrorCodeContinuation(this.viewModel, continuation);
        instance.result = value;
        return instance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation cont = (Continuation) p2;
        return ((ErrorCodeContinuation) this.create((BaseErrorResponse) p1, cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object args) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(args);

        BaseErrorResponse response = (BaseErrorResponse) this.result;
        boolean isErrorCode422 = false;
        if (response != null) {
            Integer errorCode = response.getErrorCode();
            // Example: a response with code 422 sets the flag and its message is shown; a response
            // with code 400 leaves it false and nothing happens.
            isErrorCode422 = 422 == errorCode;
        }

        if (isErrorCode422) {
            String message = response.getMessage();
            // The static helper takes the view model as its first argument, followed by true, the
            // response message and the fixed values shown.
            BaseViewModel.showErrorMessage(this.viewModel, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
