/*
 * Shows a vote's review result as a stats list followed by a ranking list in one recycler view,
 * both fed from votingLiveData of the shared view model. Touch and close-click events go to the
 * hosting voting sheet with code 1. A navigation result with direction 4 opens another
 * destination, and a failure there is logged instead of thrown.
 */
package com.drasavio.android.game.voting.viewer

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.base.BaseFragment
import app.base.BaseViewModel
import com.drasavio.android.R
import app.ui.binding.ChatListBinding
import app.game.dialog.RankAdapter
import app.eventlist.MultiActionCallback
import app.media.AppLogger
import app.util.collectWithLifecycle as collectWhenStarted
import util.createViewModel
import app.voting.VotingStatsAdapter
import voting2.ReviewResultCollector
import voting2.VotingCloseListener
import voting2.VotingTouchListener
import app.voting2.VotingBottomSheetFragment as VotingViewerHost
import app.voting2.VotingViewerViewModel

class VotingViewerReviewResultFragment :
    BaseFragment<ChatListBinding, VotingViewerViewModel>() {

    /**
     * Scoped to the voting sheet's parent (past the nav host and the sheet), so this screen reads
     * the same voting state as the sheet and its siblings.
     */
    @get:JvmName("viewModelOf") private val viewModel by createViewModel<VotingViewerViewModel>{ parentFragmentSkipNavHost.requireParentFragment() }

    override fun getLayoutId() = R.layout.voting_fragment_viewer_review_result

    override fun getViewModel(): VotingViewerViewModel = viewModel

    override fun onDataReady() {
        val votingAdapter = VotingStatsAdapter(true, MultiActionCallback(this, 2))
        val rankAdapter = RankAdapter(4).apply {
            data = ""
        }
        // ConcatAdapter keeps constructor order, so every stats row comes before the ranking rows.
        val adapter = ConcatAdapter(votingAdapter, rankAdapter)
        // as? gives null when the fragment above the nav host is not the voting sheet, and the
        // listeners below then receive null.
        val fragment = parentFragmentSkipNavHost as? VotingViewerHost
        val binding = binding
        binding.list.let { list ->
            list.adapter = adapter
            list.setOnTouchListener(VotingTouchListener(fragment, 1))
        }
        binding.appBar.setOnCloseClick(VotingCloseListener(fragment, 1))
        // One collector gets both adapters, so a single votingLiveData emission updates stats and
        // ranking together.
        collectWhenStarted(viewModel.votingLiveData, Lifecycle.State.STARTED,
            ReviewResultCollector(rankAdapter, this, votingAdapter))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only direction 4 is handled and any other value does nothing; navigate is skipped when
     * navController is null, and an exception from it is printed and logged so the screen stays
     * open.
     */
    override fun onNavigationResult(direction: Int, arguments: Any?) {
        when (direction) {
            4 -> {
                val bundle = Bundle()
                try {
                    navController?.navigate(2131361983, bundle)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    AppLogger.error("BaseFragment", "onNavigation - navDirections", exception)
                }

            }
        }
    }


}
