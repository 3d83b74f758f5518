/*
 * Starts loading contests when the view is built and lists them with a filter adapter. The view
 * model is owned by the host fragment's parent, so a selection made here is visible to other
 * fragments sharing that owner. The list is refilled on each candidatesFlow emission while
 * STARTED.
 */
package com.drasavio.android.contest.viewer

import androidx.lifecycle.Lifecycle
import com.drasavio.android.R
import gf.FragmentContestViewerHomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment
import ve.observe
import xe.ContestFilterAdapter
import y.setupNavigation
import ze.ContestCandidateHost
import ze.ContestToolbarListener
import ze.ContestViewerViewModel

class ContestViewerHomeFragment :
    BaseFragment<FragmentContestViewerHomeBinding, ContestViewerViewModel>() {

    // Shared with the parent of the host fragment
    override val viewModel: ContestViewerViewModel by viewModel(
        ownerProducer = {
            hostFragment().requireParentFragment()
        }
    )

    override val layoutResId = R.layout.contest_fragment_viewer_home

    override fun initView() {
        // This runs on every initView call, before the list observer is registered.
        viewModel.loadContests()
        val host = hostFragment() as? ContestCandidateHost
        binding.toolbar.setupNavigation(ContestToolbarListener(host, 1))
        val filterAdapter = ContestFilterAdapter { model ->
            model.id?.let { viewModel.selectContest(it) }
        }
        binding.contestList.adapter = filterAdapter
        observe(viewModel.candidatesFlow, Lifecycle.State.STARTED) { candidates ->
            filterAdapter.submitData(candidates)
        }
    }
}
