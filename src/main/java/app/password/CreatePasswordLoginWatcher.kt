/*
 * Validates the create-password fields of a FormBinding form for CreatePasswordLoginFragment. The
 * new password's length and type results are stored in the fragment's hasPendingChange and
 * isLoading flags. Index 0 handles passwordInput: it hides hintText and marks primaryButton and
 * secondaryButton selected from the two flags. Any other index treats p1 as the confirmation and
 * shows errorText when it does not match. Submit is enabled only when both flags are true and the
 * two inputs hold equal text.
 */
package app.password

import android.view.View
import app.ui.binding.FormBinding
import com.drasavio.android.R
import com.drasavio.android.ui.account.menu.privacy.password.CreatePasswordLoginFragment
import login.InputValidation

class CreatePasswordLoginWatcher(val binding: FormBinding, val fragment: CreatePasswordLoginFragment, val index: Int) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        when (index) {
            0 -> {
                binding.hintText.visibility = View.GONE
                val previousValidationResults = fragment.getViewModel().validatePassword(p1)
                fragment.hasPendingChange = !previousValidationResults.contains(
                    InputValidation.LIMIT_LENGTH_ERROR)
                fragment.isLoading = !previousValidationResults.contains(
                    InputValidation.LIMIT_TYPE_CHAR_ERROR)

                type(binding, fragment)

                // Compares against emailInput, so submit turns on here only if the confirmation
                // already equals the new password.
                binding.submitButton.isEnabled = fragment.hasPendingChange && fragment.isLoading && binding.emailInput.text.toString() ==  p1
            } else -> {
            val isMatching = p1 == binding.passwordInput.text.toString()
            val view = binding.errorText
            if (!isMatching) {
                view.visibility = View.VISIBLE
                view.text = fragment.getString(R.string.txt_password_match)
            } else {
                view.text = null
                view.visibility = View.GONE
            }
            // Reads the flags last set by the index-0 branch; a confirmation edit alone never
            // revalidates the password.
            binding.submitButton.isEnabled = fragment.hasPendingChange && fragment.isLoading && p1 == binding.passwordInput.text.toString() }
        }
    }

    private fun type(
        binding: FormBinding,
        fragment: CreatePasswordLoginFragment,
    ) {
        binding.primaryButton.isSelected = fragment.hasPendingChange
        binding.secondaryButton.isSelected = fragment.isLoading
    }
}
