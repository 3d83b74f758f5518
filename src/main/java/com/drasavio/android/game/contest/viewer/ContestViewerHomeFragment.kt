/*
 * The viewer's home list, built on the shared ContestVoteViewModel. onDataReady asks for a fresh
 * balance, wires the dismiss action to the enclosing ContestVoteFragment, and feeds every
 * balanceListFlow emission into a ContestListAdapter while STARTED. Item events go to a
 * GameEventHandler bound to this fragment.
 */
package com.drasavio.android.game.contest.viewer

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import com.drasavio.android.R
import app.contest.viewer.ContestVoteFragment
import app.contest.viewer.ContestVoteViewModel
import app.ui.binding.ListWithToolbarBinding
import app.util.collectWithLifecycle
import app.contest.ContestListAdapter
import app.contest.GameEventHandler

class ContestViewerHomeFragment : BaseFragment<ListWithToolbarBinding, ContestVoteViewModel>() {

    /**
     * The view model is the contest sheet's, the live game screen's (past the nav host and the sheet),
     * so the balance and list survive switching between child screens.
     */
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: ContestVoteViewModel by viewModels(ownerProducer = { parentFragmentSkipNavHost.requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.contest_fragment_viewer_home

    override fun onDataReady() {

        // The refresh is requested before the list is wired, so the first emission collected may
        // already carry the new balance.
        viewModel.refreshBalance()

        val game = parentFragmentSkipNavHost as? ContestVoteFragment

        binding.apply {
            toolbar.setOnClickDismiss { game?.dismissSheet() }
            val adapter = ContestListAdapter(
                false, GameEventHandler(this@ContestViewerHomeFragment, 8)::invoke
            )
            itemList.adapter = adapter

            collectWithLifecycle(viewModel.balanceListFlow, Lifecycle.State.STARTED) {
                adapter.submitData(it)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
