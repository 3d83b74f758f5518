package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Error handler for a coroutine scope. It only reacts to HTTP 422 errors, showing their message;
 * other codes and a null error are ignored.
 */
public final class ErrorMessageLambda extends Ae.j implements Function2 {
    public Object error;
    public final PostFeedViewModel viewModel;
    public ErrorMessageLambda(PostFeedViewModel viewModel, ye.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        ErrorMessageLambda errorMessageLambda = new ErrorMessageLambda(this.viewModel, continuation);
        // The error value passed to create is kept in a field so invokeSuspend can read it.
        errorMessageLambda.error = obj;
        return errorMessageLambda;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageLambda) create((BaseErrorResponse) obj, (ye.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            // A null message is shown as an empty string rather than passed through as null.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, message == null ? "" : message, 1, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
