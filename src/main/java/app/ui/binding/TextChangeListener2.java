/*
 * Carries edits from two payment text fields back into the view model, acting as the listener for
 * two-way binding. Each instance is built with its binding and an id. When the bound view's text
 * changes, onChange reads the current text and stores it in the matching LiveData of the
 * PaymentViewModel, and drops the edit when no model or LiveData is set.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatEditText;

import app.billing.task.PaymentViewModel;
import app.cache.mapping.TextBindingAdapters;

public final class TextChangeListener2 implements androidx.databinding.InverseBindingListener {
    /**
     * Selects the field in onChange: 0 is the card number, and any other value, not only 1, is
     * treated as the CVV.
     */
    public final int bindingId;
    public final EditFormBinding7 binding;

    public TextChangeListener2(EditFormBinding7 binding, int bindingId) {
        this.bindingId = bindingId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (bindingId) {
            case 0: {
                // Pushes the card number text back into the view model
                EditFormBinding7 binding = this.binding;
                String textForPinViewDigits = TextBindingAdapters.textOf((AppCompatEditText) binding.cardNumberInput);
                PaymentViewModel viewModel = (PaymentViewModel) binding.viewModel;
                // With no view model or no LiveData the edit is not stored, so the field and the
                // model can then differ.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData viewModelCardNumber = viewModel.getCardNumber();
                    if (viewModelCardNumber != null) {
                        // LiveData.setValue requires the main thread, so onChange must be called
                        // from it.
                        viewModelCardNumber.setValue(textForPinViewDigits);
                    }
                }
                return;
            }
            default: {
                // Pushes the CVV text back into the view model
                EditFormBinding7 binding = this.binding;
                // These are the same steps as the card number case, using the CVV field and its
                // LiveData.
                String textForPinViewDigits = TextBindingAdapters.textOf((AppCompatEditText) binding.cvvInput);
                PaymentViewModel viewModel = (PaymentViewModel) binding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData viewModelCardCvv = viewModel.getCardCvv();
                    if (viewModelCardCvv != null) {
                        viewModelCardCvv.setValue(textForPinViewDigits);
                    }
                }
                return;
            }
        }
    }
}
