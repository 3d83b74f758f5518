/*
 * Shows the reset-password version of the password and email form, using the same layout as
 * creating a password, with the reset title and support footer text set here. Both fields are
 * checked on each change, and validateInput enables submit only when both pass. Submitting sends
 * the stored errorText with the new password.
 */
package com.drasavio.android.ui.account.menu.privacy.password

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.safeNavigate
import com.drasavio.android.R
import app.ui.binding.FormBinding
import app.callbacks.addTextWatcher as afterTextChanged
import login.AccountViewModel
import com.drasavio.android.utils.setCornerRadius

class ResetPasswordLoginFragment : BaseFragment<FormBinding, AccountViewModel>() {

    companion object {
        const val defaultIndex = 0 // read by app/password/ResetPasswordAction.java
    }

    private val viewModel: Lazy<AccountViewModel> =
        viewModels<AccountViewModel>(ownerProducer = { requireActivity() })
    var isLoading = false
    var hasPendingChange = false
    /**
     * Both start false, so submit stays disabled until both fields have been edited into valid
     * values.
     */
    private var isPasswordValid = false
    private var isEmailValid = false
    override fun getLayoutId(): Int {
        return R.layout.show_corner_ticker
    }

    override fun getViewModel(): AccountViewModel {
        return viewModel.value
    }

    override fun onDataReady() {
        binding.apply {
            // This listener is replaced by the second setOnClickListener below, so the back button
            // ends up going to the login screen instead of finishing the activity.
            appBar.btnLeft.setOnClickListener { requireActivity().finish() }
            footerText.text = getString(R.string.get_support_resetpassword)
            titleText.text = getString(R.string.resetpassword)
            passwordLayout.setCornerRadius(resources.getDimension(R.dimen.corner_radius))
            emailLayout.setCornerRadius(resources.getDimension(R.dimen.corner_radius))
            hintText.text = viewModel.value.verifyCode
            appBar.btnLeft.setOnClickListener { safeNavigate(R.id.action_resetPasswordLoginFragment_to_loginFragment) }
            passwordInput.afterTextChanged {
                // The password length limit comes from R.integer.input_confirm_length, the same
                // resource used when creating a password.
                isPasswordValid = it.checkPasswordInput(passwordInput, passwordLayout, getString(R.string.error_password), R.integer.input_confirm_length)
                validateInput()
            }
            emailInput.afterTextChanged {
                isEmailValid = it.checkPatternInput(emailInput, emailLayout, getString(R.string.verify_level_1_email_format), REGEX_EMAIL_PATTERN)
                validateInput()
            }
            // Only the password text is sent, with the code verified before (errorText).
            submitButton.setOnClickListener { viewModel.value.setPassword(viewModel.value.errorText, passwordInput.text.toString()) {} }
            // Runs pending data-binding work now instead of waiting for the next frame.
            executePendingBindings()
        }
    }

    /** Submit is enabled only while both fields are valid. */
    private fun validateInput() {
        isLoading = isPasswordValid && isEmailValid
        binding.submitButton.isEnabled = isLoading
    }
}
