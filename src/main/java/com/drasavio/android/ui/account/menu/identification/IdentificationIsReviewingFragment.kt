/*
 * Shows that the submitted identity details are under review and refreshes the shared view model
 * when the screen opens. The toolbar back button and the secondary button both leave through the
 * same navigation action. On destroy, the fragment cancels the view model's jobs and clears the
 * stored number and country.
 */
package com.drasavio.android.ui.account.menu.identification

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drasavio.android.R
import app.ui.binding.ActionBarBinding2
import identification.IdentificationViewModel

class IdentificationIsReviewingFragment : BaseFragment<ActionBarBinding2, IdentificationViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModels<IdentificationViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_kyc_verification) }
    )

    override fun getViewModel(): IdentificationViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_identification_is_reviewing

    override fun onDataReady() {
        val binding = binding2
        IdentificationViewModel.refreshData(viewModel)
        binding.appBar.btnLeft.setOnClickListener { binding.secondaryButton.performClick() }
        binding.secondaryButton.setOnClickListener { findNavController().navigate(R.id.action_identification_is_reviewing_go_back) }
    }

    override fun onDestroy() {
        // This runs before super.onDestroy. The view model belongs to the nav graph entry and
        // outlives this fragment, so clearing it here means the phone input screen starts empty on
        // the next run.
        viewModel.run {
            uploadJob?.cancel()
            pendingJob?.cancel()
            message = ""
            country = null
        }

        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0 // read by app/channel/ActionClickListener.java
    }
}
