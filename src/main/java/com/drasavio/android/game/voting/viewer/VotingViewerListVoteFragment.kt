package com.drasavio.android.game.voting.viewer

import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.base.BaseViewModel
import com.drasavio.android.R
import databinding.ListScreenBinding
import app.eventlist.MultiActionCallback
import util.collectWhenStarted
import util.createViewModel
import app.voting.VotingListAdapter
import voting2.VotingCloseListener
import voting2.VotingListCollector
import voting2.VotingTouchListener
import voting2.VotingViewerHost
import app.voting2.VotingViewerViewModel

class VotingViewerListVoteFragment : BaseFragment<ListScreenBinding, VotingViewerViewModel>() {

    /**
     * The view model is scoped to the parent fragment, skipping any nav host, so every voting
     * viewer screen shares one instance and its state.
     */
    @get:JvmName("viewModelOf") private val viewModel by createViewModel<VotingViewerViewModel>{ getParentFragmentSkipNavHost() }

    override fun getLayoutId(): Int = R.layout.list_voting_viewer_vote

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onDataReady() {
        val adapter = VotingListAdapter(false, MultiActionCallback(this, 1), 0)
        // May be null when the parent does not implement VotingViewerHost; the touch and close
        // listeners get it as-is.
        val fragment = getParentFragmentSkipNavHost() as? VotingViewerHost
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
