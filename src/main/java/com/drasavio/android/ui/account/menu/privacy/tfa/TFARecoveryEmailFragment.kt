/*
 * Edits the recovery email kept in the shared PasscodeViewModel and asks it to request a passcode
 * reset. onDataReady picks the title and message by typeScreen and prefills the field from
 * passcodeBody.recoveryEmail. The submit button writes the field back and calls
 * requestPasscodeReset with an empty callback, so this screen itself does not navigate when the
 * request completes.
 */
package com.drasavio.android.ui.account.menu.privacy.tfa

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.ui.binding.InputFormBinding5
import app.callbacks.addTextWatcher
import app.account.tfa.PasscodeViewModel
import app.account.tfa.TfaRecoveryEmailFragmentArgs

class TFARecoveryEmailFragment : BaseFragment<InputFormBinding5, PasscodeViewModel>() {

    override fun getLayoutId() = 2131558966
    private val navArgs by navArgs<TfaRecoveryEmailFragmentArgs>()
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by activityViewModel<PasscodeViewModel>()
    override fun onDataReady() {
        binding.appBar.apply {
            btnLeft.setOnClickListener { it.findNavController().navigateUp() }
            title = if (this@TFARecoveryEmailFragment.navArgs.typeScreen == 2) getString(2132023271) else getString(2132019110)
        }
        // typeScreen 2 picks 2132023292 and any other value picks 2132023309, following the same
        // test as the title.
        binding.messageText.text = if (this@TFARecoveryEmailFragment.navArgs.typeScreen == 2) getString(2132023292) else getString(2132023309)

        binding.inputLayout.editText?.apply {
            addTextWatcher {
                binding.executePendingBindings()
            }
        }
        binding.inputLayout.editText?.setText(viewModel.passcodeBody.recoveryEmail)

        val click = View.OnClickListener {

            // An empty field becomes null, so clearing the input and submitting stores
            // recoveryEmail = null.
            val email = binding.inputLayout.editText?.text?.toString()?.ifEmpty { null }
            viewModel.passcodeBody.recoveryEmail = email
            // The callback is empty, so any result of the reset request is left to the view model.
            viewModel.requestPasscodeReset {}

        }

        binding.submitButton.setOnClickListener(click)

    }
}
