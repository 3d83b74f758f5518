/*
 * Entry screen for the two-factor settings. One of two button containers is shown, depending on
 * whether SharedPrefsStore reports two-factor as enabled. Each button either goes back or opens
 * the passcode creation or recovery-email step with a typeScreen argument that those screens
 * branch on. A non-empty "passcode" argument is copied into the shared PasscodeViewModel first, so
 * passcodeBody holds it when those steps open.
 */
package com.drasavio.android.ui.account.menu.privacy.tfa

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.ui.binding.ButtonBarBinding
import app.prefs.SharedPrefsStore
import com.drasavio.android.R
import app.account.tfa.PasscodeViewModel

class TFAFragment : BaseFragment<ButtonBarBinding, PasscodeViewModel>() {

    override fun getLayoutId() = 2131558963
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by activityViewModel<PasscodeViewModel>()
    override fun onDataReady() {
        val passcode = arguments?.getString("passcode")
        binding.apply {
            // A null or empty argument leaves any passcode already in passcodeBody unchanged.
            if(passcode?.isNotEmpty() == true) {
                viewModel.passcodeBody.passcode = passcode
            }
            rightContainer.visibility = if (SharedPrefsStore.instance.isTwoFaEnabled()) View.VISIBLE else View.GONE
            // The left container is derived from the right one, so exactly one of the two is
            // visible at any time.
            leftContainer.visibility = if (rightContainer.visibility != View.VISIBLE) View.VISIBLE else View.GONE

            appBar.btnLeft.setOnClickListener { it.findNavController().navigateUp() }
            // solidButton and secondaryButton open the same creation screen and differ only in
            // typeScreen, 2 here and 1 below, which decides titles and branches further on.
            solidButton.setOnClickListener {
                findNavController().navigate(R.id.action_open_passcode_creation, Bundle().apply {
                    putInt("typeScreen", 2)
                })
            }
            // primaryButton only pops back, just like the app-bar back button.
            primaryButton.setOnClickListener { it.findNavController().navigateUp() }
            tertiaryButton.setOnClickListener {
                findNavController().navigate(R.id.action_open_passcode_recovery_email, Bundle().apply {
                    putInt("typeScreen", 2)
                })
            }
            secondaryButton.setOnClickListener {
                findNavController().navigate(R.id.action_open_passcode_creation, Bundle().apply {
                    putInt("typeScreen", 1)
                })
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
