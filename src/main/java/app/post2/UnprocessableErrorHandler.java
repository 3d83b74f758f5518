/*
 * Suspend lambda that shows a BaseErrorResponse's message through the CreatePostViewModel, but
 * only for error code 422. create binds the response into a fresh copy and invoke runs it at once;
 * invokeSuspend never suspends.
 */
package app.post2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class UnprocessableErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CreatePostViewModel viewModel;
    public Object response;

    public UnprocessableErrorHandler(CreatePostViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object response, Continuation continuation) {
        UnprocessableErrorHandler handler = new UnprocessableErrorHandler(this.viewModel, continuation);
        handler.response = response;
        return handler;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        return ((UnprocessableErrorHandler) create((BaseErrorResponse) response, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseErrorResponse response = (BaseErrorResponse) this.response;
        // A null response or any other code, such as 500, returns Unit with no message; 422 is the
        // HTTP status for unprocessable content.
        if (response != null && response.getErrorCode() == 422) {
            String message = response.getMessage();
            // Unlike ErrorMessageFunction, which passes false and the first listed error, this
            // call passes true with the response's top-level message.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
