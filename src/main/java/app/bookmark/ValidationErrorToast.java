/*
 * A suspend lambda that shows a view-model error message for a BaseErrorResponse with error code
 * 422 and ignores every other response, including null. invoke creates an instance that holds the
 * error and runs its body directly, without suspending.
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

public final class ValidationErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object error;

    public final BookmarkViewModel viewModel;

    public ValidationErrorToast(BookmarkViewModel bookmarkViewModel, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = bookmarkViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ValidationErrorToast toast = new ValidationErrorToast(this.viewModel, coroutineContinuation);
        toast.error = obj;
        return toast;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object obj2) {
        return ((ValidationErrorToast) create((BaseErrorResponse) baseErrorResponse, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // For example, code 422 with message "x" shows "x". Code 401 or a null response returns
        // Unit without showing anything.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            // Unlike ErrorToastHandler, the message is passed as is and may be null. The 0, 0, 12
            // are passed unchanged to the default-argument helper.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, baseErrorResponse.getMessage(), 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
