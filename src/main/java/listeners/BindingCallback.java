/*
 * One class serves five different bindings. The constructor stores the binding as an Object
 * together with the int that names it. onChange casts owner back according to that int, reads the
 * current value from the view and writes it with setValue.
 */
package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.DonationFragmentBinding;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.InputFormBinding3;
import app.ui.binding.TextInputPageBinding;
import app.ui.binding.WithdrawAmountBinding;

/**
 * Merged two-way binding listener: kind picks the binding in owner, and onChange copies that
 * binding's edited text into the view-model field the binding shows in it. Nothing is written
 * while the view model or its field is null. Only the kinds the bindings build have a branch.
 */
public final class BindingCallback implements InverseBindingListener {
    /**
     * onChange casts this to the binding type that kind names; an owner of any other type throws
     * ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public BindingCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        // Both stay null for a kind with no case, so the final check writes nothing.
        MutableLiveData field = null;
        Object value = null;
        switch (this.kind) {
            case 20: {
                InputFormBinding3 binding = (InputFormBinding3) this.owner;
                value = binding.inputField.getInput().getText().toString();
                field = binding.viewModel != null ? binding.viewModel.getTitleLiveData() : null;
                break;
            }
            case 21: {
                TextInputPageBinding binding = (TextInputPageBinding) this.owner;
                value = TextViewBindingAdapter.getTextString(binding.editText2);
                field = binding.viewModel != null ? binding.viewModel.nameField : null;
                break;
            }
            case 23: {
                DonationFragmentBinding binding = (DonationFragmentBinding) this.owner;
                value = TextViewBindingAdapter.getTextString(binding.emailInput);
                field = binding.viewModel != null ? binding.viewModel.amountText : null;
                break;
            }
            case 22: {
                WithdrawAmountBinding binding = (WithdrawAmountBinding) this.owner;
                // Case 22 writes a Boolean from the switch instead of text; the raw
                // MutableLiveData type accepts any value.
                value = binding.toggleSwitch.isChecked();
                field = binding.viewModel != null ? binding.viewModel.isConfirmed : null;
                break;
            }
            case 26: {
                EditProfileBinding binding = (EditProfileBinding) this.owner;
                value = TextViewBindingAdapter.getTextString(binding.codeField);
                field = binding.viewModel != null ? binding.viewModel.getCustomerEmail() : null;
                break;
            }
        }
        if (field != null) {
            // LiveData's setValue must run on the main thread, so onChange can only be called from
            // there.
            field.setValue(value);
        }
    }
}
