/*
 * Takes the email address for identity verification and asks the shared view model to send a code
 * to it. The continue button works only while the field holds non-blank text. After
 * emailVerificationAction runs, each sendCodeState value enables the button again, and only a true
 * value opens the code entry screen.
 */
package com.drasavio.android.ui.account.menu.identification

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drasavio.android.R
import databinding.FragmentIdentificationInputEmailBinding
import app.lifecycle.ViewModelUtils.collectInLifecycle as collectOnLifecycle
import identification.IdentificationViewModel
import app.callbacks.addTextWatcher

/**
 * Email Address VIEW
 */
class IdentificationInputEmailFragment : BaseFragment<FragmentIdentificationInputEmailBinding, IdentificationViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModels<IdentificationViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_kyc_verification) }
    )

    override fun getViewModel(): IdentificationViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_kyc_input_email_address

    override fun onDataReady() {
        val binding = binding2
        // Back goes through a navigation action rather than navigateUp, so it lands wherever that
        // action points.
        binding.toolbar.btnLeft.setOnClickListener {
            findNavController().navigate(R.id.action_identification_go_back_kyc)
        }

        binding.inputEmail.addTextWatcher { text -> binding.btnContinue.isEnabled = !text.isNullOrBlank() }

        binding.btnContinue.setOnClickListener {
            // The raw field text is passed on untrimmed; checking the address is left to the view
            // model.
            viewModel.emailVerificationAction(binding.inputEmail.text.toString())
        }

        collectOnLifecycle(this, viewModel.sendCodeState, Lifecycle.State.STARTED) { isSent ->
            binding.btnContinue.isEnabled = true
            if (isSent == true) {
                findNavController().navigate(R.id.action_identification_code_verification_kyc)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0 // read by app/channel/ActionClickListener.java
    }
}
