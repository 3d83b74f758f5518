/*
 * Lists the respondents held by the shared VotingViewModel, which is taken from the owner
 * fragment's store, the same one the detail screen writes its answer into. The adapter is
 * refreshed from respondentsFlow while the view is STARTED. Scrolling to the end asks the view
 * model for more only while it reports more to load.
 */
package com.drasavio.android.voting.creator

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import com.drasavio.android.R
import gf.VotingRespondentListBinding
import rj.VotingRespondentAdapter
import rj.VotingViewModel
import ve.BaseFragment
import ve.launch
import ve.observe

class VotingRespondentListFragment : BaseFragment<VotingRespondentListBinding, VotingViewModel>() {

    override val layoutId: Int = R.layout.voting_fragment_respondent_list

    // Shared with the owner fragment, created through the Koin factory
    override val viewModel: VotingViewModel by run {
        val ownerProducer = { ownerFragment() }
        createViewModelLazy(
            VotingViewModel::class,
            { ownerProducer().viewModelStore },
            { getViewModelFactory(ownerProducer(), VotingViewModel::class, null, null, getKoinScope()) }
        )
    }

    override fun initView() {
        val adapter = VotingRespondentAdapter()
        // If respondentsList is null, no adapter or load-more callback is attached.
        binding.respondentsList?.apply {
            this.adapter = adapter
            // The hasMore check means no coroutine is launched once the view model reports nothing
            // left to load.
            setup(onLoadMore = {
                if (viewModel.hasMore)
                    viewModel.launch {
                        viewModel.loadRespondents()
                    }
            })
        }
        observe(viewModel.respondentsFlow, Lifecycle.State.STARTED) {
            adapter.submitData(it)
        }
    }
}
