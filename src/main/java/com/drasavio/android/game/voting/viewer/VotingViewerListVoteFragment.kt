package com.drasavio.android.game.voting.viewer

import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.base.BaseViewModel
import com.drasavio.android.R
import app.ui.binding.VotingViewBinding
import app.eventlist.MultiActionCallback
import app.util.collectWithLifecycle as collectWhenStarted
import util.createViewModel
import app.voting.VotingListAdapter
import voting2.VotingCloseListener
import voting2.VotingListCollector
import voting2.VotingTouchListener
import app.voting2.VotingBottomSheetFragment as VotingViewerHost
import app.voting2.VotingViewerViewModel

class VotingViewerListVoteFragment : BaseFragment<VotingViewBinding, VotingViewerViewModel>() {

    /**
     * The view model is scoped to the voting sheet's parent (past the nav host and the sheet), as
     * the sheet's own is, so the sheet and every voting viewer screen share one instance and its state.
     */
    @get:JvmName("viewModelOf") private val viewModel by createViewModel<VotingViewerViewModel>{ parentFragmentSkipNavHost.requireParentFragment() }

    override fun getLayoutId(): Int = R.layout.voting_fragment_viewer_list_vote

    override fun getViewModel(): VotingViewerViewModel = viewModel

    override fun onDataReady() {
        val adapter = VotingListAdapter(false, MultiActionCallback(this, 1))
        // May be null when the parent does not implement VotingViewerHost; the touch and close
        // listeners get it as-is.
        val fragment = parentFragmentSkipNavHost as? VotingViewerHost
        val binding = binding
        binding.recycler.let { list ->
            list.adapter = adapter
            list.setOnTouchListener(VotingTouchListener(fragment, 0))
        }
        binding.appBar.setOnCloseClick(VotingCloseListener(fragment, 0))
        // Stats are collected only while the view is at least STARTED, so the adapter is not
        // updated in the background.
        collectWhenStarted(viewModel.statsLiveData, Lifecycle.State.STARTED, VotingListCollector(this, adapter, null))

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
