/*
 * Shows one contest's candidates and, when a candidate is tapped, makes it the current detail in
 * the view model, reloads, and moves to the supporter list. The view model is owned by the host
 * fragment's parent, so any fragment that resolves the same owner shares this state. Each emitted
 * contest detail refills the list, and a null detail is only logged.
 */
package com.drasavio.android.contest.viewer

import androidx.lifecycle.Lifecycle
import com.drasavio.android.R
import gf.FragmentContestViewerDetailBinding
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import q3.ContestClickListener
import r3.NavigationAction
import ve.BaseFragment
import ve.observe
import xe.ContestDetailAdapter
import y.setupNavigation
import ze.ContestCandidateHost
import ze.ContestToolbarListener
import ze.ContestViewerViewModel

class ContestViewerDetailFragment :
    BaseFragment<FragmentContestViewerDetailBinding, ContestViewerViewModel>() {

    // Shared with the parent of the host fragment
    override val viewModel: ContestViewerViewModel by viewModel(
        ownerProducer = {
            hostFragment().requireParentFragment()
        }
    )


    override val layoutResId = R.layout.contest_fragment_viewer_detail

    override fun initView() {
        // The safe cast gives null when the host does not implement ContestCandidateHost, and that
        // null goes to the toolbar listener unchanged.
        val candidateHost = hostFragment() as? ContestCandidateHost
        binding.toolbar.setupNavigation(
            ContestToolbarListener(candidateHost, 0)
        )
        val candidateAdapter = ContestDetailAdapter { candidate ->
            viewModel.contestDetailState.value = candidate
            viewModel.reload()
            viewModel.navigate(
                NavigationAction(R.id.action_contestViewerDetailFragment_to_contestViewerSupporterListFragment),
                false
            )
        }
        binding.candidateList.adapter = candidateAdapter
        binding.supporterButton.setOnClickListener(ContestClickListener(this, 8))
        // Updates are delivered for the STARTED lifecycle state.
        observe(viewModel.contestDetailFlow, Lifecycle.State.STARTED) {
            if (it != null) {
                // The adapter gets the whole detail before the candidate rows are submitted.
                candidateAdapter.contestDetail = it
                candidateAdapter.submitData(it.listCandidate())
            } else {
                AppLogger.e("ContestViewerDetailFragment --contestDetail null")
            }
        }
    }
}
