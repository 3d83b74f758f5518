package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the server message only for error code 422; null errors and other codes are ignored.
 */
public final class ShowErrorMessageCoroutine extends Ae.j implements Function2 {
    public Object error;
    public final PostViewModel viewModel;

    public ShowErrorMessageCoroutine(PostViewModel postViewModel, ye.c_2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = postViewModel;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
        ShowErrorMessageCoroutine showErrorMessageCoroutine = new ShowErrorMessageCoroutine(this.viewModel, coroutineContinuation);
        showErrorMessageCoroutine.error = obj;
        return showErrorMessageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorMessageCoroutine) create((BaseErrorResponse) obj, (ye.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 aVar = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            // Unlike ShowErrorCoroutine, the message is passed through even when null.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, baseErrorResponse.getMessage(), 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
