/*
 * Validates the two reset-password fields of a FormBinding form for ResetPasswordLoginFragment,
 * using the fragment's hasPendingChange and isLoading as the length and type flags. Argument order
 * picks the role: (fragment, binding) watches passwordInput and (binding, fragment) watches the
 * confirmation. The password branch validates the input and marks the indicator buttons selected.
 * The confirmation branch shows or hides errorText. Both branches enable submit only when both
 * flags are true and the two texts are equal.
 */
package app.password

import android.view.View
import app.ui.binding.FormBinding
import com.drasavio.android.ui.account.menu.privacy.password.ResetPasswordLoginFragment
import login.InputValidation

class ResetPasswordLoginWatcher : Function1<String, Unit> {

    val index: Int
    val fragment: ResetPasswordLoginFragment
    val binding: FormBinding

    // Watches the new password field.
    constructor(fragment: ResetPasswordLoginFragment, binding: FormBinding) {
        index = 0
        this.fragment = fragment
        this.binding = binding
    }

    override fun invoke(p1: String) {
        // z is always true, so each z1 below is true exactly when none of the failing conditions
        // holds.
        val z = true
        val fragment = this.fragment
        val binding = this.binding
        val index = index
        var s = p1
        when (index) {
            0 -> {
                val list = fragment.getViewModel().validatePassword(s)
                fragment.hasPendingChange = !list.contains(InputValidation.LIMIT_LENGTH_ERROR)
                fragment.isLoading = !list.contains(InputValidation.LIMIT_TYPE_CHAR_ERROR)
                binding.primaryButton.setSelected(fragment.hasPendingChange)
                binding.secondaryButton.setSelected(fragment.isLoading)
                // Example: both flags true and emailInput "abc" with p1 "abc" gives true; either
                // flag false gives false.
                val z1 = if (!fragment.hasPendingChange || !fragment.isLoading
                    || binding.emailInput.text.toString() != s) false else z
                binding.submitButton.setEnabled(z1)
            }
            else -> {
                val areEqual = s == binding.passwordInput.text.toString()
                val view = binding.errorText
                if (!areEqual) {
                    view.setVisibility(View.VISIBLE)
                    // On a mismatch, errorText is filled from the fragment's getString for this
                    // id; on a match the text is cleared and the view hidden.
                    view.setText(fragment.getString(2132021914))
                } else {
                    view.setText(null)
                    view.setVisibility(View.GONE)
                }
                val z1 = if (!fragment.hasPendingChange || !fragment.isLoading
                    || s != binding.passwordInput.text.toString()) false else z
                binding.submitButton.setEnabled(z1)
            }
        }
    }

    // Watches the confirmation field.
    constructor(binding: FormBinding, fragment: ResetPasswordLoginFragment) {
        // This constructor differs from the first only in parameter order, so swapping the
        // arguments at a call site swaps the watched field's role.
        index = 1
        this.binding = binding
        this.fragment = fragment
    }
}
