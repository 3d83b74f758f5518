/*
 * A suspend lambda that handles a BaseErrorResponse; DialogClickListener passes it as the error
 * handler when it launches PlaceBetCoroutine. create makes a fresh instance bound to the same
 * owner and stores the response in it. invoke runs that instance at once. invokeSuspend shows the
 * error message, and for error code 400 it resets the page to 0 and clears the list choices in an
 * IO lifecycle scope.
 */
package app.luckynumber.game;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.media.AppLogger;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final LuckyNumberViewModel owner;

    public ErrorResponseHandler(LuckyNumberViewModel luckyNumberViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = luckyNumberViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorResponseHandler handler = new ErrorResponseHandler(this.owner, continuation);
        handler.response = obj;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponseHandler) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any message is shown.
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        // A null response still triggers showErrorMessage, only with a null message text.
        BaseViewModel.showErrorMessage(this.owner, false, baseErrorResponse != null ? baseErrorResponse.getMessage() : null, 0, 0, 13);
        if (baseErrorResponse != null) {
            try {
                // Only code 400 resets paging; for any other code the handler does nothing beyond
                // showing the message.
                if (baseErrorResponse.getErrorCode() == 400) {
                    LuckyNumberViewModel viewModel = this.owner;
                    viewModel.setPage(0);
                    // The page is set to 0 before the clear is launched, so the cleared list
                    // starts again from the first page.
                    viewModel.launchInLifecycleScopeIo(viewModel, (scope, continuation) -> ClearListCoroutineKt.clearListChoices(viewModel, continuation));
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.error(6, null, e);
            }
        }
        return Unit.INSTANCE;
    }
}
