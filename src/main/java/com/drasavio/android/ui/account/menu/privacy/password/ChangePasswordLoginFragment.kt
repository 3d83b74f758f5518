/*
 * Shows a three-field form whose name, phone and email inputs are each checked on every text
 * change. Each watcher stores its own result and then calls validateInput, which combines the
 * three results into isLoading and enables submit only while all pass. Submitting calls
 * changePassword on the activity-scoped AccountViewModel with empty callbacks, so this fragment
 * shows no outcome.
 */
package com.drasavio.android.ui.account.menu.privacy.password

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.drasavio.android.R
import app.ui.binding.EditAccountBinding
import app.callbacks.addTextWatcher as afterTextChanged
import login.AccountViewModel
import com.drasavio.android.utils.setCornerRadius

class ChangePasswordLoginFragment : BaseFragment<EditAccountBinding, AccountViewModel>() {

    companion object {
        const val defaultIndex = 0 // read by app/password/ChangePasswordAction.java
    }

    /**
     * Shared with the activity, so values such as verifyCode set on earlier screens are read here.
     */
    private val viewModel: Lazy<AccountViewModel> =
        viewModels<AccountViewModel>(ownerProducer = { requireActivity() })
    var isLoading = false
    var hasPendingChange = false
    /**
     * All three start false, so submit stays off until each field has been edited into a valid
     * value. validateInput does not run before the first edit, so until then the button keeps the
     * state set by its layout.
     */
    private var nameValid = false
    private var phoneValid = false
    private var emailValid = false
    override fun getLayoutId(): Int {
        return R.layout.show_corner_badge
    }

    override fun getViewModel(): AccountViewModel {
        return viewModel.value
    }

    override fun onDataReady() {
        binding.apply {
            appBar.btnLeft.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            nameLayout.setCornerRadius(resources.getDimension(R.dimen.corner_radius))
            phoneLayout.setCornerRadius(resources.getDimension(R.dimen.corner_radius))
            emailLayout.setCornerRadius(resources.getDimension(R.dimen.corner_radius))
            // The header text comes from verifyCode held in the shared view model.
            titleText.text = viewModel.value.verifyCode
            appBar.btnLeft.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            nameInput.afterTextChanged {
                // Each field keeps its own result; isLoading is the combined validity of all three
                // fields.
                nameValid = it.checkInput(
                    nameInput,
                    nameLayout,
                    getString(R.string.error_input_name),
                    R.integer.input_name_length
                )
                validateInput()
            }
            phoneInput.afterTextChanged {
                // Phone passes only when checkPatternInput accepts it against REGEX_PHONE_PATTERN,
                // and the format text is given for the error case.
                phoneValid = it.checkPatternInput(
                    phoneInput,
                    phoneLayout,
                    getString(R.string.verify_level_2_phone_format),
                    REGEX_PHONE_PATTERN
                )
                validateInput()
            }
            emailInput.afterTextChanged {
                emailValid = it.checkPatternInput(
                    emailInput,
                    emailLayout,
                    getString(R.string.verify_level_1_email_format),
                    REGEX_EMAIL_PATTERN
                )
                validateInput()
            }
            // The email and phone fields are sent as the current and the new password; the name is
            // validated but not passed to the request.
            submitButton.setOnClickListener {
                // The two empty lambdas mean that neither success nor failure changes anything on
                // this screen.
                viewModel.value.changePassword(
                    emailInput.text.toString(), phoneInput.text.toString(), {}, { _: Any? -> }
                )
            }
        }
    }

    /** Submit is enabled only while all checked fields are valid. */
    private fun validateInput() {
        isLoading = nameValid && phoneValid && emailValid
        binding.submitButton.isEnabled = isLoading
    }
}
