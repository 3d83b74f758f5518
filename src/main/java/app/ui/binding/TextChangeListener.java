/*
 * Carries edits from a form's text fields back into a PaymentViewModel. Each instance is created
 * with an id, and onChange() uses that id to choose which field to read and which LiveData to
 * write. Id 0 copies emailField's text into getAccountNumber(); any other id copies nameField's
 * text into getCustomerPhone().
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.billing.task.PaymentViewModel;
import app.cache.mapping.TextBindingAdapters;

// Pushes text edited in the form back into the view model.
public final class TextChangeListener implements InverseBindingListener {
    public final int listenerId;
    /**
     * Its viewModel is read again on every onChange() rather than cached, so a view model set
     * after construction is picked up.
     */
    public final EditProfileBinding binding;

    public TextChangeListener(EditProfileBinding binding, int listenerId) {
        this.listenerId = listenerId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Only 0 is special; every other value, negative ones included, takes the default branch.
        switch (this.listenerId) {
            case 0:
                CredentialFormBinding credentialFormBinding = this.binding;
                String emailText = TextBindingAdapters.getText(credentialFormBinding.emailField);
                PaymentViewModel paymentViewModel = credentialFormBinding.viewModel;
                // If there is no view model, or the view model returns a null LiveData, the edited
                // text is dropped without any error.
                if (paymentViewModel != null) {
                    MutableLiveData accountNumber = paymentViewModel.getAccountNumber();
                    if (accountNumber != null) {
                        // MutableLiveData.setValue() has to be called on the main thread, so
                        // onChange() must be invoked there.
                        accountNumber.setValue(emailText);
                        return;
                    }
                    return;
                }
                return;
            default:
                CredentialFormBinding credentialFormBinding2 = this.binding;
                String nameText = TextBindingAdapters.getText(credentialFormBinding2.nameField);
                PaymentViewModel paymentViewModel2 = credentialFormBinding2.viewModel;
                if (paymentViewModel2 != null) {
                    MutableLiveData customerPhone = paymentViewModel2.getCustomerPhone();
                    if (customerPhone != null) {
                        customerPhone.setValue(nameText);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
