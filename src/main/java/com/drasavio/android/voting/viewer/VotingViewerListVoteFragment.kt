/*
 * Lists the shared view model's votes, passing a tapped item to selectVote and showing a
 * no-content view when the list is empty. The parent VotingViewerCallbacks go to both the list's
 * touch listener and the toolbar listener, each with 0.
 */
package com.drasavio.android.voting.viewer

import adapters.ListVoteAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.collectWhenStarted
import com.drasavio.android.R
import databinding.VotingFragmentViewerListVoteBinding
import extensions.setToolbarListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import voting.VotingViewerCallbacks
import voting.VotingViewerToolbarListener
import voting.VotingViewerTouchListener
import voting.VotingViewerVoteViewModel

class VotingViewerListVoteFragment : BaseFragment<VotingFragmentViewerListVoteBinding, VotingViewerVoteViewModel>() {
    /**
     * Owner is the parent of the non-nav-host parent, so fragments using this same producer share
     * one view model instance.
     */
    override val viewModel: VotingViewerVoteViewModel by viewModel(ownerProducer = { getParentFragmentIgnoreNavHost().requireParentFragment() })
    override val layoutId: Int = R.layout.voting_fragment_viewer_list_vote

    override fun initView() {
        val adapter = ListVoteAdapter { viewModel.selectVote(it) }
        // Null when the parent does not implement VotingViewerCallbacks; both listeners then
        // receive null.
        val callbacks = getParentFragmentIgnoreNavHost() as? VotingViewerCallbacks
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnTouchListener(VotingViewerTouchListener(callbacks, 0))
        binding.toolbar.setToolbarListener(VotingViewerToolbarListener(callbacks, 0))
        collectWhenStarted(viewModel.votes, Lifecycle.State.STARTED) {
            // An empty list hides the RecyclerView and shows tvNoContent instead.
            binding.recyclerView.isVisible = it.isNotEmpty()
            binding.tvNoContent.isVisible = it.isEmpty()
            adapter.submitData(it)
        }
    }

    companion object {
        const val NONE = 0
    }
}
