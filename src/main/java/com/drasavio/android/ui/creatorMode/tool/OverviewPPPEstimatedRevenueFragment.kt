/*
 * Shows a pay-per-post estimated revenue overview whose toolbar back control navigates up and
 * whose action button navigates to a dialog destination through the generated directions class.
 */
package com.drasavio.android.ui.creatorMode.tool

import br.setupBackNavigation

import com.drasavio.android.R

import binding.FragmentOverviewPppEstimatedRevenueBinding

import kh.PppDetailViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.base.BaseFragment

class OverviewPPPEstimatedRevenueFragment :
    BaseFragment<FragmentOverviewPppEstimatedRevenueBinding, PppDetailViewModel>() {
    // Shares the view model with the parent fragment when there is one
    @get:JvmName("viewModelOf") private val viewModel: PppDetailViewModel by viewModel(ownerProducer = { parentFragment ?: this })
    override fun getViewModel() = viewModel
    override fun getLayoutId() = R.layout.fragment_overview_ppp_estimated_revenue
    override fun initView() = with(binding) {
        toolbar.setupBackNavigation { navigateUp() }
        btnAction.setOnClickListener {
            handleDirectionNavigation(
                OverviewPPPEstimatedRevenueFragmentDirections
                    .actionOverviewPPPEstimatedRevenueFragmentToCancelProgramDonationsDialogFragment(),
                false
            )
        }
    }
}
