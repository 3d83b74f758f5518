/*
 * Lets the user enter an optional passcode hint and then finishes the step that the navigation
 * mode selects. The view model is scoped to the parent fragment when there is one, so it holds the
 * passcode request that earlier screens filled in. Submitting writes the hint into that request.
 * In mode 1 it then navigates onward, in mode 2 it changes the passcode, and in any other mode it
 * saves the passcode. The two success handlers hide loading and pop the back stack past the flow's
 * starting screen.
 */
package com.drasavio.android.ui.account.settings

import androidx.navigation.fragment.navArgs
import br.setBackClickListener
import br.setMenuClickListener
import br.setTitle
import com.drasavio.android.R
import gf.FragmentTfaCreateHintBinding
import og.TFACreateHintAction
import og.TFACreateHintArgs
import og.TFAVerifyPasscodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment

class TFACreateHintFragment :
    BaseFragment<FragmentTfaCreateHintBinding, TFAVerifyPasscodeViewModel>() {
    // Shared with the parent fragment when there is one
    override val viewModel: TFAVerifyPasscodeViewModel by viewModel(null, { parentFragment ?: this })
    override val layoutId: Int = R.layout.fragment_setting_tfa_password_hint
    private val args: TFACreateHintArgs by navArgs()

    override fun setupViews() {
        // Prefills the field from the shared request, so coming back to this screen shows the hint
        // entered before.
        binding.hintLayout.editText?.setText(viewModel.tfaRequest.passcodeHint)
        // Only mode 2 gets the change-password title; modes 1, 0 and any other value get the
        // two-step title.
        binding.toolbar.setTitle(
            if (args.mode == 2)
                getString(R.string.text_change_password)
            else
                getString(R.string.text_two_step_verification)
        )
        binding.toolbar.setBackClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.toolbar.setMenuClickListener {
            submitHint()
        }
        binding.button.setOnClickListener {
            submitHint()
        }
    }

    private fun submitHint() {
        // Blank or missing text becomes null, so clearing the field removes an earlier hint
        // instead of storing "".
        val hint = binding.hintLayout?.editText?.text?.toString().takeUnless { it.isNullOrEmpty() }
        viewModel.tfaRequest.passcodeHint = hint
        when (args.mode) {
            1 -> {
                // Mode 1 only records the hint and moves to the next screen; nothing is saved from
                // here.
                navigateTo(TFACreateHintAction(1), false)
            }
            2 -> {
                // No error callback is passed, so only success is handled here.
                viewModel.changePasscode(onSuccess = {
                    onPasswordChanged()
                })
            }
            else -> {
                // The error callback is empty, so a failed save leaves the user on this screen.
                viewModel.savePasscode(onError = {
                }, onSuccess = {
                    onPasscodeSaved()
                })
            }
        }
    }

    private fun onPasswordChanged() {
        hideLoading()
        showMessage(
            getString(R.string.text_changed_password_successfully),
            1
        )
        // With inclusive true, every destination up to and including the create-password screen is
        // removed.
        navController?.popBackStack(R.id.TFACreatePasswordFragment, true)
    }

    private fun onPasscodeSaved() {
        hideLoading()
        // Inclusive true also removes the recovery-email screen, so going back skips the whole
        // setup flow.
        navController?.popBackStack(R.id.TFAVerifyRecoveryEmailFragment, true)
    }
}
