package app.ui.binding;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import app.event.editor.EventSettingViewModel;

/**
 * Two-way write-back of SettingsBindingImpl's switches and check boxes: a user's toggle is stored
 * in the view-model flag that executeBindings shows on that view. The index names the view:
 * 0 settingSwitch, 1 switchNotifyItem, 2 switchSoundItem, 3 checkBoxOne, 4 checkBoxTwo,
 * 5 checkBoxThree, 6 switchItemFour, 7 switchItemFive, 8 switchItemSix.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsBindingImpl binding;
    public final int index;

    public SettingsCheckedListener(SettingsBindingImpl binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        EventSettingViewModel viewModel = binding.viewModel;
        // With no view model bound the change stays on the view only.
        if (viewModel == null) {
            return;
        }
        MutableLiveData data;
        switch (index) {
            case 0: data = viewModel.isPaid; break;
            case 1: data = viewModel.isError; break;
            case 2: data = viewModel.isSaving; break;
            case 3: data = viewModel.flagC; break;
            case 4: data = viewModel.flagB; break;
            case 5: data = viewModel.flagD; break;
            case 6: data = viewModel.canSave; break;
            case 7: data = viewModel.isChecking; break;
            default: data = viewModel.isLoading; break;
        }
        if (data != null) {
            data.setValue(checked);
        }
    }
}
