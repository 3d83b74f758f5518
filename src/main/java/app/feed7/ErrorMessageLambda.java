/*
 * A coroutine error handler for PostFeedViewModel that shows a message only when the response's
 * error code is 422. Each invoke creates a fresh instance holding the error and runs it at once.
 * Any other code, or a null response, is ignored. It differs from ErrorDialogLambda in the
 * arguments it passes to showErrorMessage.
 */
package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final PostFeedViewModel viewModel;
    public ErrorMessageLambda(PostFeedViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ErrorMessageLambda errorMessageLambda = new ErrorMessageLambda(this.viewModel, continuation);
        errorMessageLambda.error = obj;
        return errorMessageLambda;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageLambda) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            // A null message becomes an empty string. The third argument is 1 here, where
            // ErrorDialogLambda passes 0.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, message == null ? "" : message, 1, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
