/*
 * Writes a toggle's checked state back into the screen's view model for two-way binding. The
 * switch id chosen at construction picks which view is read and which LiveData receives the value.
 * onChange does nothing when the binding has no view model or the target LiveData is null.
 */
package app.ui.binding;

import adapters.BindingAdapters;
import app.event.editor.EventSettingViewModel;

public final class BindingChangeListener implements androidx.databinding.InverseBindingListener {
    /**
     * Selects the branch in onChange: 0 copies switchNotify into isError, and every other value
     * copies checkPush into flagC.
     */
    public final int switchId;
    public final SettingsBinding10 binding;

    public BindingChangeListener(final SettingsBinding10 settingsBinding, final int id) {
        this.switchId = id;
        this.binding = settingsBinding;
    }

    @Override
    public final void onChange() {
        switch (this.switchId) {
            case 0: {
                final boolean isChecked = BindingAdapters.isChecked(this.binding.switchNotify);
                final EventSettingViewModel view_model = this.binding.viewModel;
                if (view_model != null) {
                    final androidx.lifecycle.MutableLiveData is_error = view_model.isError;
                    if (is_error != null) {
                        is_error.setValue(isChecked);
                        break;
                    }
                    break;
                }
                break;
            }
            default: {
                // This branch reads the checked state straight from the view, while the id-0
                // branch goes through BindingAdapters.
                final boolean isChecked2 = this.binding.checkPush.isChecked();
                final EventSettingViewModel view_model2 = this.binding.viewModel;
                if (view_model2 != null) {
                    final androidx.lifecycle.MutableLiveData flag_c = view_model2.flagC;
                    if (flag_c != null) {
                        flag_c.setValue(isChecked2);
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }
}
