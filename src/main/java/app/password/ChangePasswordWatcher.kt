package app.password

import android.view.View
import android.widget.TextView
import app.ui.binding.SettingsFormBinding2
import com.drasavio.android.R
import login.InputValidation

/**
 * Handles text validation for the change password form.
 *
 * This callback receives updates from the password fields and enables
 * or disables the submit button based on validation rules.
 *
 * The behavior depends on which field triggered the callback:
 *
 * - Index 0 → Current password input
 * - Index 1 → New password strength validation
 * - Index 2 → Confirmation vs new password comparison
 * - Default → Server-side error message display
 *
 * If all validations pass, the submit button becomes enabled.
 */
class ChangePasswordWatcher(
    val binding: SettingsFormBinding2,
    val fragment: ChangePasswordFragment,
    val index: Int,
) : Function1<String, Unit> {

    /**
     * p1 is the newest text of the field this instance watches. Index 0, 1 and 2 are field
     * watchers; any other index treats p1 as a server message.
     */
    override fun invoke(p1: String) {
        when (index) {

            // -----------------------------
            // Current Password
            // -----------------------------
            0 -> {
                binding.secondLabel.visibility = View.GONE

                // Both rule flags change only in the index 1 branch. Until that field has changed
                // they stay false, so submit stays disabled.
                binding.submitButton.isEnabled =
                    fragment.isLengthValid &&
                            fragment.isTypeValid &&
                            binding.firstInput.text.toString() == binding.thirdInput.text.toString() &&
                            p1.isNotEmpty()
            }

            // -----------------------------
            // New Password
            // -----------------------------
            1 -> {
                binding.secondLabel.visibility = View.GONE

                // Both flags are recomputed from this text on every change. A result without
                // either error makes both true.
                val previousValidationResults =
                    fragment.getViewModel().validatePassword(p1)

                fragment.isLengthValid =
                    !previousValidationResults.contains(
                        InputValidation.LIMIT_LENGTH_ERROR
                    )

                fragment.isTypeValid =
                    !previousValidationResults.contains(
                        InputValidation.LIMIT_TYPE_CHAR_ERROR
                    )

                // Indicators are refreshed before submit is evaluated, so they always match the
                // flags just computed.
                type(binding, fragment)

                // p1 stands in for thirdInput here because it is that field's newest text.
                binding.submitButton.isEnabled =
                    fragment.isLengthValid &&
                            fragment.isTypeValid &&
                            binding.firstInput.text.toString() == p1 &&
                            binding.secondInput.text.toString().isNotEmpty()
            }

            // -----------------------------
            // Confirm Password
            // -----------------------------
            2 -> {
                binding.secondLabel.visibility = View.GONE

                val isMatching =
                    p1 == binding.thirdInput.text.toString()

                // The label was hidden just above, so this call alone decides whether the mismatch
                // message ends up visible.
                match(
                    isMatching = isMatching,
                    label = binding.secondLabel,
                    stringRes = R.string.txt_password_match,
                )

                // Submit needs passing rules, a matching confirmation and a non-empty secondInput;
                // any failing check disables it again.
                binding.submitButton.isEnabled =
                    fragment.isLengthValid &&
                            fragment.isTypeValid &&
                            p1 == binding.thirdInput.text.toString() &&
                            binding.secondInput.text.toString().isNotEmpty()
            }

            // -----------------------------
            // Server-side Error
            // -----------------------------
            else -> {
                binding.secondLabel.visibility = View.VISIBLE

                val messageText = p1

                // Only these two exact English messages are replaced by string resources. Any
                // other text, even slightly different wording, is shown as received.
                val displayText = when (messageText) {
                    "New password must be different from current password." ->
                        fragment.getString(R.string.txt_password_vs)

                    "Current password is incorrect." ->
                        fragment.getString(R.string.txt_password_curr)

                    else -> messageText
                }

                binding.secondLabel.text = displayText
            }
        }
    }

    // ---------------------------------------------------
    // Helper Methods
    // ---------------------------------------------------

    /**
     * Shows or hides the mismatch error for the confirmation field.
     *
     * If the passwords do not match, the error message is shown;
     * otherwise the label is hidden and cleared.
     */
    private fun match(
        isMatching: Boolean,
        label: TextView,
        stringRes: Int,
    ) {
        if (!isMatching) {
            label.visibility = View.VISIBLE
            label.text = fragment.getString(stringRes)
        } else {
            label.visibility = View.GONE
            // The text is cleared as well as hidden, so no stale message is kept while the label
            // is gone.
            label.text = null
        }
    }

    /**
     * Updates requirement indicators for the new password field.
     *
     * The length and type indicators are selected only
     * when the matching rule is satisfied.
     */
    private fun type(
        binding: SettingsFormBinding2,
        fragment: ChangePasswordFragment
    ) {
        binding.firstButton.isSelected = fragment.isLengthValid
        binding.secondButton.isSelected = fragment.isTypeValid
    }
}
