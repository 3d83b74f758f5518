/*
 * Shows a voting list with a filter popup that hands a chosen VoteCategory to the view model.
 * onDataReady builds the popup bound to the view model and sends clicks on its rows and on the
 * screen's buttons to listeners on this fragment. It also attaches a VotingListAdapter and
 * observes voteList into it. handleResult starts the selection work on the IO dispatcher and
 * closes the popup.
 */
package com.drasavio.android.game.voting.creator

import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.base.launchOnIoDispatcher
import app.ui.binding.ScreenListBinding
import app.ui.binding.TextListBinding
import com.drasavio.android.R
import app.contest.ClickDispatcher
import app.contest.GameEventHandler
import app.contest.ScreenProvider
import app.game.dialog.LazyInitializer
import app.player.LazyViewModel
import popup.ChatPopup
import app.publisher.list.ViewModelStoreProducer
import app.lifecycle.ViewModelUtils
import app.category.VoteCategory
import app.voting.FragmentClickListener
import app.voting.FragmentTouchListener
import app.voting.SelectVoteTypeLambda
import app.voting.SubmitVotingDataLambda
import app.voting.VisibilityToggleListener
import app.voting.VotingListAdapter
import app.voting.VotingSheetFragment
import app.voting.VotingViewModel

class InEventVotingFragment : BaseFragment<ScreenListBinding, VotingViewModel>() {
    /**
     * This is created in onDataReady and stays null before that, so handleResult dismisses nothing
     * until then.
     */
    var loadingDialog: ChatPopup? = null

    // the same owner producer backs both the view model store and its factory
    private val viewModel: LazyViewModel.Of<VotingViewModel> = run {
        val ownerProducer = ScreenProvider(this, 18)
        val factoryProducer = LazyInitializer(28, this, ownerProducer)
        ViewModelUtils.createViewModelLazy(
            this,
            VotingViewModel::class,
            ViewModelStoreProducer(ownerProducer, 2),
            factoryProducer,
        )
    }
    val viewModel_: VotingViewModel get() = viewModel.value
    override fun getViewModel(): VotingViewModel = viewModel_
    override fun getLayoutId(): Int = R.layout.voting_fragment_in_event

    companion object {
        const val STABLE = 0
        const val INITIAL_VALUE = 0
    }

    override fun onDataReady() {
        loadingDialog = ChatPopup(
            context = requireContext(),
            layoutRes = R.layout.voting_popup_filter,
            lifecycleOwner = viewLifecycleOwner,
        )
        (loadingDialog?.binding as TextListBinding?)?.apply {
            setItem(viewModel.value)
            // Each row gets a FragmentClickListener on this fragment, told apart by its index. The
            // app bar's back button below uses 2, so indices 0 through 5 are all in use.
            titleText.setOnClickListener(FragmentClickListener(this@InEventVotingFragment, 3))
            timeText.setOnClickListener(FragmentClickListener(this@InEventVotingFragment, 4))
            footerText.setOnClickListener(FragmentClickListener(this@InEventVotingFragment, 5))
            subtitleText.setOnClickListener(FragmentClickListener(this@InEventVotingFragment, 0))
            bodyText.setOnClickListener(FragmentClickListener(this@InEventVotingFragment, 1))
        }

        binding2.apply {
            val adapter = VotingListAdapter(true, GameEventHandler(this@InEventVotingFragment, 27)::invoke)

            iconImage.setOnClickListener(ClickDispatcher(16, this@InEventVotingFragment, this))

            appBar.btnLeft.setOnClickListener(FragmentClickListener(this@InEventVotingFragment, 2))

            itemList.apply {
                setAdapter(adapter)

                // This is null when the parent is some other fragment type.
                val sheetFragment = parentFragmentSkipNavHost as? VotingSheetFragment

                setOnTouchListener(
                    FragmentTouchListener(sheetFragment, 1),
                )
            }

            // headerImage and bottomActions share one listener type on the same binding, told
            // apart by 0 and 1.
            headerImage.setOnClickListener(VisibilityToggleListener(this, 0))

            bottomActions.setOnClickListener(VisibilityToggleListener(this, 1))

            ViewModelUtils.observe(
                this@InEventVotingFragment,
                viewModel_.voteList,
                Lifecycle.State.STARTED,
                SubmitVotingDataLambda(adapter, null) as suspend (Any?) -> Unit,
            )
        }
    }

    /**
     * Passes the category and the view model to SelectVoteTypeLambda, launched on the IO
     * dispatcher, then closes the filter popup if it exists.
     */
    fun handleResult(data: VoteCategory) {
        val value = viewModel.value
        value.launchOnIoDispatcher(SelectVoteTypeLambda(data, value, null))
        loadingDialog?.dismiss()
    }

}
