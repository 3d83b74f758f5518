/*
 * Shows a password and email form for creating a login password. Each field's watcher stores its
 * result, and validateInput enables submit only when both pass. Submitting sends errorText from
 * the shared AccountViewModel together with the typed password, so the email is checked but not
 * sent. The back button goes to the login screen through safeNavigate.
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

class CreatePasswordLoginFragment : BaseFragment<FormBinding, AccountViewModel>() {

    companion object {
        const val defaultIndex = 0 // read by app/password/CreatePasswordAction.java
    }

    private val viewModel: Lazy<AccountViewModel> =
        viewModels<AccountViewModel>(ownerProducer = { requireActivity() })
    var isLoading = false
    var hasPendingChange = false
    /**
     * Both start false, so submit stays off until both fields have been edited into valid values.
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
            passwordLayout.setCornerRadius(resources.getDimension(R.dimen.corner_radius))
            emailLayout.setCornerRadius(resources.getDimension(R.dimen.corner_radius))
            // The hint shows verifyCode from the view model shared with the activity.
            hintText.text = viewModel.value.verifyCode
            appBar.btnLeft.setOnClickListener { safeNavigate(R.id.action_createPasswordLoginFragment_to_loginFragment) }
            passwordInput.afterTextChanged {
                // Password length rules come from R.integer.input_confirm_length. isLoading holds
                // the combined result of both fields.
                isPasswordValid = it.checkPasswordInput(
                    passwordInput,
                    passwordLayout,
                    getString(R.string.error_password),
                    R.integer.input_confirm_length
                )
                validateInput()
            }
            emailInput.afterTextChanged {
                // The email passes only when checkPatternInput accepts it against
                // REGEX_EMAIL_PATTERN.
                isEmailValid = it.checkPatternInput(
                    emailInput,
                    emailLayout,
                    getString(R.string.verify_level_1_email_format),
                    REGEX_EMAIL_PATTERN
                )
                validateInput()
            }
            submitButton.setOnClickListener {
                // With the trailing empty lambda, nothing in this fragment reacts to the result.
                viewModel.value.setPassword(viewModel.value.errorText, passwordInput.text.toString()) {}
            }
        }
    }

    /** Submit is enabled only while both fields are valid. */
    private fun validateInput() {
        isLoading = isPasswordValid && isEmailValid
        binding.submitButton.isEnabled = isLoading
    }
}
