/*
 * Validates the reset-password fields of the login form for ResetPasswordFragment. Index 0 handles
 * the new password in passwordInput: it hides messageText, stores the length and type results on
 * the fragment and marks primaryButton and secondaryButton selected to match. Any other index
 * treats p1 as the confirmation from emailInput and shows helperText when it does not match.
 * Submit is enabled only when both results pass and the two texts are equal.
 */
package app.password

import android.view.View
import app.ui.binding.LoginFormBinding
import com.drasavio.android.R
import login.InputValidation

class ResetPasswordFieldWatcher(val binding: LoginFormBinding, val fragment: ResetPasswordFragment, val index: Int) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        when (index) {
            0 -> {
                // messageText holds the verifyCode set by ResetPasswordFragment, so the first edit
                // of the new password hides it.
                binding.messageText.visibility = View.GONE
                val previousValidationResults = fragment.getViewModel().validatePassword(p1)
                fragment.isLengthValid = !previousValidationResults.contains(
                    InputValidation.LIMIT_LENGTH_ERROR)
                fragment.isTypeValid = !previousValidationResults.contains(
                    InputValidation.LIMIT_TYPE_CHAR_ERROR)

                type(binding, fragment)

                // Example: if the password passes both checks but emailInput is still empty,
                // submit stays disabled until the two texts match.
                binding.submitButton.isEnabled = fragment.isLengthValid && fragment.isTypeValid && binding.emailInput.text.toString() ==  p1
            } else -> {

            val isMatching = p1 == binding.passwordInput.text.toString()
            val label = binding.helperText
            if (!isMatching) {
                label.visibility = View.VISIBLE
                label.text = fragment.getString(R.string.txt_password_match)
            } else {
                label.text = null
                label.visibility = View.GONE
            }
            binding.submitButton.isEnabled = fragment.isLengthValid && fragment.isTypeValid && p1 == binding.passwordInput.text.toString() }
        }
    }

    private fun type(
        binding: LoginFormBinding,
        fragment: ResetPasswordFragment,
    ) {
        binding.primaryButton.isSelected = fragment.isLengthValid
        binding.secondaryButton.isSelected = fragment.isTypeValid
    }
}
