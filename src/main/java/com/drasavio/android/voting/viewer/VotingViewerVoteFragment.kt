/*
 * Shows a list of voting stats and hands the user's interactions back to the fragment that hosts
 * it. Tapping a stat writes its index into the shared view model's currentIndex. Touches on the
 * list and toolbar navigation go to the host through the VotingViewerCallbacks listeners. Dialog
 * action codes either open a confirm dialog, open a star purchase dialog, or navigate to the
 * review result, and a confirmed vote or a completed purchase calls voteCurrent on the shared view
 * model.
 */
package com.drasavio.android.voting.viewer

import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.observe
import com.drasavio.android.R
import confirmdialog.ConfirmDialog
import databinding.VotingFragmentViewerVoteBinding
import extensions.showDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import stardialog.StarDialog
import viewutils.bindNavigationClick
import votingviewer.VotingStatsAdapter
import votingviewer.VotingViewerCallbacks
import votingviewer.VotingViewerNavListener
import votingviewer.VotingViewerTouchListener
import votingviewer.VotingViewerVoteViewModel

class VotingViewerVoteFragment : BaseFragment<VotingFragmentViewerVoteBinding, VotingViewerVoteViewModel>() {

    // Shared with the fragment that hosts this one
    override val viewModel: VotingViewerVoteViewModel by viewModel(null, {
        // requireParentFragment throws if that fragment has no parent, so this fragment must sit
        // at least two levels below a fragment.
        getParentFragmentIgnoreNavHost().requireParentFragment()
    })

    override val layoutId = R.layout.voting_fragment_viewer_vote

    override fun initView() {
        // Writing the tapped index into the shared currentIndex is how the host learns which stat
        // is selected.
        val statsAdapter = VotingStatsAdapter {
            viewModel.currentIndex.value = it
        }
        // The safe cast yields null when the host does not implement VotingViewerCallbacks, and
        // both listeners below then receive null.
        val callbacks = getParentFragmentIgnoreNavHost() as? VotingViewerCallbacks
        binding.recyclerView.adapter = statsAdapter
        binding.recyclerView.setOnTouchListener(VotingViewerTouchListener(callbacks, 2))
        binding.toolbar.bindNavigationClick(VotingViewerNavListener(callbacks, 2))

        // Updates arrive only while the view is at least STARTED.
        observe(viewModel.votingVotesModel, Lifecycle.State.STARTED) { model ->
            model?.apply {
                statsAdapter.votesModel = model
                // A null votingStats submits an empty list, which clears the rows.
                statsAdapter.submitData(model.votingStats ?: listOf())
            }
        }
    }

    // 1: confirm the vote, 2: buy stars, 3: open the review result
    override fun handleDialogAction(action: Int, data: Any?) {
        when(action) {
            3 -> {
                navigate(VotingViewerVoteFragmentDirections.actionVotingViewerVoteFragmentToVotingViewerReviewResult(), false)
            }
            2 -> {
                // The tag check keeps repeated actions from stacking a second star dialog.
                if (childFragmentManager.findFragmentByTag("NewStarDialog") == null) {
                    // After a successful purchase, the vote is sent again through voteCurrent.
                    StarDialog.newInstance(onBuySuccess = { _, _, _ ->
                        viewModel.voteCurrent()
                    }, verticalLeastScale = 0.7f, isProductPackage = true).showDialog(childFragmentManager, "NewStarDialog")
                }
            }
            1 -> {
                if (childFragmentManager.findFragmentByTag(ConfirmDialog.TAG) == null) {
                    // prizeString is null if no model has loaded yet, and it is still passed as
                    // the format argument.
                    val des = getString(R.string.voting_list_alert_do_you_want_to_spend_format_star_to_vote, viewModel.votingVotesModel.value?.prizeString)
                    ConfirmDialog.newInstance(des, getString(R.string.voting_list_alert_yes_i_want), getString(R.string.voting_list_alert_cancel)).apply {
                        onConfirm = {
                            this@VotingViewerVoteFragment.viewModel.voteCurrent()
                        }
                        show(this@VotingViewerVoteFragment.childFragmentManager, ConfirmDialog.TAG)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so the selection is cleared and a recreated view
        // starts with no stat selected.
        viewModel.currentIndex.value = null
    }

    companion object {
        const val ACTION_NONE = 0
    }
}
