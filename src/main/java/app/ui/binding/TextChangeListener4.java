/*
 * Inverse-binding listener that copies text typed into one of two inputs back into the payment
 * view model. Its callbackId picks the input: 0 copies the name input's text into the model's
 * contact-name LiveData, and any other id copies the email input's text into the contact-email
 * LiveData.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.billing.task.PaymentViewModel;
import app.cache.mapping.TextBindingAdapters;

public final class TextChangeListener4 implements InverseBindingListener {
    public final int callbackId;
    public final FormScreenBinding2 binding;

    public TextChangeListener4(FormScreenBinding2 binding, int callbackId) {
        this.callbackId = callbackId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (callbackId) {
            case 0: {
                EditFormBinding8 binding = this.binding;
                String valueName = TextBindingAdapters.getText(binding.nameInput);
                PaymentViewModel value = binding.viewModel;
                // A missing view model or a missing LiveData makes the change a no-op rather than
                // an exception.
                if (value != null) {
                    MutableLiveData nameNote = value.getContactName();
                    if (nameNote != null) {
                        nameNote.setValue(valueName);
                    }
                }
                return;
            }
            // Every id other than 0 lands here, so ids 1, 2 or any other value all write the email
            // text.
            default: {
                EditFormBinding8 binding = this.binding;
                String valueEmail = TextBindingAdapters.getText(binding.emailInput);
                PaymentViewModel value = binding.viewModel;
                if (value != null) {
                    MutableLiveData emailNote = value.getContactEmail();
                    if (emailNote != null) {
                        emailNote.setValue(valueEmail);
                    }
                }
                return;
            }
        }
    }
}
