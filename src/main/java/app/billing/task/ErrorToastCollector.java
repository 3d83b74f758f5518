/*
 * A suspend lambda that, for each error response it receives, shows the localized required-field
 * message through the payment view model's error display. The response itself is never read,
 * because create drops it, so every error yields the same message.
 */
package app.billing.task;

import com.drasavio.android.R;
import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorToastCollector extends SuspendLambda implements Function2<BaseErrorResponse, Continuation<? super Unit>, Object> {
    public final PaymentViewModel viewModel;

    public ErrorToastCollector(PaymentViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(BaseErrorResponse baseErrorResponse, Continuation coroutineContinuation) {
        // Each call gets a fresh instance from create and runs its body at once.
        return ((ErrorToastCollector) create(baseErrorResponse, coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ErrorToastCollector(this.viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, before any message is shown.
        ResultKt.throwOnFailure(result);
        PaymentViewModel paymentViewModel = this.viewModel;
        BaseViewModel.showErrorMessage(paymentViewModel, true, BaseViewModel.Companion.getLocalizedString(R.string.required_field), 0, 0, 12);
        return Unit.INSTANCE;
    }
}
