package app.password

import android.view.View
import android.widget.TextView
import app.ui.binding.EditAccountBinding
import com.drasavio.android.R
import com.drasavio.android.ui.account.menu.privacy.password.ChangePasswordLoginFragment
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
class ChangePasswordLoginWatcher(
    val binding: EditAccountBinding,
    val fragment: ChangePasswordLoginFragment,
    val index: Int,
) : Function1<String, Unit> {

    /**
     * p1 is the newest text of the watched field. Indexes 0, 1 and 2 are field watchers; any other
     * index treats p1 as a server message.
     */
    override fun invoke(p1: String) {
        when (index) {

            // -----------------------------
            // Current Password
            // -----------------------------
            0 -> {
                binding.subtitleText.visibility = View.GONE

                // hasPendingChange and isLoading hold the length and type rule results. Only the
                // index 1 branch sets them, so until then submit stays disabled.
                binding.submitButton.isEnabled =
                    fragment.hasPendingChange &&
                            fragment.isLoading &&
                            binding.nameInput.text.toString() == binding.phoneInput.text.toString() &&
                            p1.isNotEmpty()
            }

            // -----------------------------
            // New Password
            // -----------------------------
            1 -> {
                binding.subtitleText.visibility = View.GONE

                // Both flags are recomputed from this text on every change. A result without
                // either error makes both true.
                val previousValidationResults =
                    fragment.getViewModel().validatePassword(p1)

                fragment.hasPendingChange =
                    !previousValidationResults.contains(
                        InputValidation.LIMIT_LENGTH_ERROR
                    )

                fragment.isLoading =
                    !previousValidationResults.contains(
                        InputValidation.LIMIT_TYPE_CHAR_ERROR
                    )

                // Indicators are refreshed before submit is evaluated, so the two buttons always
                // show the flags just computed.
                type(binding, fragment)

                // p1 is phoneInput's newest text, so nameInput is compared with it directly.
                binding.submitButton.isEnabled =
                    fragment.hasPendingChange &&
                            fragment.isLoading &&
                            binding.nameInput.text.toString() == p1 &&
                            binding.emailInput.text.toString().isNotEmpty()
            }

            // -----------------------------
            // Confirm Password
            // -----------------------------
            2 -> {
                binding.subtitleText.visibility = View.GONE

                val isMatching =
                    p1 == binding.phoneInput.text.toString()

                // The label was hidden just above, so this call alone decides whether the mismatch
                // message ends up visible.
                match(
                    isMatching = isMatching,
                    label = binding.subtitleText,
                    stringRes = R.string.txt_password_match,
                )

                // Submit needs both rule flags, a match with phoneInput and a non-empty
                // emailInput.
                binding.submitButton.isEnabled =
                    fragment.hasPendingChange &&
                            fragment.isLoading &&
                            p1 == binding.phoneInput.text.toString() &&
                            binding.emailInput.text.toString().isNotEmpty()
            }

            // -----------------------------
            // Server-side Error
            // -----------------------------
            else -> {
                binding.subtitleText.visibility = View.VISIBLE

                val messageText = p1

                // Only these two exact English messages are replaced by string resources. Any
                // other text is shown unchanged.
                val displayText = when (messageText) {
                    "New password must be different from current password." ->
                        fragment.getString(R.string.txt_password_vs)

                    "Current password is incorrect." ->
                        fragment.getString(R.string.txt_password_curr)

                    else -> messageText
                }

                binding.subtitleText.text = displayText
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
        binding: EditAccountBinding,
        fragment: ChangePasswordLoginFragment
    ) {
        // saveButton and cancelButton act here as length and type indicators through their
        // selected state.
        binding.saveButton.isSelected = fragment.hasPendingChange
        binding.cancelButton.isSelected = fragment.isLoading
    }
}
