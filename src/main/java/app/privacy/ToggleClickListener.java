/*
 * Click handler for the two switch rows of the privacy settings, chosen by type. Type 0 saves the
 * first switch's checked state in the background through SettingsViewModel. Any other type opens a
 * passcode entry sheet whose confirmation callback acts on the binding.
 */
package app.privacy;

import android.os.Bundle;
import android.view.View;

import app.base.BaseViewModel;

import app.account.tfa.PasscodeEntryFragment;

import app.common.CallbackAdapter;

import app.ui.binding.SettingsToggleBinding2;

import app.chat2.DeferredAction;

public final class ToggleClickListener implements View.OnClickListener {

    public final int type;
    public final PrivacySettingsFragment2 fragment;
    public final SettingsToggleBinding2 binding;

    public ToggleClickListener(PrivacySettingsFragment2 privacySettingsFragment2, SettingsToggleBinding2 settingsToggleBinding2, int type) {
        this.type = type;
        this.fragment = privacySettingsFragment2;
        this.binding = settingsToggleBinding2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacySettingsFragment2 fragment = this.fragment;
        SettingsToggleBinding2 binding = this.binding;
        switch (this.type) {
            case 0:
                SettingsViewModel settingsViewModel = (SettingsViewModel) fragment.settingsViewModel.getValue();
                // The state is read once, at click time, so later toggles do not change the value
                // handed to this save.
                boolean checked = binding.firstSwitch.isChecked();
                ClickActionDispatcher clickActionDispatcher = new ClickActionDispatcher(binding, 0);
                // ClickActionDispatcher, wrapped in a CallbackAdapter, goes into the scope
                // together with the binding, while SaveToggleWorker receives the view model and
                // the checked value.
                BaseViewModel.launchInBackground(settingsViewModel, BaseViewModel.createViewModelScope(settingsViewModel, false, null, new CallbackAdapter(clickActionDispatcher, 21), 31), null, new SaveToggleWorker(settingsViewModel, checked, null), 3);
                return;
            default:
                PasscodeEntryFragment passcodeEntryFragment = new PasscodeEntryFragment();
                Bundle bundle = new Bundle();
                // Arguments are attached before show, since a fragment's arguments cannot be
                // replaced once its state has been saved.
                bundle.putBoolean("KEY_FROM_OTHER_SOURCE", false);
                passcodeEntryFragment.setArguments(bundle);
                // The confirmation callback holds both the binding and the sheet itself, so it can
                // act on both once the passcode is confirmed.
                passcodeEntryFragment.setOnConfirmed(new DeferredAction(12, binding, passcodeEntryFragment));
                passcodeEntryFragment.show(fragment.getChildFragmentManager());
                return;
        }
    }
}
