/*
 * Two-way binding listener that copies text typed into one of three inputs of its owner binding
 * back into the owner's PaymentViewModel. The kind chosen at construction selects the pair: 0
 * sends nameInput to getCountry, 1 sends cityInput to getCustomerEmail, and any other value sends
 * lastInput to getTransferAmount. Each branch reads the owner's current viewModel on every change
 * and writes nothing when that view model or its LiveData is null.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.cache.mapping.TextBindingAdapters;
import app.billing.task.PaymentViewModel;

public final class TextChangeListener3 implements InverseBindingListener {
    /**
     * Fixed per instance, so each input has its own listener.
     */
    public final int kind;
    public final FormScreenBinding2 owner;

    public TextChangeListener3(FormScreenBinding2 formScreenBinding2, int kind) {
        this.kind = kind;
        this.owner = formScreenBinding2;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0:
                EditFormBinding8 editFormBinding8 = this.owner;
                // The text is read before the null checks, so it is fetched even when no view
                // model exists to receive it.
                String textValue = TextBindingAdapters.getTextValue(editFormBinding8.nameInput);
                PaymentViewModel paymentViewModel = editFormBinding8.viewModel;
                if (paymentViewModel != null) {
                    MutableLiveData liveData = paymentViewModel.getCountry();
                    if (liveData != null) {
                        // MutableLiveData.setValue must be called on the main thread and notifies
                        // active observers before it returns.
                        liveData.setValue(textValue);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                EditFormBinding8 editFormBinding82 = this.owner;
                String textValue2 = TextBindingAdapters.getTextValue(editFormBinding82.cityInput);
                PaymentViewModel paymentViewModel2 = editFormBinding82.viewModel;
                if (paymentViewModel2 != null) {
                    MutableLiveData liveData2 = paymentViewModel2.getCustomerEmail();
                    if (liveData2 != null) {
                        liveData2.setValue(textValue2);
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0 and 1, including negative values, lands here.
            default:
                EditFormBinding8 editFormBinding83 = this.owner;
                String textValue3 = TextBindingAdapters.getTextValue(editFormBinding83.lastInput);
                PaymentViewModel paymentViewModel3 = editFormBinding83.viewModel;
                if (paymentViewModel3 != null) {
                    MutableLiveData liveData3 = paymentViewModel3.getTransferAmount();
                    if (liveData3 != null) {
                        liveData3.setValue(textValue3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
