/*
 * Suspend lambda that takes a BaseErrorResponse, possibly null, and shows its first error text
 * through the CreatePostViewModel's error-message helper. create makes a copy with the response
 * bound, invoke builds that copy and runs invokeSuspend at once, and invokeSuspend never suspends,
 * returning Unit after the message call.
 */
package app.post2;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ErrorMessageFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CreatePostViewModel viewModel;
    public Object response;

    public ErrorMessageFunction(CreatePostViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object response, Continuation continuation) {
        ErrorMessageFunction function = new ErrorMessageFunction(this.viewModel, continuation);
        function.response = response;
        return function;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // The casts fix the argument types; an argument that is not a BaseErrorResponse fails here
        // with ClassCastException.
        return ((ErrorMessageFunction) create((BaseErrorResponse) response, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure result, before any
        // field is read.
        ResultKt.throwOnFailure(result);
        BaseErrorResponse response = (BaseErrorResponse) this.response;
        List<BaseError> errors;
        if (response != null) {
            errors = response.getErrors();
        } else {
            errors = null;
        }

        // error stays null when the response is null, has no error list, or has an empty list;
        // getOrNull(errors, 0) returns null for an empty list instead of throwing.
        String error = null;
        if (errors != null) {
            BaseError firstError = (BaseError) CollectionsKt.getOrNull(errors, 0);
            if (firstError != null) {
                error = firstError.getError();
            }
        }

        BaseViewModel.showErrorMessage$default(this.viewModel, false, error, 0, 0, 13);
        return Unit.INSTANCE;
    }
}
