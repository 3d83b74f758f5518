/*
 * Text watchers for the six-digit PIN fields on three two-factor screens. Each one acts only when
 * a single character is added at index 5, which completes the sixth digit. Any other edit resets
 * the field's activated state and hides a helper text. The first watcher sends the code to a view
 * model call chosen by screen type. The second checks the re-entered code against the shared
 * `passcodeBody` and navigates on a match. The third submits the code with `setPasscode`.
 */
package app.account.tfa

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAReEnterPasswordFragment
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyPasscodeFragment
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyRecoveryEmailFragment
import com.drasavio.commoncomponents.pinview.PinView
import app.callbacks.PinViewLambda
import app.media.AppLogger
import app.ui.binding.PinEntryBinding2
import app.ui.binding.PinEntryBindingBase
import app.ui.binding.PinVerifyBinding2

/**
 * Watcher for the recovery-email verification screen. It sends the completed code to the view
 * model.
 */
class PasscodeTextWatcher(private val fragment: TFAVerifyRecoveryEmailFragment, private val pinView: PinView, private val binding: PinVerifyBinding2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // the sixth digit has just been typed
        if (start == 5 && before == 0) {
            // Screen type 1 calls `forgotPasscode` and type 2 calls `verifyForgotPasscode`. Every
            // other type, such as the 3 set by the verify-passcode action, calls
            // `verifyRecoveryEmail`. The index 0, 1 or 2 is passed to both helper objects so they
            // can tell the cases apart.
            when (fragment.navArgs.typeScreen) {
                1 -> {
                    fragment.viewModel.forgotPasscode(s.toString(), PinViewActivator(binding, pinView, 0), RecoveryEmailResultAction(fragment, 0))
                }
                2 -> fragment.viewModel.verifyForgotPasscode(s.toString(), PinViewActivator(binding, pinView, 1), RecoveryEmailResultAction(fragment, 1))
                else -> {
                    fragment.viewModel.verifyRecoveryEmail(s.toString(), PinViewActivator(binding, pinView, 2), RecoveryEmailResultAction(fragment, 2))
                }
            }
        } else {
            // Editing or deleting a digit clears the activated state and hides the resend text.
            pinView.isActivated = false
            binding.resendText.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
/**
 * Watcher for the re-enter screen. Screen type 2 compares the entry with `newPasscode`, and every
 * other type compares it with `passcode`.
 */
class PasscodeTextWatcher2(private val fragment: TFAReEnterPasswordFragment, private val binding: PinEntryBinding2, private val pinView: PinView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // the sixth digit has just been typed
        if (start == 5 && before == 0) {
            if ((fragment.navArgs.typeScreen == 2 && s.toString() != fragment.viewModel.passcodeBody.newPasscode) || (fragment.navArgs.typeScreen != 2 && (s.toString() != fragment.viewModel.passcodeBody.passcode))) {
                binding.errorText.isVisible = true
                // The activated state mirrors the error text, so a mismatch marks the PIN view as
                // active.
                pinView.isActivated = binding.errorText.isVisible
            } else {
                binding.errorText.isVisible = false
                pinView.isActivated = binding.errorText.isVisible
                try {
                    // If `navController` is null, nothing happens. A navigation exception is
                    // logged, and the user stays on this screen.
                    fragment.navController?.navigate(
                        R.id.actionTFAReEnterPasswordFragmentToTFAVerifyPasscodeFragment,
                        Bundle().apply { putInt("typeScreen", fragment.navArgs.typeScreen) }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppLogger.error("BaseFragment", "onNavigation - navDirections", e)
                }
            }
        } else {
            pinView.isActivated = false
            binding.errorText.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

/**
 * Watcher for the passcode verification screen. It passes the completed code to `setPasscode`
 * along with two result callbacks.
 */
class PasscodeTextWatcher3(private val fragment: TFAVerifyPasscodeFragment, private val binding: PinEntryBindingBase, private val pinView: PinView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // the sixth digit has just been typed
        if (start == 5 && before == 0) {
            fragment.viewModel.setPasscode(s.toString(), PinViewLambda(2, binding, pinView), PinViewLambda(3, fragment, s))
        } else {
            binding.titleText.visibility = View.GONE
            // The title was just set to GONE, so this always sets the activated state to false.
            pinView.isActivated = binding.titleText.isVisible
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
