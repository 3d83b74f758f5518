/*
 * Shows the message of an error response through BaseViewModel.showErrorMessage. create makes a
 * fresh instance holding the given response. invokeSuspend passes that response's message on when
 * both the response and the message are present, and otherwise does nothing. It never suspends.
 */
package app.wallet;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorToastCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, on the new instance; stays null on an instance made by the constructor
     * alone.
     */
    public Object response;

    public final WithdrawViewModel viewModel;

    public ErrorToastCollector(WithdrawViewModel withdrawViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = withdrawViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorToastCollector errorToastCollector = new ErrorToastCollector(this.viewModel, continuation);
        errorToastCollector.response = obj;
        return errorToastCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds its own instance, so two errors never share the response field.
        return ((ErrorToastCollector) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String message;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        if (baseErrorResponse != null && (message = baseErrorResponse.getMessage()) != null) {
            BaseViewModel.showErrorMessage(this.viewModel, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
