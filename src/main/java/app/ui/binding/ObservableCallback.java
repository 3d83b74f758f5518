/*
 * Inverse-binding listener for SettingsBinding10. onChange reads the current checked state of one
 * view, chosen by callbackId, and stores it in a MutableLiveData of the binding's
 * EventSettingViewModel. The write is skipped when the view model or the LiveData is null.
 */
package app.ui.binding;

import adapters.BindingAdapters;
import androidx.databinding.InverseBindingListener;
import app.event.editor.EventSettingViewModel;

// Writes toggle states from the settings views back into the view model.
public final class ObservableCallback implements InverseBindingListener {
  public final int callbackId;
  public final SettingsBinding10 owner;

  public ObservableCallback(final SettingsBinding10 owner, final int callbackId) {
    this.callbackId = callbackId;
    this.owner = owner;
  }

  @Override
  public final void onChange() {
    // Id 0 maps the settings switch to isPaid, and id 1 maps the SMS checkbox to getFlagA; every
    // other id, 2 or 9 alike, writes the dark-mode switch into isLoading.
    switch (callbackId) {
      case 0: {
        // Compiles only because SettingsBinding10 is a subtype of SettingsToggleBinding.
        SettingsToggleBinding binding = this.owner;
        boolean v = BindingAdapters.getChecked(binding.settingSwitch);
        EventSettingViewModel d = binding.viewModel;
        if (d != null) {
          androidx.lifecycle.MutableLiveData data = d.isPaid;
          if (data != null) data.setValue(v);
        }
        return;
      }
      case 1: {
        SettingsBinding10 binding = this.owner;
        boolean v = binding.checkSms.isChecked();
        EventSettingViewModel d = binding.viewModel;
        if (d != null) {
          androidx.lifecycle.MutableLiveData data = d.getFlagA(); // the flag SettingsBinding10 shows on checkSms
          if (data != null) data.setValue(v);
        }
        return;
      }
      default: {
        SettingsBinding10 binding = this.owner;
        boolean v = BindingAdapters.getChecked(binding.switchDarkMode);
        EventSettingViewModel d = binding.viewModel;
        if (d != null) {
          androidx.lifecycle.MutableLiveData data = d.isLoading;
          if (data != null) data.setValue(v);
        }
        return;
      }
    }
  }
}
