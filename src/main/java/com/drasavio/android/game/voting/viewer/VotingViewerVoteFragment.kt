/*
 * Lets the viewer answer a vote in a multi-view list fed from votingLiveData of the shared view
 * model, with touch and close events sent to the voting sheet with code 2. onNavigationResult
 * handles three directions: 1 shows a prize message dialog, 2 opens the purchase sheet, and 3
 * navigates to the respondent list. When the view is destroyed, selectedAnswerFlow is cleared so a
 * choice made here does not outlive the screen in the shared view model.
 */
package com.drasavio.android.game.voting.viewer

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.callback.DialogFactory
import com.drasavio.android.R
import app.ui.binding.AppBarListBinding6
import app.eventlist.MultiActionCallback
import app.media.AppLogger
import app.util.collectWithLifecycle as collectWhenStarted
import util.createViewModel
import app.lifecycle.ViewModelUtils
import app.contest.viewer.ViewerActionHandler
import app.voting2.MultiViewAdapter
import voting2.VoteCollector
import voting2.VoteLambda
import voting2.VotingCloseListener
import voting2.VotingTouchListener
import app.voting2.VotingBottomSheetFragment as VotingViewerHost
import app.voting2.VotingViewerViewModel

class VotingViewerVoteFragment : BaseFragment<AppBarListBinding6, VotingViewerViewModel>() {

    /**
     * Scoped to the voting sheet's parent, so the selected answer and voting data are shared with
     * the sheet and the other viewer screens.
     */
    @get:JvmName("viewModelOf") private val viewModel by createViewModel<VotingViewerViewModel>{ parentFragmentSkipNavHost.requireParentFragment() }

    override fun getLayoutId(): Int = R.layout.voting_fragment_viewer_vote

    override fun getViewModel(): VotingViewerViewModel = viewModel

    override fun onDataReady() {
        val adapter = MultiViewAdapter(MultiActionCallback(this, 3))
        val fragment = parentFragmentSkipNavHost as? VotingViewerHost
        val binding = binding
        binding.recyclerView.let { list ->
            list.adapter = adapter
            list.setOnTouchListener(VotingTouchListener(fragment, 2))
        }
        binding.appBar.setOnCloseClick(VotingCloseListener(fragment, 2))
        collectWhenStarted(viewModel.votingLiveData, Lifecycle.State.STARTED, VoteCollector(adapter))
    }

    override fun onNavigationResult(direction: Int, arguments: Any?) {
        when (direction) {
            1 -> {
                // Looking up tag "e" first means repeated direction-1 results do not stack
                // dialogs; a new dialog is created only when none is attached.
                var dialog =
                        childFragmentManager.findFragmentByTag("e")
                if (dialog == null) {
                    // The prize comes from the current votingLiveData value; if nothing has
                    // arrived yet, prize is null and is formatted into the text as such.
                    dialog = DialogFactory.createMessageDialog(getString(R.string.text_alert_congratulate_voting_receive_prize, viewModel.votingLiveData.value?.prize), getString(R.string.button_text_get_now), getString(R.string.button_text_later))
                    // Only the negative button is given a callback here.
                    dialog.onNegativeClick = VoteLambda(this, 1)
                    dialog.show(childFragmentManager, "e")
                }
            }
            2 -> {
                // The purchase result is routed back through ViewerActionHandler with code 2.
                ViewModelUtils.openPurchaseSheet(
                        this, "game_voting",
                        "",
                        callback = ViewerActionHandler(this, 2),
                        amount = 0.7f,
                        cancelable = true
                )
            }
            3 -> {
                val bundle = Bundle()
                // As with the other viewer screens, a failed navigate is printed and logged rather
                // than propagated.
                try {
                    navController?.navigate(R.id.action_voting_viewer_vote_to_respondent, bundle)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    AppLogger.error("BaseFragment", "onNavigation - navDirections", exception)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_END = 0
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so the selection must be reset here or it would carry
        // over into the next time the screen opens.
        viewModel.selectedAnswerFlow.value = null
    }

}
