/*
 * Lets a viewer vote for a candidate by picking an option and typing a star amount, using the same
 * view model as the hosting candidate page. Setup resets the vote draft held in createVoteState.
 * Option taps and debounced amount input then update that draft, and the vote button calls vote on
 * the view model. The option list follows the observed detail, and an "end_contest" status makes
 * the view model end the contest. Action type 1 opens a star dialog if none is showing, and
 * refreshes stars after a paid gift.
 */
package com.drasavio.android.contest.viewer

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.observe
import base.viewLifecycleScope
import com.drasavio.android.R
import contestviewer.ContestCandidatePageHost
import contestviewer.ContestViewerViewModel
import contestviewer.VoteOptionsAdapter
import databinding.ContestFragmentViewerVoteBinding
import input.AmountInputFilter
import kotlinx.coroutines.flow.update
import logger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import star.NewStarDialog
import extensions.debounce
import utils.formatNumber
import utils.showDialog
import widget.setBackListener

class ContestViewerVoteFragment :
    BaseFragment<ContestFragmentViewerVoteBinding, ContestViewerViewModel>() {

    override val layoutId: Int
        get() = R.layout.contest_fragment_viewer_vote

    // Shares the view model of the candidate page that hosts this fragment
    override val viewModel: ContestViewerViewModel by viewModel(
        ownerProducer = { getParentFragmentIgnoreNested().requireParentFragment() }
    )

    override fun onResume() {
        super.onResume()
        // Clearing gives blank input, which the debounce handler skips, so the draft keeps its
        // last star value.
        binding.edtAmountVote?.apply {
            text?.clear()
            setText("")
        }
    }

    override fun initView() {
        with(viewModel) {
            // Resets option id, star count and voted flag. The copy keeps the other fields, such
            // as minStar.
            createVoteState.update { it.copy(optionId = "", star = 0L, isVoted = false) }

            // A tap records only the option id in the draft.
            val mAdapter = VoteOptionsAdapter { optionId ->
                createVoteState.update { it.copy(optionId = optionId) }
            }

            getParentFragmentIgnoreNested()
                .let { it as? ContestCandidatePageHost }
                .let { page ->
                    with(binding) {
                        toolbar.setBackListener {
                            page?.onBack()
                        }

                        btnVote.setOnClickListener {
                            viewModel.vote()
                        }

                        rvOptions.apply {
                            adapter = mAdapter
                        }

                        edtAmountVote.apply {
                            filters = arrayOf(AmountInputFilter(0))
                        }

                        // input
                        edtAmountVote.debounce(500L, viewLifecycleScope) { input ->
                            val onBelowMinStar: (String) -> Unit = { message ->
                                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                            }
                            // Blank input is skipped. Input that toLong rejects throws, is caught
                            // and printed, and leaves the draft unchanged.
                            if (!input.isBlank()) {
                                try {
                                    val star = input.toLong()
                                    createVoteState.update { it.copy(star = star) }
                                    // The star value is stored even when it is below minStar; the
                                    // toast only warns. For example, with minStar 100 and input
                                    // "50", star becomes 50 and the toast shows the formatted 100.
                                    if (star < createVoteState.value.minStar) {
                                        onBelowMinStar(formatNumber(createVoteState.value.minStar.toString()))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        k()
                    }
                }

            observe(detail, Lifecycle.State.STARTED) {
                // A null detail shows an empty option list.
                mAdapter.submitData(it?.options ?: emptyList())
            }
            observe(contestStatus, Lifecycle.State.STARTED) {
                // Only the exact "end_contest" status calls endContest, each time it is observed
                // while started.
                if (it == "end_contest") {
                    Logger.e("viewModelX.stateContest $it")
                    viewModel.endContest()
                }
            }
        }
    }

    override fun onActionResult(type: Int, value1: Any?) {
        when (type) {
            1 -> {
                val dialogTag: String = "NewStarDialog"
                // Checking the tag first keeps a second dialog from opening while one is already
                // showing.
                if (childFragmentManager
                        .findFragmentByTag(dialogTag) == null
                ) {
                    // The paid-gift callback ignores its arguments and calls refreshStar.
                    NewStarDialog.newInstance(
                        paidGiftListener = { _, _, _ ->
                            viewModel.refreshStar()
                        },
                        heightRatio = 0.7f,
                        isDraggable = true,
                    ).showDialog(childFragmentManager, dialogTag)
                }
            }
        }
    }

}
