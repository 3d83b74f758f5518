/*
 * Shows the form for creating or editing a rating, and the isEdit navigation argument chooses the
 * title and save-button text. When the view is ready it fills the question and answer fields from
 * the view model, attaches the prize adapter, and observes the prize packages and the busy state
 * at the STARTED level. Leaving the view clears the view model's initialized flag.
 */
package com.drasavio.android.game.voting.creator

import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.ui.binding.EditProfileFormBinding
import android.os.Bundle
import androidx.navigation.NavArgsLazy
import com.drasavio.android.R
import app.contest.ClickDispatcher2
import app.contest.ScreenProvider
import app.game.dialog.LazyInitializer
import app.luckynumber.game.FragmentProvider
import app.player.LazyViewModel
import app.publisher.list.ViewModelStoreProducer
import app.voting.RatingPrizeAdapter
import app.lifecycle.ViewModelUtils
import app.voting.CreateRatingFragmentArgs
import app.voting.FragmentTouchListener
import app.voting.PrizeSelectionLambda
import app.voting.RatingFieldUpdater
import app.voting.RatingPrizeUpdater
import app.voting.SubmitRatingDataLambda
import app.voting.VotingSheetFragment
import app.voting.VotingViewModel

class CreateRatingFragment : BaseFragment<EditProfileFormBinding, VotingViewModel>() {
   // the same owner producer backs both the view model store and its factory
   private val viewModel: LazyViewModel.Of<VotingViewModel> = run {
       val ownerProducer = ScreenProvider(this, 17)
       val factoryProducer = LazyInitializer(27, this, ownerProducer)
       ViewModelUtils.createViewModelLazy(
           this,
           VotingViewModel::class,
           ViewModelStoreProducer(ownerProducer, 1),
           factoryProducer,
       )
   }
   val viewModel_: VotingViewModel get() = viewModel.value
   override fun getViewModel(): VotingViewModel = viewModel_
   override fun getLayoutId(): Int = R.layout.voting_fragment_create_voting


   companion object {
        const val STABLE = 0
        const val INITIAL_VALUE = 0
    }

    /**
     * The arguments are parsed on first access from the bundle that FragmentProvider returns, then
     * cached for later reads of value.
     */
    private val stateLazy = NavArgsLazy(CreateRatingFragmentArgs::class) { FragmentProvider(this, 14)() as Bundle }

    override fun onDataReady() {
        binding2.appBar.tvTitle.text =
            if (!(stateLazy.value as CreateRatingFragmentArgs).isEdit) getString(R.string.create_new_rating) else getString(R.string.edit_rating)
        binding2.appBar.btnLeft.setOnClickListener(ClickDispatcher2(this, 20))
        binding2.saveButton.setText(if ((stateLazy.value as CreateRatingFragmentArgs).isEdit) R.string.edit else R.string.create_rating)
        // This is null when the parent is not a VotingSheetFragment, and the touch listener then
        // receives null.
        val sheetFragment = parentFragmentSkipNavHost as? VotingSheetFragment

        binding2.scrollContainer.setOnTouchListener(
            FragmentTouchListener(sheetFragment, 0),
        )
        binding2.inputField.onTextChanged = RatingFieldUpdater(this)
        val adapter = RatingPrizeAdapter(RatingPrizeUpdater(this))
        val currentBody = viewModel_.createBody.value
        binding2.inputField.setTextField(viewModel_.createBody.value.question)
        // Copies the first five stats onto the fields in reverse: index 4 to firstEditText, 3 to
        // thirdEditText, 2 to fourthEditText, 1 to secondEditText and 0 to textEditText. The list
        // needs at least five entries or indexing throws.
        viewModel_.selectedVoting.value?.votingStats?.let {
            val list = it.toList()
            binding2.firstEditText.setText((list[4]).answer)
            binding2.thirdEditText.setText((list[3]).answer)
            binding2.fourthEditText.setText((list[2]).answer)
            binding2.secondEditText.setText((list[1]).answer)
            binding2.textEditText.setText((list[0]).answer)
        }
        binding2.recyclerList.adapter = adapter

        // The prize adapter is fed only through this observer, so the list stays empty until
        // prizePackages emits.
        ViewModelUtils.observe(
            this,
            viewModel_.prizePackages,
            Lifecycle.State.STARTED,
            SubmitRatingDataLambda(adapter, null) as suspend (Any?) -> Unit,
        )

        ViewModelUtils.observe(
            this,
            viewModel_.isBusy,
            Lifecycle.State.STARTED,
            PrizeSelectionLambda(this, adapter, null) as suspend (Any?) -> Unit,
        )
    }

    /**
     * Clears the flag after the view is torn down, so the view model reads as not initialized when
     * the next view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel_.isInitialized = false
    }

}
