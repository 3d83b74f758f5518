/*
 * Shows a contest's detail to its creator. The list switches between the options of a waiting
 * contest and the contest's candidates. initView builds a popup menu tied to the view lifecycle,
 * prepares both adapters and observes contestDetail from STARTED. onEvent maps integer ids to
 * showing that popup or opening a confirmation dialog that ends this contest or ends the active
 * one and starts this one. Tapping a candidate stores it as selected in the shared view model,
 * refreshes the detail and navigates to the supporter list.
 */
package com.drasavio.android.contest.creator

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import candidate.CandidateAdapter
import click.PopupClickListener
import com.drasavio.android.R
import contest.ContestCandidateAdapter
import contest.ContestParentCallbacks
import contest.ContestTouchListener
import contest.ContestViewerViewModel
import core.BaseFragment
import core.observe
import databinding.ContestCreatorDetailBinding
import databinding.ContestPopupCandidateMoreBinding
import dialog.ConfirmDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import popup.PopupMenu
import timber.log.Timber

class ContestCreatorDetailFragment : BaseFragment<ContestCreatorDetailBinding, ContestViewerViewModel>() {

    override val viewModel: ContestViewerViewModel by sharedViewModel(ownerProducer = { hostFragment() })

    override val layoutId: Int
        get() = R.layout.contest_fragment_creator_detail


    var popupMenu: PopupMenu<ContestPopupCandidateMoreBinding>? = null

    override fun initView() {
        try {
            // If building the popup throws, the error is only logged and popupMenu stays null, so
            // event 5 then shows nothing.
            popupMenu = PopupMenu(
                requireContext(),
                R.layout.contest_popup_candidate_more,
                viewLifecycleOwner
            ).apply {
                binding?.run {
                    btnEdit.setOnClickListener(PopupClickListener(this@ContestCreatorDetailFragment, 7))
                    // The popup offers only the edit button, because the remove button is hidden.
                    btnRemove.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val parentCallbacks = hostFragment() as? ContestParentCallbacks

        val waitingAdapter = ContestCandidateAdapter()

        // The candidate is stored and the detail refreshed before navigating, so the selection is
        // already in the shared view model when the next screen opens.
        val candidateAdapter = CandidateAdapter { candidate ->
            viewModel.selectedCandidate.value = candidate
            viewModel.refreshDetail()
            viewModel.navigate(
                ActionOnlyNavDirections(R.id.action_contestDetailFragment_to_contestSupporterListFragment),
                false
            )
        }

        val detailBinding = binding
        detailBinding.rvCandidates.setOnTouchListener(
            ContestTouchListener(
                parentCallbacks,
                1,
            )
        )
        with(viewModel) {
            // a waiting contest lists its options, otherwise its candidates
            observe(contestDetail, Lifecycle.State.STARTED) { contestDetail ->
                if (contestDetail?.isWaiting() == true) {
                    detailBinding.rvCandidates.adapter = waitingAdapter
                    // Null options show as an empty list.
                    waitingAdapter.submitList(contestDetail.options ?: emptyList())
                } else {
                    detailBinding.rvCandidates.adapter = candidateAdapter
                    if (contestDetail == null) {
                        Timber.e("ContestCreatorDetailFragment --contestDetail null")
                    } else {
                        candidateAdapter.contestDetail = contestDetail
                        candidateAdapter.submitData(contestDetail.listCandidate())
                    }
                }
            }
        }

    }

    override fun onEvent(id: Int, data: Any?) {
        // Ids other than 5, 6 and 7 are ignored.
        when(id) {
            5 -> {
                // The popup is anchored to the toolbar's right icon. Nothing happens if the
                // toolbar, the icon or the popup is null.
                binding.toolbar?.imgIconRight?.run {
                    popupMenu?.showAt(this, 0)
                }
            }

            6 -> {
                val tag = ConfirmDialog.TAG
                // Events 6 and 7 share ConfirmDialog.TAG. While either dialog is showing, a repeat
                // of either event opens nothing new.
                if (childFragmentManager.findFragmentByTag(tag) == null) {
                    val dialog = ConfirmDialog.Builder.create(
                        getString(R.string.contest_lb_do_you_want_end_this_contest),
                        getString(R.string.contest_lb_yes_i_want),
                        getString(R.string.contest_lb_cancel)
                    )
                    // The view model acts only from the confirm callback. Cancelling or dismissing
                    // the dialog leaves the contest unchanged.
                    dialog.onConfirm = {
                        viewModel.endContest()
                    }
                    dialog.show(childFragmentManager, tag)
                }
            }

            7 -> {
                val tag = ConfirmDialog.TAG
                if (childFragmentManager.findFragmentByTag(tag) == null) {
                    val dialog = ConfirmDialog.Builder.create(
                        getString(R.string.contest_lb_theres_another_contest_is_active_do_you_really_want_to_end_that_one_and_start_this_contest),
                        getString(R.string.contest_lb_yes_i_want),
                        getString(R.string.contest_lb_cancel)
                    )
                    // Ending the active contest and starting this one is a single view model call
                    // made only after confirmation.
                    dialog.onConfirm = {
                        viewModel.endActiveAndStart()
                    }
                    dialog.show(childFragmentManager, tag)
                }
            }
        }
    }
}
