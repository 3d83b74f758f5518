/*
 * Collects the one-time code of the identity flow and opens the review screen once the shared view
 * model reports the code as verified. Each pin edit goes to onCodeChanged, the resend button calls
 * verifyAction, and verifyCodeState is collected while the fragment is at least STARTED. If the
 * user leaves the screen any other way, onPause cancels the pending job and starts
 * resetVerification.
 */
package com.drasavio.android.ui.account.menu.identification

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drasavio.android.R
import databinding.FragmentIdentificationCodeVerificationBinding
import app.lifecycle.ViewModelUtils.collectInLifecycle as collectOnLifecycle
import kotlinx.coroutines.launch
import identification.IdentificationViewModel
import app.callbacks.addTextWatcher

class IdentificationCodeVerificationFragment : BaseFragment<FragmentIdentificationCodeVerificationBinding, IdentificationViewModel>() {

    /**
     * It is set just before navigating to the review screen and is never cleared, so once it is
     * true, later pauses of this instance skip the reset.
     */
    var isNavigating = false

    @get:JvmName("viewModelOf") private val viewModel by viewModels<IdentificationViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_kyc_verification) }
    )

    override fun getLayoutId(): Int = R.layout.fragment_identification_verification_code_kyc

    override fun onDataReady() {
        val binding = binding2
        // Any verificationType other than "VERIFY_EMAIL" takes the SMS branch; for example, a
        // countryCode "+84" and a message "912345678" show "+84 912345678".
        binding.tvTarget.text = if (viewModel.verificationType == "VERIFY_EMAIL") {
            viewModel.verificationCode
        } else {
            "${viewModel.country?.countryCode} ${viewModel.message}"
        }
        binding.tvTitle.text = getString(
            if (viewModel.verificationType == "VERIFY_EMAIL") R.string.netellerView_emailCode_enterTheCode
            else R.string.netellerView_smsCode_enterTheCode
        )
        binding.tvDescription.text = getString(
            if (viewModel.verificationType == "VERIFY_EMAIL") R.string.netellerView_emailCode_EnterEmailCode
            else R.string.identification_verification_code_title
        )

        binding.toolbar.btnLeft.setOnClickListener { findNavController().navigateUp() }

        val pinView = binding.pinView
        pinView.postDelayed({ pinView.requestFocus() }, 150L)
        pinView.addTextWatcher { code -> viewModel.onCodeChanged(code) }

        binding.btnResend.setOnClickListener {
            viewModel.verifyAction()
        }

        collectOnLifecycle(this, viewModel.verifyCodeState, Lifecycle.State.STARTED) { verified ->
            if (verified == true) {
                isNavigating = true
                // isNavigating is set before navigate because the move away pauses this fragment,
                // and onPause must not reset a code that was just verified.
                findNavController().navigate(R.id.action_identification_is_reviewing_kyc)
            }
        }

        // This applies pending data-binding updates now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun getViewModel(): IdentificationViewModel = viewModel

    override fun onPause() {
        super.onPause()

        if (!isNavigating) {
            getViewModel().run {
                // The previous job is cancelled first, so repeated pauses leave at most one reset
                // running.
                pendingJob?.cancel()
                pendingJob = safeScope().launch { resetVerification() }
            }
        }
    }
}
