/*
 * Asks for the passcode before finishing. On setup it requests a passcode reset, and that call's
 * callback fills the title and a subtitle showing the masked recovery email. Typed digits go to
 * PasscodeTextWatcher3. The confirm button submits the shared passcodeBody and, only when the
 * result is true, hides the keyboard and opens the main menu with the passcode in the arguments.
 */
package com.drasavio.android.ui.account.menu.privacy.tfa

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import android.os.Bundle
import androidx.navigation.findNavController
import app.base.BaseFragment
import app.ui.binding.PinEntryBindingBase
import com.drasavio.android.R
import app.ui.helpers.AppUtils
import identification.PinFocusRunnable
import app.account.tfa.PasscodeTextWatcher3
import app.account.tfa.PasscodeViewModel

class TFAVerifyPasscodeFragment : BaseFragment<PinEntryBindingBase, PasscodeViewModel>() {

    override fun getLayoutId() = 2131558968
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by activityViewModel<PasscodeViewModel>()
    override fun onDataReady() {
        binding.apply {
            viewModel.requestPasscodeReset {
                titleText.setText(getString(R.string.tfa_enter_password_header))
                // A null or empty recovery email formats the label with "", and otherwise
                // AppUtils.maskEmail supplies the shown form.
                subtitleText.text = if(viewModel.passcodeBody.recoveryEmail.isNullOrEmpty()) getString(R.string.tfa_enter_password_label, "")
                else getString(R.string.tfa_enter_password_label, AppUtils.maskEmail(viewModel.passcodeBody.recoveryEmail ?: ""))
            }

            topBar.btnLeft.setOnClickListener {
                it.findNavController().navigateUp()
            }
            pinInput.apply {
                // Focus is requested 300 ms after setup rather than on the next frame.
                postDelayed(PinFocusRunnable(this, 4), 300)
                addTextChangedListener(PasscodeTextWatcher3(this@TFAVerifyPasscodeFragment, binding, this))
            }

            confirmButton.setOnClickListener {
                viewModel.submitPasscode {
                    if (it) {
                        AppUtils.keyboardHide(this@TFAVerifyPasscodeFragment)
                        // The passcode is passed under the key "passcode", the argument name that
                        // TFAFragment copies into passcodeBody when it is not empty.
                        navController?.navigate(R.id.action_main_menu, Bundle().apply { putString("passcode", viewModel.passcodeBody.passcode) })
                    }
                }
            }
        }
        binding.executePendingBindings()
    }
}
