package androidx.core.view;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.cache.mapping.TextBindingAdapters;
import app.photoeditor.ui.EditorListener;
import app.ui.binding.DonationFragmentBinding;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.InputFormBinding4;
import app.ui.binding.SettingRadioBinding;
import app.ui.binding.SubscriptionDetailBinding;
import app.ui.binding.WithdrawAmountBinding;
import viewmodel.state.ProfileStore;

/**
 * Merged two-way binding listener: kind picks the binding in owner, and onChange copies that
 * binding's edited widget value into the view-model field the binding shows in it. Nothing is
 * written while the view model or its field is null. Kind 19, the text colour picker of
 * TextEditorFragment, which nothing of the app constructs, is in TwoWayValueListenerLibraryKinds. Kind 4 (the gift
 * rows' count listener) is only held by its owner and has no branch.
 */
public final class TwoWayValueListener implements InverseBindingListener, EditorListener {
    public final Object owner;
    public final int kind;

    public TwoWayValueListener(int kind) {
        this(null, kind);
    }

    public TwoWayValueListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        MutableLiveData field = null;
        Object value = null;
        switch (this.kind) {
            case 23: {
                InputFormBinding4 binding = (InputFormBinding4) this.owner;
                value = binding.input2.getInput().getText().toString();
                field = binding.viewModel != null ? binding.viewModel.getDescriptionLiveData() : null;
                break;
            }
            case 24: {
                WithdrawAmountBinding binding = (WithdrawAmountBinding) this.owner;
                value = TextBindingAdapters.readText(binding.emailInput);
                field = binding.viewModel != null ? binding.viewModel.amountInput : null;
                break;
            }
            case 25: {
                SubscriptionDetailBinding binding = (SubscriptionDetailBinding) this.owner;
                value = TextBindingAdapters.readText(binding.noteInput);
                field = binding.viewModel != null ? binding.viewModel.nameLive : null;
                break;
            }
            case 26: {
                DonationFragmentBinding binding = (DonationFragmentBinding) this.owner;
                value = binding.notifySwitch.isChecked();
                field = binding.viewModel != null ? binding.viewModel.supporterCountFlag : null;
                break;
            }
            case 27: {
                SettingRadioBinding binding = (SettingRadioBinding) this.owner;
                value = TextBindingAdapters.readText((android.widget.TextView) binding.dividerView);
                ProfileStore store = (ProfileStore) binding.viewModel;
                field = store != null ? store.textState : null;
                break;
            }
            case 28: {
                EditProfileBinding binding = (EditProfileBinding) this.owner;
                value = TextBindingAdapters.readText(binding.phoneField);
                field = binding.viewModel != null ? binding.viewModel.getHolderName() : null;
                break;
            }
        }
        if (field != null) {
            field.setValue(value);
        }
    }

    @Override
    public final void onColorSelected(int color) {
    }

    @Override
    public final void onSizeChanged(float size) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDismissRequested() {
    }
}
