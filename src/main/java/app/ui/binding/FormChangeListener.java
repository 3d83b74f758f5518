/*
 * Writes a user's edit in a settings binding back into EventSettingViewModel: each change reads
 * one control's checked state and stores it in the matching MutableLiveData. sourceId, fixed at
 * construction, picks the control: 0 reads toggleSwitch into toggleChecked, 1 reads checkBox into
 * boxChecked, and any other value reads optionSwitch into optionChecked. A null view model or null
 * LiveData turns the call into a no-op.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.event.editor.EventSettingViewModel;
import widgets.CheckableAdapters;

public final class FormChangeListener implements InverseBindingListener {
    /**
     * Values other than 0 and 1, negatives included, all fall to the default branch.
     */
    public final int sourceId;
    public final SettingsToggleBindingImpl target;

    public FormChangeListener(final SettingsToggleBindingImpl target, final int sourceId) {
        this.sourceId = sourceId;
        this.target = target;
    }

    @Override
    public final void onChange() {
        switch (this.sourceId) {
            case 0: {
                final SettingsToggleBinding settingsToggleBinding = this.target;
                final boolean isChecked = CheckableAdapters.isChecked(settingsToggleBinding.toggleSwitch);
                // The view model is read at change time rather than at construction, so a model
                // set on the binding later still receives the value.
                final EventSettingViewModel b2 = settingsToggleBinding.viewModel;
                if (b2 != null) {
                    final MutableLiveData toggleChecked = b2.toggleChecked;
                    if (toggleChecked != null) {
                        // MutableLiveData.setValue() must run on the main thread, so onChange()
                        // has to be called there.
                        toggleChecked.setValue(isChecked);
                    }
                }
                return;
            }
            case 1: {
                final SettingsToggleBindingImpl settingsToggleBinding2 = this.target;
                final boolean isChecked2 = settingsToggleBinding2.checkBox.isChecked();
                final EventSettingViewModel b3 = settingsToggleBinding2.viewModel;
                if (b3 != null) {
                    final MutableLiveData boxChecked = b3.boxChecked;
                    if (boxChecked != null) {
                        boxChecked.setValue(isChecked2);
                    }
                }
                return;
            }
            default: {
                final SettingsToggleBindingImpl settingsToggleBinding3 = this.target;
                final boolean isChecked3 = CheckableAdapters.isChecked(settingsToggleBinding3.optionSwitch);
                final EventSettingViewModel b4 = settingsToggleBinding3.viewModel;
                if (b4 != null) {
                    final MutableLiveData optionChecked = b4.optionChecked;
                    if (optionChecked != null) {
                        optionChecked.setValue(isChecked3);
                    }
                }
                return;
            }
        }
    }
}
