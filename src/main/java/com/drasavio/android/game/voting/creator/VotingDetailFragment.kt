/*
 * Shows a selected voting's statistics and reacts to navigation results with popups, a dialog or
 * navigation. onDataReady builds two popups bound to the view model, a details popup and an
 * informational tooltip. It also attaches a VotingStatsAdapter and observes selectedVoting so that
 * UpdateVotingBarLambda refreshes the adapter and this fragment. onNavigationResult switches on
 * the result code. Every handled code first dismisses the details popup, and some then show a
 * message dialog, place the tooltip or open the edit screen.
 */
package com.drasavio.android.game.voting.creator

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.ui.binding.ModelItemBinding
import app.ui.binding.ProfileHeaderBinding2
import app.ui.binding.ScreenWithListBinding2
import app.callback.DialogFactory
import com.drasavio.android.R
import app.contest.ClickDispatcher
import app.contest.ClickDispatcher2
import app.contest.GameEventHandler
import app.media.AppLogger
import app.player.LazyViewModel
import popup.ChatPopup
import app.publisher.list.ViewModelStoreProducer
import app.lifecycle.ViewModelUtils
import app.voting.FragmentTouchListener
import app.voting.VotingStatsAdapter
import app.voting.UpdateVotingBarLambda
import app.voting.ViewModelFactoryLambda
import app.voting.VotingDetailActionsFunction
import app.voting.VotingSheetFragment
import app.voting.VotingViewModel

class VotingDetailFragment : BaseFragment<ScreenWithListBinding2, VotingViewModel>() {
   var loadingDialog: ChatPopup? = null
   /**
    * This is created in onDataReady and is null before that, so result code 6 does nothing there
    * beyond dismissing.
    */
   private var tooltipPopup: ChatPopup? = null

   // the same owner producer backs both the view model store and its factory
   private val viewModel: LazyViewModel.Of<VotingViewModel> = run {
       val ownerProducer = VotingDetailActionsFunction(this, 1)
       val factoryProducer = ViewModelFactoryLambda(0, this, ownerProducer)
       ViewModelUtils.createViewModelLazy(
           this,
           VotingViewModel::class,
           ViewModelStoreProducer(ownerProducer, 4),
           factoryProducer,
       )
   }
   val viewModel_: VotingViewModel get() = viewModel.value
   override fun getViewModel(): VotingViewModel = viewModel_
   override fun getLayoutId(): Int = R.layout.voting_fragment_detail

    companion object {
        const val STABLE = 0
        const val INITIAL_VALUE = 0
    }

    override fun onDataReady() {
        loadingDialog = ChatPopup(
            context = requireContext(),
            layoutRes = R.layout.voting_popup_more_detail,
            lifecycleOwner = viewLifecycleOwner,
        )

        (loadingDialog?.binding as ModelItemBinding?)?.apply {
            model = viewModel_
        }
        // The fourth argument is passed as -1. The binding cast that follows does not allow null,
        // so a missing or different binding throws.
        tooltipPopup = ChatPopup(
            context = requireContext(),
            layoutRes = R.layout.voting_popup_inform,
            lifecycleOwner = viewLifecycleOwner,
            -1,
        )

        (tooltipPopup?.binding as ProfileHeaderBinding2).item = viewModel_

        val adapter = VotingStatsAdapter(false, GameEventHandler(this, 28))

        binding2.apply {
            listView.setAdapter(adapter)

            val sheetFragment = parentFragmentSkipNavHost as? VotingSheetFragment

            listView.setOnTouchListener(
                FragmentTouchListener(sheetFragment, 2),
            )

            appBar.btnLeft.setOnClickListener(ClickDispatcher2(this@VotingDetailFragment, 21))

            appBar.btnRight.setOnClickListener(ClickDispatcher(17, this@VotingDetailFragment, this))

            ViewModelUtils.observe(
                this@VotingDetailFragment,
                viewModel_.selectedVoting,
                Lifecycle.State.STARTED,
                UpdateVotingBarLambda(adapter, this@VotingDetailFragment, null) as suspend (Any?) -> Unit,
            )
        }
    }

    /**
     * Result codes other than 4 through 7 are ignored.
     */
    override fun onNavigationResult(resultCode: Int, extraData: Any?) {
        when(resultCode){
            4 -> {
                loadingDialog?.dismiss()
                // Checking the tag keeps a second message dialog from stacking while one tagged
                // "e" is still in the child fragment manager.
                if (childFragmentManager.findFragmentByTag("e") == null) {
                    // If extraData is null or not a String, the message is empty.
                    val dialog = DialogFactory.createMessageDialog(
                        extraData as? String ?: "",
                        getString(2132019936),
                        getString(2132019761),
                    )
                    // Confirming calls VotingDetailActionsFunction with index 0 on this fragment.
                    dialog.onPositiveClick = { VotingDetailActionsFunction(this, 0).invoke() }
                    dialog.show(childFragmentManager, "e")
                }
            }
            5 -> {
                loadingDialog?.dismiss()
            }

            6 -> {
                loadingDialog?.dismiss()
                (tooltipPopup)?.let { popup ->
                    val parentView = binding2.contentLayout
                    // Only the divider's screen y value is used. For example, a divider at (24,
                    // 640) puts the tooltip's top at y 640 with an x offset of 0.
                    val dividerLocation = IntArray(2).also { location ->
                        binding2.divider.getLocationOnScreen(location)
                    }
                    val position = Point(dividerLocation[0], dividerLocation[1])
                    val popUpWindow = popup.window as PopupWindow

                    // Show the popup under dividerView
                    popUpWindow.showAtLocation(
                        parentView,
                        Gravity.TOP,
                        0,
                        position.y,
                    )
                    // The dimming is applied after showAtLocation because the popup's root view
                    // carries WindowManager.LayoutParams only once it is attached to a window.
                    // Before showing, this cast would fail.
                    val container = (popUpWindow.contentView.rootView)
                    val windowManager =
                        popUpWindow.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val layoutParams = container.layoutParams as WindowManager.LayoutParams
                    // add flag
                    layoutParams.flags =
                        layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    // dim the content behind the popup
                    layoutParams.dimAmount = 0.5f
                    // Sends the new flags and dim amount to the window already on screen; changing
                    // layoutParams alone has no effect.
                    windowManager.updateViewLayout(container, layoutParams)
                }
            }

            7 -> {
                loadingDialog?.dismiss()
                // A null navController means nothing happens. A navigation failure, such as an
                // action that the current destination cannot reach, is caught and logged instead
                // of crashing.
                try {
                    navController?.navigate(
                        R.id.actionUpdateVote,
                        Bundle().apply { putBoolean("isEdit", true) }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppLogger.error("BaseFragment", "onNavigation - navDirections", e)
                }
            }
        }
    }
}
