/*
 * Error handler coroutine that, for a 422 BaseErrorResponse, shows the server message through
 * showErrorMessage$default on the PostViewModel. Other codes and a null error are ignored. invoke
 * builds a new instance with the error through create, then runs invokeSuspend once.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned by create. It is null on an instance made directly by the constructor.
     */
    public Object error;
    public final PostViewModel viewModel;

    public ShowErrorCoroutine(PostViewModel postViewModel, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = postViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        ShowErrorCoroutine showErrorCoroutine = new ShowErrorCoroutine(this.viewModel, coroutineContinuation);
        showErrorCoroutine.error = obj;
        return showErrorCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // Only code 422 shows anything. For example, a 401 error returns Unit with nothing
        // displayed.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            // A null message becomes an empty string before display.
            if (message == null) {
                message = "";
            }
            // The arguments true, 1, 0 and 8 are passed as given. ShowErrorMessageCoroutine passes
            // 0 and 12 in place of 1 and 8.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, message, 1, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
