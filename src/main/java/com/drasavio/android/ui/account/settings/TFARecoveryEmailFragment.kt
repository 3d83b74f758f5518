/*
 * Collects a recovery email and saves it into the shared view model's newPT before moving to the
 * passcode screen with the same mode. The title and helper text depend on whether the mode is the
 * change flow. The Next button is enabled only while the field holds text.
 */
package com.drasavio.android.ui.account.settings

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.setOnBackClick
import br.setToolbarTitle
import com.drasavio.android.R
import gf.FragmentSettingTfaRecoveryEmailBinding
import jf.afterTextChanged
import og.OpenEnterPasscodeDirections
import og.TFARecoveryEmailArgs
import og.TFAVerifyPasscodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment

class TFARecoveryEmailFragment : BaseFragment<FragmentSettingTfaRecoveryEmailBinding, TFAVerifyPasscodeViewModel>() {
    /**
     * Shares the instance with the parent fragment so that newPT carries values between screens.
     */
    override val vm by viewModel<TFAVerifyPasscodeViewModel>(ownerProducer = { parentFragment ?: this })
    override val layoutId = R.layout.fragment_setting_tfa_recovery_email
    val args by navArgs<TFARecoveryEmailArgs>()

    override fun initView() {
        binding.apply {
            toolbar.setOnBackClick { findNavController().navigateUp() }
            toolbar.setToolbarTitle(
                if (args.mode == MODE_CHANGE) {
                    getString(R.string.text_change_recovery_email)
                } else {
                    getString(R.string.text_two_step_verification)
                },
            )
            // Mode 2 shows the valid-email prompt; any other mode shows the recovery-email
            // description.
            tvFail.text = if (args.mode == MODE_CHANGE) {
                getString(R.string.text_please_add_a_valid_email)
            } else {
                getString(R.string.text_des_you_can_set_a_recovery_email)
            }
            // The watcher is attached before setText below, so prefilling a stored, non-empty
            // email enables Next straight away.
            edtEmail.editText?.afterTextChanged { email ->
                btnNext.run {
                    isEnabled = email.isNotEmpty()
                }
            }
            edtEmail.editText?.setText(vm.newPT.recoveryEmail)

            btnNext.setOnClickListener {
                // The typed value goes into newRecoveryEmail, while recoveryEmail, used for the
                // prefill, is left unchanged.
                vm.newPT.newRecoveryEmail = edtEmail.editText?.text.toString()
                navigate(OpenEnterPasscodeDirections(args.mode), false)
            }
        }
    }

    companion object {
        private const val MODE_CHANGE = 2
    }
}
