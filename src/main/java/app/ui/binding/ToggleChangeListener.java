/*
 * Copies a switch's checked state from a SettingsBindingImpl back into its EventSettingViewModel
 * when the switch changes, with the mode selecting the switch. Mode 0 copies switchSoundItem into
 * isSaving, and every other mode copies switchItemFour into canSave. Nothing is written when the
 * view model or the target LiveData is null.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import app.event.editor.EventSettingViewModel;

public final class ToggleChangeListener implements InverseBindingListener {
    public final int mode;
    public final SettingsBindingImpl owner;

    public ToggleChangeListener(SettingsBindingImpl settingsBindingImpl, int mode) {
        this.mode = mode;
        this.owner = settingsBindingImpl;
    }

    @Override
    public final void onChange() {
        switch (this.mode) {
            case 0: {
                boolean checked = BindingAdapters.getState(this.owner.switchSoundItem);
                EventSettingViewModel viewModel = this.owner.viewModel;
                if (viewModel != null) {
                    MutableLiveData isSaving = viewModel.isSaving;
                    if (isSaving != null) {
                        isSaving.setValue(checked);
                    }
                }
                return;
            }

            // Any mode other than 0 lands here, so a new mode needs its own case above this one.
            default: {
                boolean enabled = BindingAdapters.getState(this.owner.switchItemFour);
                EventSettingViewModel viewModel2 = this.owner.viewModel;
                if (viewModel2 != null) {
                    MutableLiveData canSave = viewModel2.canSave;
                    if (canSave != null) {
                        canSave.setValue(enabled);
                    }
                }
                return;
            }
        }
    }
}
