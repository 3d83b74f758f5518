/*
 * The viewer's vote form on the shared ContestVoteViewModel. On each onDataReady the option and
 * amount in voteState are reset. The debounced amount field is then sent as VoteChange requests,
 * option taps write optionId, and the button sends a VoteItem with the current option list.
 * detailState fills the option list through OptionsCollector, and any emission on events2 closes
 * the form. A navigation result with code 1 opens the purchase sheet and refreshes the balance
 * once it is done.
 */
package com.drasavio.android.game.contest.viewer

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drasavio.android.R
import app.contest.viewer.ContestVoteFragment
import contestvote.ContestVoteRequestType
import app.contest.viewer.ContestVoteViewModel
import app.contest.viewer.MixedListAdapter
import app.contest.viewer.OptionsCollector
import contestvote.VoteType
import app.ui.binding.ToolbarDialogBinding3
import extensions.debounce
import app.media.NumericInputFilter
import kotlinx.coroutines.flow.update
import app.util.collectWithLifecycle
import app.lifecycle.ViewModelUtils

class ContestViewerVoteFragment : BaseFragment<ToolbarDialogBinding3, ContestVoteViewModel>() {

    /**
     * The view model is the contest sheet's (the live game screen's), so voteState and events outlive
     * this fragment.
     */
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: ContestVoteViewModel by viewModels(ownerProducer = { parentFragmentSkipNavHost.requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.contest_fragment_viewer_vote

    override fun onDataReady() {

        // Reset the vote input while keeping the other fields of the state
        viewModel.voteState.update {
            it.copy(
                optionId = "",
                amount = 0L
            )
        }

        val game = parentFragmentSkipNavHost as? ContestVoteFragment

        binding.apply {

            toolbar.setOnClickDismiss { game?.dismissSheet() }
            button.setOnClickListener {
                // A null optionList is sent as an empty list rather than skipping the request.
                viewModel.voteRequests.trySend(ContestVoteRequestType.VoteItem(viewModel.optionList.value.orEmpty()))
            }

            val listAdapter = MixedListAdapter(
                this@ContestViewerVoteFragment::onEvent
            )
            recyclerView.adapter = listAdapter

            // Only this filter applies to the field, since the assignment replaces any filters set
            // before.
            inputField.filters = arrayOf(NumericInputFilter(0))

            inputField.debounce(500L, viewLifecycleOwner.lifecycle.coroutineScope) {
                // Typed text is sent as a VoteFor value 500 ms after the last change; a null text
                // becomes "".
                viewModel.voteRequests.trySend(ContestVoteRequestType.VoteChange(VoteType.VoteFor(it ?: "")))
            }

            // Forces the data binding to re-evaluate all its expressions, so the reset voteState
            // shows up at once.
            binding.invalidateAll()

            collectWithLifecycle(viewModel.detailState, Lifecycle.State.STARTED, OptionsCollector(listAdapter, null))

            // The emitted value is ignored: every event closes this screen.
            collectWithLifecycle(viewModel.events2, Lifecycle.State.STARTED) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onNavigationResult(requestCode: Int, result: Any?) {
        // Only code 1 is acted on, and every other request code is ignored.
        when (requestCode) {
            1 -> {
                ViewModelUtils.openPurchaseSheet(
                    this,
                    "game_contest",
                    balance = viewModel.tvsBalanceFlow.value?.formatMoney(),
                    onDone = { viewModel.refreshBalance() },
                    cancelable = true
                )
            }
            else -> {}
        }
    }

    /** The tapped option of the list becomes the vote's option. */
    private fun onEvent(optionId: String) {
        // Only optionId changes; the amount already entered is kept.
        viewModel.voteState.update { it.copy(optionId = optionId) }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including a return from the purchase sheet, empties the amount field.
        binding.inputField?.apply {
            text?.clear()
            setText("")
        }
    }

    companion object {
        const val DEFAULT_START = 0
        const val DEFAULT_VALUE = 0
    }
}
