/*
 * A coroutine error handler for PostFeedViewModel that shows an error message only for responses
 * with error code 422. create passes the view model to a new instance and stores the incoming
 * error on it. invoke runs that instance at once, so each error gets its own lambda. Other codes
 * and a null error are dropped without any message.
 */
package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final PostFeedViewModel viewModel;
    public ErrorDialogLambda(PostFeedViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ErrorDialogLambda errorDialogLambda = new ErrorDialogLambda(this.viewModel, continuation);
        errorDialogLambda.error = obj;
        return errorDialogLambda;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDialogLambda) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            // Unlike in ErrorMessageLambda, a null message is passed through unchanged rather than
            // replaced by an empty string.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
