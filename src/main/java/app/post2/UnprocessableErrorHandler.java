package app.post2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;
import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultUtils;

/**
 * Shows the server message only for 422 responses and ignores every other error.
 */
public final class UnprocessableErrorHandler extends SuspendLambda implements Function2 {

    public final CreatePostViewModel viewModel;
    public Object response;

    public UnprocessableErrorHandler(CreatePostViewModel viewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final CoroutineContinuation create(Object response, CoroutineContinuation continuation) {
        UnprocessableErrorHandler handler = new UnprocessableErrorHandler(this.viewModel, continuation);
        handler.response = response;
        return handler;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        return ((UnprocessableErrorHandler) create((BaseErrorResponse) response, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        BaseErrorResponse response = (BaseErrorResponse) this.response;
        // A null response or any other code shows nothing.
        if (response != null && response.getErrorCode() == 422) {
            String message = response.getMessage();
            // The trailing 12 is the default-argument mask for the omitted parameters.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
