/*
 * Error handler coroutine that displays the message of a 422 BaseErrorResponse on the
 * PostViewModel through showErrorMessage$default and ignores all other errors. invoke creates an
 * instance holding the error through create, then runs invokeSuspend once without suspending.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowErrorMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    /**
     * Target for the error display. It is shared by every instance that create makes from this
     * one.
     */
    public final PostViewModel viewModel;

    public ShowErrorMessageCoroutine(PostViewModel postViewModel, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = postViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        ShowErrorMessageCoroutine showErrorMessageCoroutine = new ShowErrorMessageCoroutine(this.viewModel, coroutineContinuation);
        showErrorMessageCoroutine.error = obj;
        return showErrorMessageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorMessageCoroutine) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // Codes other than 422, and a null error, return Unit without showing anything.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            // The message is passed exactly as getMessage returns it, with no empty-string
            // substitution, along with 0 and 12 as given.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, baseErrorResponse.getMessage(), 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
