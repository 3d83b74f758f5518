/*
 * Copies text edited in a form back into a PaymentViewModel's LiveData for two-way binding. Each
 * instance is fixed to one input by the kind passed at construction. onChange() reads that input's
 * current text from the FormBinding9 it holds and stores it in the matching LiveData.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.cache.mapping.TextBindingAdapters;
import app.billing.task.PaymentViewModel;

/**
 * Two-way binding listener that copies the edited text into the PaymentViewModel; kind 0 handles
 * the first input, and any other kind the fifth.
 */
public final class TextChangeListener5 implements InverseBindingListener {
    /**
     * Only 0 selects the first input; every other value goes to the fifth.
     */
    public final int kind;
    public final FormBinding9 target;

    public TextChangeListener5(FormBinding9 formBinding9, int i) {
        this.kind = i;
        this.target = formBinding9;
    }

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                FormBinding9 formBinding9 = this.target;
                String text = TextBindingAdapters.getText(formBinding9.firstInput);
                PaymentViewModel paymentViewModel = formBinding9.contentView;
                // With no view model, or with no LiveData returned, the edited text is dropped
                // without error.
                if (paymentViewModel != null) {
                    MutableLiveData accountNumber = paymentViewModel.getAccountNumber();
                    if (accountNumber != null) {
                        // MutableLiveData.setValue requires the main thread, so calling onChange()
                        // from another thread throws.
                        accountNumber.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                FormBinding9 formBinding9 = this.target;
                String text = TextBindingAdapters.getText(formBinding9.fifthInput);
                PaymentViewModel paymentViewModel = formBinding9.contentView;
                if (paymentViewModel != null) {
                    MutableLiveData customerEmail = paymentViewModel.getCustomerEmail();
                    if (customerEmail != null) {
                        customerEmail.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
