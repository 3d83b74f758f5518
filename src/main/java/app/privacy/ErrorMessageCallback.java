package app.privacy;

import app.base.BaseFragment2;

import app.snackbar.MessageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.PrivacyFragmentBinding;

/**
 * Shows a save error as a warning message anchored to binding.e.
 */
public final class ErrorMessageCallback implements Function1 {

    public final int type;
    public final PrivacySettingsFragment fragment;
    public final PrivacyFragmentBinding binding;

    public ErrorMessageCallback(PrivacySettingsFragment privacySettingsFragment, PrivacyFragmentBinding privacyFragmentBinding, int type) {
        this.type = type;
        this.fragment = privacySettingsFragment;
        this.binding = privacyFragmentBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PrivacySettingsFragment fragment = this.fragment;
        PrivacyFragmentBinding binding = this.binding;
        // All three types behave the same; the type only records which visibility request created
        // the callback.
        switch (this.type) {
            case 0:
                // Throws ClassCastException if the value passed in is not a String.
                String error = (String) obj;
                BaseFragment2.showMessage(fragment, binding.e, error, MessageType.WARNING, 20);
                return Unit.INSTANCE;
            case 1:
                String errorMessage = (String) obj;
                BaseFragment2.showMessage(fragment, binding.e, errorMessage, MessageType.WARNING, 20);
                return Unit.INSTANCE;
            default:
                String errorMessage2 = (String) obj;
                BaseFragment2.showMessage(fragment, binding.e, errorMessage2, MessageType.WARNING, 20);
                return Unit.INSTANCE;
        }
    }
}
