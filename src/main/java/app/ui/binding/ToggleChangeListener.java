package app.ui.binding;

import androidx.databinding.f_2;
import androidx.lifecycle.X_2;

import app.adapters.BindingAdapters;
import app.event.editor.EventSettingViewModel;

/**
 * Two-way listener for settings switches; mode 0 is the sound switch, and any other mode is
 * treated as the fourth switch.
 */
public final class ToggleChangeListener implements f_2 {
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
                    X_2 isSaving = viewModel.isSaving;
                    if (isSaving != null) {
                        isSaving.j(checked);
                    }
                }
                return;
            }

            default: {
                boolean enabled = BindingAdapters.getState(this.owner.switchItemFour);
                EventSettingViewModel viewModel2 = this.owner.viewModel;
                if (viewModel2 != null) {
                    X_2 canSave = viewModel2.canSave;
                    if (canSave != null) {
                        canSave.j(enabled);
                    }
                }
                return;
            }
        }
    }
}
