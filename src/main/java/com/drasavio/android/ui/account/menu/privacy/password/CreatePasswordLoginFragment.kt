package com.drasavio.android.ui.account.menu.privacy.password

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.drasavio.android.R
import app.ui.binding.FormBinding
import inputs.afterTextChanged
import login.AccountViewModel
import views.setCornerRadius

class CreatePasswordLoginFragment : BaseFragment<FormBinding, AccountViewModel>() {

    /**
     * Activity-scoped, so verifyCode comes from the shared account view model.
     */
    private val viewModel: Lazy<AccountViewModel> =
        viewModels<AccountViewModel>(ownerProducer = { requireActivity() })
    private var isLoading = false
    private var hasPendingChange = false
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
            hintText.text = viewModel.value.verifyCode
            // Back goes through a navigation action to the login screen instead of popping the
            // back stack.
            appBar.btnLeft.setOnClickListener { navController.safe(R.id.action_createPasswordLoginFragment_to_loginFragment) }
            passwordInput.afterTextChanged {
                // Password length rules come from R.integer.input_confirm_length. isLoading holds
                // only the result of the last edited field.
                isLoading = it.checkPasswordInput(
                    passwordInput,
                    passwordLayout,
                    getString(R.string.error_password),
                    R.integer.input_confirm_length
                )
                validateInput()
            }
            emailInput.afterTextChanged {
                isLoading = it.checkPatternInput(
                    emailInput,
                    emailLayout,
                    getString(R.string.verify_level_1_email_format),
                    REGEX_EMAIL_PATTERN
                )
                validateInput()
            }
            // Only the password is sent; the email field is validated but not passed to the
            // request.
            submitButton.setOnClickListener {
                viewModel.value.requestPasswordCreate(passwordInput.text.toString())
            }
        }
    }
}
