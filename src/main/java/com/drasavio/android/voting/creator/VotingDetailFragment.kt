/*
 * Shows the votes of one voting in a list and turns popup and toolbar events into actions through
 * handleEvent. The view model comes from the owner fragment's ViewModelStore, so this screen
 * shares one VotingViewModel with any other fragment that reads that same store. initView must run
 * before handleEvent has popups to work on. It builds both popups bound to that view model, wires
 * the list, and refreshes the adapter from votesFlow while the view is at least STARTED. In
 * handleEvent, each known source first dismisses the more-detail popup, then may confirm a
 * removal, show the inform popup or navigate.
 */
package com.drasavio.android.voting.creator

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import ao.VotingAction
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import com.drasavio.android.R
import fk.BindingPopup
import gf.VotingDetailBinding
import gf.VotingPopupInformBinding
import gf.VotingPopupMoreDetailBinding
import pi.ToolbarClickListener
import androidx.navigation.ActionOnlyNavDirections
import rj.ListTouchListener
import rj.TouchHost
import rj.VoteRemoveCallback
import rj.VotingNavDirections
import rj.VotingViewModel
import rj.VotingVotesAdapter
import th.ConfirmDialog
import ve.BaseFragment
import ve.observe

class VotingDetailFragment : BaseFragment<VotingDetailBinding, VotingViewModel>() {

    override val layoutId: Int = R.layout.voting_fragment_detail

    // Shared with the owner fragment, created through the Koin factory
    override val viewModel: VotingViewModel by run {
        // The store lambda and the factory lambda both call this producer, so both resolve the
        // same owner when the lazy is first read.
        val ownerProducer = { ownerFragment() }
        createViewModelLazy(
            VotingViewModel::class,
            { ownerProducer().viewModelStore },
            { getViewModelFactory(ownerProducer(), VotingViewModel::class, null, null, getKoinScope()) }
        )
    }

    /**
     * The popups stay null until initView builds them. The safe calls in handleEvent then skip
     * them.
     */
    private var moreDetailPopup: BindingPopup<VotingPopupMoreDetailBinding>? = null
    private var informPopup: BindingPopup<VotingPopupInformBinding>? = null

    override fun initView() {
        moreDetailPopup = BindingPopup<VotingPopupMoreDetailBinding>(requireContext(), R.layout.voting_popup_more_detail, viewLifecycleOwner)
            .apply {
                binding?.viewModel = viewModel
            }

        informPopup =
            BindingPopup<VotingPopupInformBinding>(
                requireContext(),
                R.layout.voting_popup_inform,
                viewLifecycleOwner,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                binding.viewModel = viewModel
            }

        val adapter = VotingVotesAdapter {
            // orEmpty turns a null answer into an empty string, so answer is never set to null.
            viewModel.answer = it.answer.orEmpty()
            // The answer and ANSWERED state are stored before navigating, so the respondent list
            // sees them on this shared view model.
            viewModel.actionState.value = VotingAction.ANSWERED
            viewModel.navigate(ActionOnlyNavDirections(R.id.action_votingDetailFragment_to_votingRespondentListFragment), false)
            viewModel.reload()
        }

        binding.votesRecycler.adapter = adapter
        binding.votesRecycler.setOnTouchListener(ListTouchListener(ownerFragment() as? TouchHost, 2))
        binding.toolbar.imgIconRight.setOnClickListener(ToolbarClickListener(this, binding, 22))

        observe(viewModel.votesFlow, Lifecycle.State.STARTED) {
            adapter.setVotes(it)
        }
    }

    override fun handleEvent(source: Int, data: Any?) {
        when (source) {
            4 -> {
                moreDetailPopup?.dismiss()
                // The tag lookup stops a second confirm dialog from stacking if the same event
                // arrives twice.
                if (childFragmentManager.findFragmentByTag(ConfirmDialog.TAG) == null) {
                    val dialog = ConfirmDialog.newInstance(
                        (data as? String) ?: "",
                        getString(R.string.voting_list_alert_yes_i_want),
                        getString(R.string.voting_list_alert_cancel)
                    )
                    // The selected vote is read when the user confirms, not when the dialog opens.
                    // With no selection or a null id, nothing is removed.
                    dialog.onConfirm = {
                        viewModel.selectedVote.value?.id?.let { id ->
                            viewModel.repository.removeVote(viewModel.votingId, id, VoteRemoveCallback(viewModel))
                        }
                    }
                    dialog.show(childFragmentManager, ConfirmDialog.TAG)
                }
            }

            5 -> {
                moreDetailPopup?.dismiss()
            }

            6 -> {
                moreDetailPopup?.dismiss()
                informPopup?.let { popup ->
                    val location = IntArray(2)
                    // This fills location with the divider's screen x and y. Only y is used, as
                    // the popup's top offset. For example, a divider at y=240 shows the popup 240
                    // pixels from the top.
                    binding.dividerToolbar.getLocationOnScreen(location)
                    val point = Point(location[0], location[1])

                    popup.popupWindow.showAtLocation(binding.cstContainer, Gravity.TOP, 0, point.y)

                    // Dim the content behind the popup
                    val popupWindow = popup.popupWindow
                    // This has to follow showAtLocation. Only a shown popup has a root view whose
                    // layoutParams are WindowManager.LayoutParams, which the cast below needs.
                    val rootView = popupWindow.contentView.rootView
                    val windowManager =
                        popupWindow.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val params = rootView.layoutParams as WindowManager.LayoutParams
                    // The OR keeps the popup's existing flags. A dimAmount of 0.5 darkens the
                    // content behind the popup by half.
                    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    params.dimAmount = 0.5f
                    // updateViewLayout applies the changed params to the window that is already
                    // showing.
                    windowManager.updateViewLayout(rootView, params)
                }
            }

            7 -> {
                moreDetailPopup?.dismiss()
                navigate(VotingNavDirections(true), false)
            }
        }
    }
}
