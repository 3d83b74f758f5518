/*
 * Serves as the entry screen of the two-step verification settings. It copies a "passcode"
 * argument into the request on the shared view model. Depending on whether two-step verification
 * is enabled, it shows either the management panel or the get-started panel. Each button navigates
 * to the create or verify screen and passes a mode that those screens branch on.
 */
package com.drasavio.android.ui.account.settings

import android.view.View
import bf.AppPreferences
import br.setBackClickListener
import com.drasavio.android.R
import gf.FragmentTfaBinding
import og.TFAVerifyPasscodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment

class TFAFragment :
    BaseFragment<FragmentTfaBinding, TFAVerifyPasscodeViewModel>() {
    // Shared with the parent fragment when there is one
    override val viewModel: TFAVerifyPasscodeViewModel by viewModel(null, { parentFragment ?: this })
    override val layoutId: Int = R.layout.fragment_setting_tfa

    override fun setupViews() {
        // This is null when there are no arguments or no such key, and that null still overwrites
        // the request's passcode.
        val passcode = arguments?.getString("passcode")
        binding.apply {
            this@TFAFragment.viewModel.tfaRequest.passcode = passcode
            binding.llMain.visibility =
                if (AppPreferences.isTfaEnabled) View.VISIBLE else View.GONE
            // Derived from llMain, so exactly one of the two panels is visible.
            binding.llGetStarted.visibility =
                if (binding.llMain.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            binding.toolbar.setBackClickListener {
                navController?.navigateUp()
            }
            binding.btnCreate.setOnClickListener {
                // Mode 1 is the create mode that the password and hint screens check for.
                navigateTo(TFAFragmentDirections.actionTFAToTFACreatePassword(1))
            }
            binding.btnSkip.setOnClickListener {
                // The skip, change and disable buttons all go to the same verify destination and
                // differ only in the mode constant they pass.
                navigateTo(TFAFragmentDirections.actionTFAToTFAVerifyPassword(TFA_VERIFY_MODE_SKIP))
            }
            binding.btnChange.setOnClickListener {
                navigateTo(TFAFragmentDirections.actionTFAToTFAVerifyPassword(TFA_VERIFY_MODE_CHANGE_PASSWORD))
            }
            binding.btnDisable.setOnClickListener {
                navigateTo(TFAFragmentDirections.actionTFAToTFAVerifyPassword(TFA_VERIFY_MODE_DISABLE))
            }
        }
    }

}
