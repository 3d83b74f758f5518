/*
 * Copies text typed into a payment form back into its PaymentViewModel whenever the bound input
 * changes. sourceId, fixed when the listener is made, picks both the input and the target
 * LiveData. The view model and its LiveData are fetched at change time, and a null at either step
 * skips the write.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.cache.mapping.TextBindingAdapters;
import app.billing.task.PaymentViewModel;

public final class TextChangeListener6 implements InverseBindingListener
{
    /**
     * Every value other than 0, negatives included, takes the default branch.
     */
    public final int sourceId;
    public final EditProfileBinding2 target;
    
    public TextChangeListener6(final EditProfileBinding2 target, final int sourceId) {
        this.sourceId = sourceId;
        this.target = target;
    }
    
    @Override
    public final void onChange() {
        switch (this.sourceId) {
            // sourceId 0 reads secondInput into bankName; any other value reads sixthInput into
            // customerPhone.
            case 0: {
                final FormBinding9 formBinding9 = this.target;
                final String b2 = TextBindingAdapters.getText(formBinding9.secondInput);
                final PaymentViewModel m = formBinding9.contentView;
                if (m != null) {
                    final MutableLiveData bankName = m.getBankName();
                    if (bankName != null) {
                        // MutableLiveData.setValue() must be called on the main thread, so
                        // onChange() has to run there.
                        bankName.setValue(b2);
                    }
                }
                return;
            }
            default: {
                final FormBinding9 formBinding9 = this.target;
                final String b = TextBindingAdapters.getText(formBinding9.sixthInput);
                final PaymentViewModel l = formBinding9.contentView;
                if (l != null) {
                    final MutableLiveData customerPhone = l.getCustomerPhone();
                    if (customerPhone != null) {
                        customerPhone.setValue(b);
                    }
                }
                return;
            }
        }
    }
}
