/*
 * Same error handling as for ChatViewModel, bound to ChatViewModel2: each emitted response is
 * checked once, and only code 422 leads to a visible message. Each invoke runs a fresh instance
 * created around the response.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import com.drasavio.android.base.BaseErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final ChatViewModel2 viewModel;

    public ErrorToastLambda(ChatViewModel2 chatViewModel2, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = chatViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorToastLambda errorToastLambda = new ErrorToastLambda(this.viewModel, coroutineContinuation);
        errorToastLambda.response = obj;
        return errorToastLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorToastLambda) create((BaseErrorResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        // A null response or any code other than 422, such as 404, returns Unit with nothing
        // shown.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            // Mask 12 sets the bits for the third and fourth parameters, so those two take their
            // declared defaults and the zeros passed are not used.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, baseErrorResponse.getMessage(), 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
