/*
 * Copies a checkable view's state back into the EventSettingViewModel held by a
 * SettingsBindingImpl when that view changes, acting as the inverse side of a two-way binding.
 * mode selects the pair: 0 copies checkBoxOne into flagB, and any other value copies
 * switchItemFive into isChecking.
 */
package app.ui.binding;

import adapters.BindingAdapters;

import androidx.lifecycle.MutableLiveData;

import app.event.editor.EventSettingViewModel;

public final class CheckedChangeListener implements androidx.databinding.InverseBindingListener {
    public final int mode;
    public final SettingsBindingImpl binding;

    public CheckedChangeListener(SettingsBindingImpl binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // When the view model or its LiveData is null, the change is dropped: the view keeps its
        // new state, but nothing is stored.
        switch (this.mode) {
            case 0:
                boolean isChecked = this.binding.checkBoxOne.isChecked();
                EventSettingViewModel eventSettingViewModel = this.binding.viewModel;
                if (eventSettingViewModel != null) {
                    MutableLiveData x_2 = eventSettingViewModel.flagB;
                    if (x_2 != null) {
                        x_2.setValue(isChecked);
                        return;
                    }
                    return;
                }
                return;
            default:
                boolean checked = BindingAdapters.isChecked(this.binding.switchItemFive);
                eventSettingViewModel = this.binding.viewModel;
                if (eventSettingViewModel != null) {
                    MutableLiveData x_22 = eventSettingViewModel.isChecking;
                    if (x_22 != null) {
                        x_22.setValue(checked);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
