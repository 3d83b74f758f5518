/*
 * Shows one contest's detail as a mixed list with a vote button, using the ContestVoteViewModel
 * that belongs to the fragment above the nav-host parent. The button posts a VoteFragment request
 * to voteRequests, leaving the view model to act on it. Detail updates reach the adapter through
 * ContestDetailCollector only while the view is STARTED.
 */
package com.drasavio.android.game.contest.viewer

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import com.drasavio.android.R
import app.contest.viewer.ContestVoteFragment
import contestvote.ContestVoteRequestType
import app.contest.viewer.ContestVoteViewModel
import app.contest.viewer.MixedListAdapter
import app.contest.viewer.ContestDetailCollector
import app.contest.GameEventHandler
import app.ui.binding.ListScreenBinding8
import app.util.collectWithLifecycle

class ContestViewerDetailFragment : BaseFragment<ListScreenBinding8, ContestVoteViewModel>() {

    /**
     * The view model is shared with the contest sheet (the live game screen's), so events sent here
     * are handled by the sheet's view model.
     */
    override fun getViewModel() = viewModel
    /**
     * The other viewer fragments use the same owner expression, so they all get one instance.
     */
    @get:JvmName("viewModelOf") val viewModel: ContestVoteViewModel by viewModels(ownerProducer = { parentFragmentSkipNavHost.requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.contest_fragment_viewer_detail

    override fun onDataReady() {

        // If the parent is not a ContestVoteFragment, this is null and the dismiss tap below does
        // nothing.
        val game = parentFragmentSkipNavHost as? ContestVoteFragment

        binding.apply {

            toolbar.setOnClickDismiss { game?.dismissSheet() }

            val adapter = MixedListAdapter(
                GameEventHandler(this@ContestViewerDetailFragment, 7)
            )
            list.adapter = adapter

            actionButton.setOnClickListener {
                // trySend does not suspend and its result is ignored, so the request is dropped if
                // the channel cannot take it at once.
                viewModel.voteRequests.trySend(ContestVoteRequestType.VoteFragment)
            }

            collectWithLifecycle(viewModel.contestDetailFlow, Lifecycle.State.STARTED, ContestDetailCollector(adapter, null))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
