/*
 * Shows the first screen of the identity verification flow: a notice that verification is
 * required, with actions that either start the flow or leave it. Every screen in this flow gets
 * its view model from the nav_kyc_verification back-stack entry, so they all share one instance.
 */
package com.drasavio.android.ui.account.menu.identification

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drasavio.android.R
import databinding.FragmentIdentificationCenterBinding
import ext.showActionNotice
import identification.IdentificationViewModel

class IdentificationCenterFragment : BaseFragment<FragmentIdentificationCenterBinding, IdentificationViewModel>() {

    /**
     * JvmName renames the generated getter so it does not clash with the getViewModel() override;
     * getBackStackEntry throws if nav_kyc_verification is not on the back stack.
     */
    @get:JvmName("viewModelOf") private val viewModel by viewModels<IdentificationViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_kyc_verification) }
    )

    override fun getLayoutId(): Int = R.layout.fragment_identification_center_kyc

    override fun getViewModel(): IdentificationViewModel = viewModel

    override fun onDataReady() {
        val binding = binding2
        binding.toolbar.btnLeft.setOnClickListener { findNavController().navigateUp() }

        // This button and the notice's first callback both start the flow, while the notice's
        // second callback navigates up, like the toolbar.
        binding.btnStartVerification.setOnClickListener {
            findNavController().navigate(R.id.action_identification_center_start_kyc)
        }

        val title = getString(R.string.identity_verification_is_required)
        val message = getString(R.string.identity_verification_is_required_message)
        val buttonTitle = getString(R.string.identification_verification_center_title)

        showActionNotice(
            binding.noticeView,
            title,
            message,
            buttonTitle,
            R.drawable.ic_notification,
            { findNavController().navigate(R.id.action_identification_center_start_kyc) },
            { findNavController().navigateUp() }
        )
    }
}
