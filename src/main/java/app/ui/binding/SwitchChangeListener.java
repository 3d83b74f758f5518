package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.event.editor.EventSettingViewModel;
import widgets.SwitchAdapters;

/**
 * Two-way binding listener shared by two views. The index picks which view's state is copied into
 * the view model.
 */
public final class SwitchChangeListener implements InverseBindingListener {
    public final int index;
    public final SettingsBinding binding;

    public SwitchChangeListener(SettingsBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Index 0 is the notify switch. Any other index falls through to checkbox three, so a new
        // index needs its own case.
        switch (index){
            case 0:{
                SettingsBinding viewBinding = binding;

                boolean value = SwitchAdapters.isChecked(viewBinding.switchNotifyItem);

                EventSettingViewModel viewModel = viewBinding.viewModel;
                // A missing view model or LiveData skips the write, and the view change is not
                // pushed back.
                if (viewModel != null){
                    MutableLiveData data = viewModel.isError;
                    if (data != null){
                        data.setValue(value);
                    }
                }
                break;
            }
            default:{

                SettingsBinding viewBinding = binding;

                boolean value = viewBinding.checkBoxThree.isChecked();

                EventSettingViewModel viewModel = viewBinding.viewModel;
                if (viewModel != null){
                    MutableLiveData data = viewModel.checkBoxThreeChecked;
                    if (data != null){
                        data.setValue(value);
                    }
                }
            }
        }
    }
}
