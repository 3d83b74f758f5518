/*
 * Pushes a switch's checked state back into the event settings view model when data binding
 * reports a user change. One listener class serves two switches of the same SettingsBinding10, and
 * sourceId, fixed at construction, tells them apart. onChange reads the switch through
 * BindingAdapters.isChecked and writes the boolean into a MutableLiveData of owner.viewModel. It
 * does nothing when the view model or that LiveData is null.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.event.editor.EventSettingViewModel;
import adapters.BindingAdapters;

public final class ChannelToggleListener implements InverseBindingListener {
    // 0: auto-sync switch, anything else: privacy switch
    public final int sourceId;
    public final SettingsBinding10 owner;

    public ChannelToggleListener(SettingsBinding10 binding, int sourceId) {
        this.sourceId = sourceId;
        this.owner = binding;
    }

    @Override
    public final void onChange() {
        // Source 0 writes the auto-sync switch into isSaving. Every other id writes the privacy
        // switch into canSave, so an unexpected id such as 7 still takes the privacy branch.
        switch (this.sourceId) {
            case 0:
                SettingsBinding10 binding0 = this.owner;
                boolean value = BindingAdapters.isChecked(binding0.switchAutoSync);
                EventSettingViewModel viewModel = binding0.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData autoSync = viewModel.isSaving;
                    if (autoSync != null) {
                        autoSync.setValue(value);
                    }
                }
                return;
            default:
                SettingsBinding10 binding1 = this.owner;
                boolean visible = BindingAdapters.isChecked(binding1.switchPrivacy);
                EventSettingViewModel viewModel2 = binding1.viewModel;
                if (viewModel2 != null) {
                    androidx.lifecycle.MutableLiveData canSaveState = viewModel2.canSave;
                    if (canSaveState != null) {
                        canSaveState.setValue(visible);
                    }
                }
                return;
        }
    }
}
