/*
 * A suspend lambda that reacts to a BaseErrorResponse by showing an error message through the
 * bookmark view model, but only when the error code is 422. Any other code, and a null response,
 * are ignored. invoke makes a new instance that holds the error and runs its body at once without
 * suspending.
 */
package app.bookmark;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorToastHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object error;

    public final BookmarkViewModel viewModel;

    public ErrorToastHandler(BookmarkViewModel bookmarkViewModel, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = bookmarkViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorToastHandler handler = new ErrorToastHandler(this.viewModel, coroutineContinuation);
        handler.error = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object obj2) {
        return ((ErrorToastHandler) create((BaseErrorResponse) baseErrorResponse, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // For example, code 422 with a null message shows an empty message, while code 500 or a
        // null response shows nothing.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            if (message == null) {
                // An empty string replaces null, so showErrorMessage always receives a non-null
                // message.
                message = "";
            }
            // The trailing 1, 0, 8 are passed unchanged to the default-argument helper.
            // ValidationErrorToast instead passes 0, 0, 12 together with the raw, possibly null
            // message.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, message, 1, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
