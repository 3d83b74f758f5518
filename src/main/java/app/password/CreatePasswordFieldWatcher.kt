/*
 * Validates the two fields of the create-password form and keeps its submit button and requirement
 * indicators in step. Argument order picks the constructor, and the constructor sets index:
 * (fragment, binding) watches the new password and (binding, fragment) watches the confirmation.
 * The new-password branch stores the length and type results on the fragment, and the confirmation
 * branch reads them back. Submit is enabled only when both results pass and passwordInput and
 * emailInput hold exactly the same text.
 */
package app.password

import android.view.View
import app.ui.binding.LoginFormBinding
import com.drasavio.android.R
import login.InputValidation

class CreatePasswordFieldWatcher : Function1<String, Unit> {

    val index: Int
    val binding: LoginFormBinding
    val fragment: CreatePasswordFragment

    // Watches the confirmation field.
    constructor(binding: LoginFormBinding, fragment: CreatePasswordFragment) {
        // Only the parameter types tell the two constructors apart, so swapping the arguments at a
        // call site switches the watcher to the other branch.
        index = 1
        this.binding = binding
        this.fragment = fragment
    }

    override fun invoke(p1: String) {
        // Only 0 and 1 are ever assigned, so else is always the confirmation branch.
        when (index) {
            0 -> {
                // Example: a result list holding only LIMIT_LENGTH_ERROR sets isLengthValid to
                // false and isTypeValid to true, which leaves submit disabled.
                val previousValidationResults = fragment.getViewModel().validatePassword(p1)
                fragment.isLengthValid = !previousValidationResults.contains(
                    InputValidation.LIMIT_LENGTH_ERROR)
                fragment.isTypeValid = !previousValidationResults.contains(
                    InputValidation.LIMIT_TYPE_CHAR_ERROR)

                type(binding, fragment)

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
            // Uses the flags as the last new-password edit left them; editing only the
            // confirmation never revalidates the password.
            binding.submitButton.isEnabled = fragment.isLengthValid && fragment.isTypeValid && p1 == binding.passwordInput.text.toString() }
        }
    }

    private fun type(
        binding: LoginFormBinding,
        fragment: CreatePasswordFragment,
    ) {
        binding.primaryButton.isSelected = fragment.isLengthValid
        binding.secondaryButton.isSelected = fragment.isTypeValid
    }

    // Watches the new password field.
    constructor(fragment: CreatePasswordFragment, binding: LoginFormBinding) {
        index = 0
        this.fragment = fragment
        this.binding = binding
    }
}
