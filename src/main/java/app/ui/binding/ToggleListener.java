/*
 * Inverse binding listener that copies a switch's checked state into a LiveData of the
 * EventSettingViewModel held by a SettingsBinding10. The index given at construction picks the
 * pair: 0 writes checkEmail into flagB, and any other value writes switchMarketing into
 * isChecking.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import app.event.editor.EventSettingViewModel;

/** Writes the state of a settings switch back into the bound view model. */
public final class ToggleListener implements InverseBindingListener {
    public final int index;
    public final SettingsBinding10 binding;

    public ToggleListener(SettingsBinding10 binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (index) {
            case 0:
                // The view model is read at each change, and when it or the target LiveData is
                // null the new switch state is simply not stored.
                EventSettingViewModel viewModel = binding.viewModel;
                boolean isChecked = binding.checkEmail.isChecked();
                if (viewModel != null) {
                    MutableLiveData flagB = viewModel.flagB;
                    if (flagB != null) {
                        flagB.setValue(isChecked);
                    }
                }
                break;
            default:
                viewModel = binding.viewModel;
                // Read through BindingAdapters.isChecked rather than directly on the view as in
                // case 0.
                boolean newSwitchMarketingValue = BindingAdapters.isChecked(binding.switchMarketing);
                if (viewModel != null) {
                    MutableLiveData isChecking = viewModel.isChecking;
                    if (isChecking != null) {
                        isChecking.setValue(newSwitchMarketingValue);
                    }
                }
        }
    }
}
