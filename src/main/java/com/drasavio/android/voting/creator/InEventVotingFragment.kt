/*
 * Lists an event's votings from the VotingViewModel held in the host fragment's store, refreshing
 * the adapter from votingList while the view is at least STARTED. initView builds a filter popup
 * whose five options each report their own index. applyFilter hands the chosen VotingFilter to the
 * view model and closes that popup. Back, create, filter and reload clicks go through listener
 * objects given this fragment or the binding.
 */
package com.drasavio.android.voting.creator

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.collectOnViewLifecycle
import com.drasavio.android.R
import databinding.VotingFragmentInEventBinding
import databinding.VotingPopupFilterBinding
import filter.VotingFilter
import listeners.SharedClickListener
import popup.BindingPopup
import ui.FragmentClickListener
import viewutils.onBackClick
import voting.BindingClickListener
import voting.FilterClickListener
import voting.ListTouchListener
import voting.VotingAdapter
import voting.VotingHost
import voting.VotingViewModel

class InEventVotingFragment : BaseFragment<VotingFragmentInEventBinding, VotingViewModel>() {
    override val viewModel: VotingViewModel by run {
        val ownerProducer = { hostFragment() }
        val factoryProducer = InEventViewModelProvider(ownerProducer, this)
        createViewModelLazy(VotingViewModel::class, InEventViewModelStoreProvider(ownerProducer), factoryProducer)
    }

    override val layoutId: Int = R.layout.voting_fragment_in_event

    var filterPopup: BindingPopup<VotingPopupFilterBinding>? = null

    override fun initView() {
        // A new popup is built on each initView, tied to the view lifecycle, and kept in
        // filterPopup so applyFilter can dismiss it.
        val filterLayout = BindingPopup<VotingPopupFilterBinding>(
            requireContext(),
            R.layout.voting_popup_filter,
            viewLifecycleOwner
        )
        filterPopup = filterLayout

        // When the popup's binding is null, none of the filter options get listeners.
        filterLayout.binding?.apply {
            viewModel = this@InEventVotingFragment.viewModel
            tvIsLive.setOnClickListener(FilterClickListener(this@InEventVotingFragment, 0))
            tvIsApproved.setOnClickListener(FilterClickListener(this@InEventVotingFragment, 1))
            tvIsFinished.setOnClickListener(FilterClickListener(this@InEventVotingFragment, 2))
            tvIsAll.setOnClickListener(FilterClickListener(this@InEventVotingFragment, 3))
            tvPending.setOnClickListener(FilterClickListener(this@InEventVotingFragment, 4))
        }
        binding.run {
            // Tapping a voting in the list passes it to viewModel.votingDetail.
            val votingAdapter = VotingAdapter {
                viewModel.votingDetail(it)
            }
            btnCreateVoting.setOnClickListener(SharedClickListener(this@InEventVotingFragment, this, 21))
            filterName.setOnClickListener(BindingClickListener(this, 0))
            toolbar.onBackClick(FragmentClickListener(this@InEventVotingFragment, 9))
            rvVoting.adapter = votingAdapter
            // A null host is passed when the host fragment is not a VotingHost.
            rvVoting.setOnTouchListener(ListTouchListener(hostFragment() as? VotingHost, 1))
            btnReload.setOnClickListener(BindingClickListener(this, 1))
            collectOnViewLifecycle(viewModel.votingList, Lifecycle.State.STARTED) {
                votingAdapter.submitData(it)
            }
        }
    }

    /**
     * Before initView has run, filterPopup is null, so only the view model is updated.
     */
    fun applyFilter(filter: VotingFilter) {
        viewModel.updateInEventVoting(filter)
        filterPopup?.dismiss()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
