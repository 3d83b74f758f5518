/*
 * Suspend lambda that receives a BaseErrorResponse and, only for error code 422, shows the
 * response's message through the ChatViewModel's error display. create copies the view model into
 * a new instance and stores the argument in errorResponse, which invokeSuspend then reads. invoke
 * chains the two steps and runs without suspending.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object errorResponse;
    public final ChatViewModel viewModel;

    public ErrorToastCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorToastCoroutine errorToastCoroutine = new ErrorToastCoroutine(this.viewModel, continuation);
        // The argument is stored on the new instance rather than on this one, because each
        // invocation runs on its own copy.
        errorToastCoroutine.errorResponse = obj;
        return errorToastCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastCoroutine) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.errorResponse;
        // A null response, or any other code such as 500, returns Unit with no message shown.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            BaseViewModel.showErrorMessage(this.viewModel, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
