package app.post2;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;
import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultUtils;

/**
 * Shows the first error from a failed response, or a message with a null text when there is none.
 */
public final class ErrorMessageFunction extends SuspendLambda implements Function2 {

    public final CreatePostViewModel viewModel;
    public Object response;

    public ErrorMessageFunction(CreatePostViewModel viewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final CoroutineContinuation create(Object response, CoroutineContinuation continuation) {
        ErrorMessageFunction function = new ErrorMessageFunction(this.viewModel, continuation);
        function.response = response;
        return function;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        return ((ErrorMessageFunction) create((BaseErrorResponse) response, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        BaseErrorResponse response = (BaseErrorResponse) this.response;
        List<BaseError> errors;
        if (response != null) {
            errors = response.getErrors();
        } else {
            errors = null;
        }

        String error = null;
        if (errors != null) {
            // Index 0 is read safely, so an empty list gives null instead of throwing.
            BaseError firstError = (BaseError) CollectionsKt.F(0, errors);
            if (firstError != null) {
                error = firstError.getError();
            }
        }

        // Unlike the 422 handler, this always shows a message even when the error text is null.
        BaseViewModel.showErrorMessage$default(this.viewModel, false, error, 0, 0, 13);
        return Unit.INSTANCE;
    }
}
