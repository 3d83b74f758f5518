/*
 * Shows respondents from the shared view model and asks for more when the list scrolls to its end.
 * Loaded rows arrive through the respondents flow, not from the load call.
 */
package com.drasavio.android.voting.viewer

import adapters.RespondentAdapter
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.collectWhenStarted
import com.drasavio.android.R
import databinding.VotingFragmentRespondentListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import voting.VotingViewerVoteViewModel

class VotingViewerRespondentListFragment : BaseFragment<VotingFragmentRespondentListBinding, VotingViewerVoteViewModel>() {
    override val viewModel: VotingViewerVoteViewModel by viewModel(ownerProducer = { getParentFragmentIgnoreNavHost().requireParentFragment() })
    override val layoutId: Int = R.layout.voting_fragment_respondent_list

    override fun initView() {
        val adapter = RespondentAdapter()

        // The binding's recyclerView is nullable here, so paging is set up only when the view
        // exists.
        binding.recyclerView?.apply {
            setAdapter(adapter)
            doOnIsScrolledToEnd {
                // canLoadMore is checked on each end-of-list event, so no load starts while it is
                // false.
                if (viewModel.canLoadMore) {
                    viewModel.launch { viewModel.loadMoreRespondents() }
                }
            }
        }

        collectWhenStarted(viewModel.respondents, Lifecycle.State.STARTED) {
            adapter.submitData(it)
        }
    }
}
