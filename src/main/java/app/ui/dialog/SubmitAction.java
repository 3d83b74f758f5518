/*
 * Submit callback for CodeEntryFragment with two flows chosen by id. Id 0 reads the input text and
 * launches FetchAndCallbackJob in a view-model scope. It passes CoinPurchaseAction id 2 as the
 * job's callback and wraps SubmitAction id 1 in the scope's CallbackInvoker. Any other id,
 * including that id 1 instance, only refreshes the view model's data.
 */
package app.ui.dialog;

import app.account.AccountViewModel;
import app.account.FetchAndCallbackJobKt;
import app.base.BaseViewModel;
import app.event.jobs.CallbackInvoker;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.SaveFormBinding;

public final class SubmitAction implements Function0 {
    public final int id;
    public final CodeEntryFragment onClick;

    public SubmitAction(CodeEntryFragment codeEntryFragment, int id) {
        this.id = id;
        this.onClick = codeEntryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        final CodeEntryFragment codeEntryFragment = this.onClick;
        switch (id) {
            case 0: {
                int noValue = CodeEntryFragment.NO_VALUE;
                // The binding is cast to SaveFormBinding, so this fragment's binding must be that
                // type when id 0 runs.
                final SaveFormBinding saveFormBinding = (SaveFormBinding) codeEntryFragment.getBinding();
                AccountViewModel viewModel = codeEntryFragment.getViewModel();
                // String.valueOf turns the field's Editable into the name string sent to the fetch
                // job.
                String name = String.valueOf(saveFormBinding.inputField.getText());
                final CoinPurchaseAction coinPurchaseAction = new CoinPurchaseAction(codeEntryFragment, saveFormBinding, 2);
                final SubmitAction submitAction = new SubmitAction(codeEntryFragment, 1);
                // The coroutine runs FetchAndCallbackJob with the view model, the name and the
                // CoinPurchaseAction. The scope carries a CallbackInvoker around SubmitAction id
                // 1, whose branch refreshes the data.
                BuildersKt.launch(BaseViewModel.createViewModelScope$default(viewModel, false, null,
                        new CallbackInvoker(submitAction, 10), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> FetchAndCallbackJobKt.FetchAndCallbackJob(viewModel, name, coinPurchaseAction, continuation));
                return Unit.INSTANCE;
            }
            default: {
                int noValue = CodeEntryFragment.NO_VALUE;
                codeEntryFragment.getViewModel().refreshData();
                return Unit.INSTANCE;
            }
        }
    }
}
