package androidx.appcompat.app;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.DonationFragmentBinding;
import app.ui.binding.InputFormBinding3;
import app.ui.binding.SubscriptionDetailBinding;
import app.ui.binding.TextInputPageBinding;

/**
 * Merged two-way binding listener: kind picks the binding in owner, and onChange copies that
 * binding's edited text into the view-model field the binding shows in it. Nothing is written
 * while the view model or its field is null. Only the kinds the bindings build have a branch.
 */
public final class w_2 implements InverseBindingListener {
    public final Object owner;
    public final int kind;

    public w_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        MutableLiveData field = null;
        Object value = null;
        switch (this.kind) {
            case 22: {
                InputFormBinding3 binding = (InputFormBinding3) this.owner;
                value = binding.secondInput.getInput().getText().toString();
                field = binding.viewModel != null ? binding.viewModel.getDescriptionLiveData() : null;
                break;
            }
            case 23: {
                TextInputPageBinding binding = (TextInputPageBinding) this.owner;
                value = TextViewBindingAdapter.getTextString(binding.editText1);
                field = binding.viewModel != null ? binding.viewModel.messageField : null;
                break;
            }
            case 24: {
                SubscriptionDetailBinding binding = (SubscriptionDetailBinding) this.owner;
                value = TextViewBindingAdapter.getTextString(binding.inputField);
                field = binding.viewModel != null ? binding.viewModel.priceLive : null;
                break;
            }
            case 25: {
                DonationFragmentBinding binding = (DonationFragmentBinding) this.owner;
                value = TextViewBindingAdapter.getTextString(binding.amountInput);
                field = binding.viewModel != null ? binding.viewModel.nameText : null;
                break;
            }
        }
        if (field != null) {
            field.setValue(value);
        }
    }
}
