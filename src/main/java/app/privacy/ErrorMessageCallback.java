/*
 * One-argument callback that VisibilityAction passes as the error handler of
 * PublishViewModel.setVisibility. It receives the message string forwarded by
 * ErrorMessageCollector and shows it in a short snackbar.
 */
package app.privacy;

import app.base.BaseFragment2;

import app.snackbar.MessageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.AppBarImagesBinding;

/**
 * Shows a save error as a warning message anchored to the binding's root layout.
 */
public final class ErrorMessageCallback implements Function1 {

    /**
     * Records which visibility the save was for; every branch renders the message the same way, so
     * the value only tells instances apart.
     */
    public final int type;
    public final PrivacySettingsFragment fragment;
    public final AppBarImagesBinding binding;

    public ErrorMessageCallback(PrivacySettingsFragment privacySettingsFragment, AppBarImagesBinding privacyFragmentBinding, int type) {
        this.type = type;
        this.fragment = privacySettingsFragment;
        this.binding = privacyFragmentBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PrivacySettingsFragment fragment = this.fragment;
        AppBarImagesBinding binding = this.binding;
        switch (this.type) {
            case 0:
                // The argument must be a String; any other type fails this cast with a
                // ClassCastException.
                String error = (String) obj;
                // The snackbar is anchored to rootLayout, so the binding's views must still be
                // attached when the error arrives.
                BaseFragment2.Companion.showSnackbar(fragment, binding.rootLayout, error, MessageType.WARNING, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
                return Unit.INSTANCE;
            case 1:
                String errorMessage = (String) obj;
                BaseFragment2.Companion.showSnackbar(fragment, binding.rootLayout, errorMessage, MessageType.WARNING, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
                return Unit.INSTANCE;
            default:
                String errorMessage2 = (String) obj;
                BaseFragment2.Companion.showSnackbar(fragment, binding.rootLayout, errorMessage2, MessageType.WARNING, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
                return Unit.INSTANCE;
        }
    }
}
