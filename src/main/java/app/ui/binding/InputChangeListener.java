/*
 * Copies text typed into one of two inputs of an EditFormBinding8 back into its PaymentViewModel.
 * Kind 0 copies the address input to getPostalCode(), and every other kind copies the first input
 * to getReferenceNote(). The owner is kept as the base type and cast on each change.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.billing.task.PaymentViewModel;
import app.cache.mapping.TextBindingAdapters;

public final class InputChangeListener implements InverseBindingListener {
    public final int kind;
    public final FormScreenBinding2 owner;

    public InputChangeListener(FormScreenBinding2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                // Throws ClassCastException if the owner is not an EditFormBinding8 at runtime.
                // The text is read before the null checks, so a missing view model or LiveData
                // simply drops it.
                EditFormBinding8 editFormBinding8 = (EditFormBinding8) this.owner;
                String strReadText = TextBindingAdapters.readText(editFormBinding8.addressInput);
                PaymentViewModel paymentViewModel = editFormBinding8.viewModel;
                if (paymentViewModel != null) {
                    MutableLiveData postalCode = paymentViewModel.getPostalCode();
                    if (postalCode != null) {
                        // MutableLiveData.setValue must run on the main thread.
                        postalCode.setValue(strReadText);
                        break;
                    }
                }
                break;
            }
            default:
                // Any kind other than 0, negative values included, lands here.
                EditFormBinding8 binding = (EditFormBinding8) this.owner;
                String noteText = TextBindingAdapters.readText(binding.firstInput);
                PaymentViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData referenceNote = viewModel.getReferenceNote();
                    if (referenceNote != null) {
                        referenceNote.setValue(noteText);
                        break;
                    }
                }
                break;
        }
    }
}
