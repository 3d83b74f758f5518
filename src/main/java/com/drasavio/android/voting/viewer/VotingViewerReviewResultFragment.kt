/*
 * Shows the shared view model's vote result as answer rows plus a header with the total vote
 * count. Tapping an answer records it, clears the respondent list, navigates to the respondent
 * list screen and then starts fetching respondents.
 */
package com.drasavio.android.voting.viewer

import adapters.ReviewResultAdapter
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.ConcatAdapter
import base.BaseFragment
import base.collectWhenStarted
import com.drasavio.android.R
import databinding.VotingFragmentViewerReviewResultBinding
import extensions.setToolbarListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import voting.ReviewResultHeaderAdapter
import voting.VotingViewerCallbacks
import voting.VotingViewerToolbarListener
import voting.VotingViewerTouchListener
import voting.VotingViewerVoteViewModel

class VotingViewerReviewResultFragment : BaseFragment<VotingFragmentViewerReviewResultBinding, VotingViewerVoteViewModel>() {
    override val viewModel: VotingViewerVoteViewModel by viewModel(ownerProducer = { getParentFragmentIgnoreNavHost().requireParentFragment() })
    override val layoutId: Int = R.layout.voting_fragment_viewer_review_result

    override fun initView() {
        // The order matters: selectedAnswer is set and the old respondents are cleared before
        // navigating and fetching, so the next screen does not show rows from a previously chosen
        // answer. A null answer is stored as an empty string.
        val resultAdapter = ReviewResultAdapter {
            viewModel.selectedAnswer = it.answer.orEmpty()
            viewModel.respondentList.value = emptyList()
            viewModel.navigate(ActionOnlyNavDirections(R.id.action_votingViewerReviewResult_to_votingViewerRespondentListFragment), false)
            viewModel.fetchRespondents()
        }
        val headerAdapter = ReviewResultHeaderAdapter()
        // ConcatAdapter shows adapters in the order given, so the result rows come before the
        // header item.
        val concatAdapter = ConcatAdapter(resultAdapter, headerAdapter)
        val callbacks = getParentFragmentIgnoreNavHost() as? VotingViewerCallbacks
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.setOnTouchListener(VotingViewerTouchListener(callbacks, 1))
        binding.toolbar.setToolbarListener(VotingViewerToolbarListener(callbacks, 1))

        collectWhenStarted(viewModel.voteResult, Lifecycle.State.STARTED) {
            // A null result shows the label with "0" and passes null to setVotes.
            val votes = it?.totalVoteString ?: "0"
            headerAdapter.votesLabel = getString(R.string.voting_list_lb_votes, votes)
            // Redraws the header after its label is replaced.
            headerAdapter.notifyDataSetChanged()
            resultAdapter.setVotes(it)
        }
    }

    override fun onDialogAction(code: Int, data: Any?) {
        when (code) {
            // Only dialog code 4 is acted on, and it navigates to the vote list screen. Other
            // codes are ignored.
            4 -> navigate(ActionOnlyNavDirections(R.id.action_votingViewerReviewResult_to_votingViewerListVoteFragment), false)
        }
    }

    companion object {
        const val NONE = 0
    }
}
