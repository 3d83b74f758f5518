/*
 * Shows the screen for creating or editing a rating vote, using the VotingViewModel held in the
 * host fragment's ViewModelStore. initView fills the toolbar, button, question field and five
 * option labels from view-model state. It sends question and prize edits back to the view model.
 * It collects the prize list and the in-voting flag while the view is at least STARTED, keeping
 * the adapter's selection in step. Destroying the view clears the view model's updateVote flag.
 */
package com.drasavio.android.voting.creator

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.collectOnViewLifecycle
import com.drasavio.android.R
import databinding.VotingFragmentCreateVotingBinding
import listutils.PostListUtils
import navargs.ArgsLazy
import viewutils.title
import voting.CreateRatingFragmentArgs
import voting.ListTouchListener
import voting.NumberPrizeAdapter
import voting.VotingHost
import voting.VotingViewModel

class CreateRatingFragment :
    BaseFragment<VotingFragmentCreateVotingBinding, VotingViewModel>() {
    override val layoutId: Int = R.layout.voting_fragment_create_voting
    /**
     * The view model is stored in the host fragment's store, not this fragment's, so its state
     * stays while the host lives even after this fragment is destroyed.
     */
    override val viewModel: VotingViewModel by run {
        val ownerProducer = { hostFragment() }
        val factoryProducer = CreateRatingViewModelProvider(ownerProducer, this)
        createViewModelLazy(VotingViewModel::class, CreateRatingViewModelStoreProvider(ownerProducer), factoryProducer)
    }
    /**
     * Arguments are read on first access, and reading args while the fragment's arguments are null
     * throws IllegalStateException.
     */
    private val args: CreateRatingFragmentArgs by ArgsLazy(CreateRatingFragmentArgs::class, CreateRatingArgumentsProvider(this))

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset on every view destruction, so updateVote is false once this screen's view is gone.
        viewModel.updateVote = false
    }

    override fun initView() {
        binding.apply {
            // isEditVoting chooses both texts: true gives the edit title and the save label, false
            // gives the create title and the complete label.
            toolbar.title(getString(if (args.isEditVoting) R.string.voting_create_lb_edit_voting else R.string.voting_create_lb_create_voting))
            btnCreate.setText(if (args.isEditVoting) R.string.voting_detail_lb_save else R.string.voting_create_lb_complete)
            // The cast yields null when the host is not a VotingHost, and the listener is then
            // built with null.
            jv.setOnTouchListener(ListTouchListener(hostFragment() as? VotingHost, 0))
            txfQuestion.setOnChangedListener { viewModel.question(it) }
            // A selected prize whose value is null is sent to the view model as 0.
            val numberPrizeAdapter = NumberPrizeAdapter { viewModel.prize(it.prize ?: 0) }
            // The question is read once here and not observed, so later changes to data do not
            // refresh the field.
            viewModel.data.value.let {
                txfQuestion.setTextField(it.question)
            }
            // The ordered stats are indexed 0 to 4, so at least five entries are needed, and fewer
            // throw IndexOutOfBoundsException. Nothing is set when the wrapper or its stats are
            // null.
            viewModel.votingDetailWrapper.value?.votingStats?.let { stats ->
                val ratings = PostListUtils.ordered(stats)
                tbOptionFifth.text = ratings[4].answer
                tbOptionFourth.text = ratings[3].answer
                tbOptionThird.text = ratings[2].answer
                tbOptionSecond.text = ratings[1].answer
                tbOptionFirst.text = ratings[0].answer
            }
            rv.adapter = numberPrizeAdapter
            collectOnViewLifecycle(viewModel.prizeList, Lifecycle.State.STARTED) {
                numberPrizeAdapter.submitData(it)
            }
            // While voting, keep the saved prize selected or pick the first one; otherwise mark the first one (-1 if none)
            collectOnViewLifecycle(viewModel.isInVoting, Lifecycle.State.STARTED) { inVoting ->
                if (inVoting) {
                    val prize = viewModel.data.value.prize
                    // A saved prize of 0 counts as none chosen, so the first listed prize is used
                    // instead.
                    if (prize != 0) {
                        numberPrizeAdapter.selectedPrize = prize
                        numberPrizeAdapter.notifyDataSetChanged()
                    } else {
                        val first = PostListUtils.getOrNull(numberPrizeAdapter.listData, 0)
                        // With an empty list the selection becomes -1 and no prize is reported.
                        numberPrizeAdapter.selectedPrize = first?.prize ?: -1
                        if (first != null) {
                            numberPrizeAdapter.onPrizeSelected(first)
                        }
                    }
                } else {
                    val first = PostListUtils.getOrNull(numberPrizeAdapter.listData, 0)
                    numberPrizeAdapter.selectedPrize = first?.prize ?: -1
                    numberPrizeAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
