/*
 * Copies a checked state from a settings binding back into its EventSettingViewModel when a
 * two-way bound control changes. Index 0 reads switchNotifyItem through BindingAdapters.isChecked
 * and writes isError; every other index reads checkBoxThree directly and writes flagD.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.event.editor.EventSettingViewModel;
import adapters.BindingAdapters;

/**
 * Two-way binding listener shared by two views of SettingsBindingImpl. The index picks which view's state is copied into
 * the view model.
 */
public final class SwitchChangeListener implements InverseBindingListener {
    public final int index;
    public final SettingsBindingImpl binding;

    public SwitchChangeListener(SettingsBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Any index other than 0 takes the default branch, not only 1.
        switch (index){
            case 0:{
                SettingsBindingImpl viewBinding = binding;

                boolean value = BindingAdapters.isChecked(viewBinding.switchNotifyItem);

                EventSettingViewModel viewModel = viewBinding.viewModel;
                // A missing view model or live data drops the change without error, and the view
                // keeps its new state.
                if (viewModel != null){
                    MutableLiveData data = viewModel.isError;
                    if (data != null){
                        // MutableLiveData.setValue must run on the main thread, so onChange has to
                        // be called there.
                        data.setValue(value);
                    }
                }
                break;
            }
            default:{

                SettingsBindingImpl viewBinding = binding;

                boolean value = viewBinding.checkBoxThree.isChecked();

                EventSettingViewModel viewModel = viewBinding.viewModel;
                if (viewModel != null){
                    // The flag that SettingsBindingImpl shows on checkBoxThree.
                    MutableLiveData data = viewModel.flagD;
                    if (data != null){
                        data.setValue(value);
                    }
                }
            }
        }
    }
}
