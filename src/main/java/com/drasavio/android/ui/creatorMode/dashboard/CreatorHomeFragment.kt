/*
 * Shows the creator dashboard. A segmented tab layout picks a dashboard mode, the view model loads
 * data for that mode, and a flow of dashboard data fills the top-live list, whose item clicks open
 * the live detail screen. The chosen tab position is saved in MySharePrf and restored when the
 * view is set up, while onResume reloads using the view model's currentMode.
 */
package com.drasavio.android.ui.creatorMode.dashboard

import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.drasavio.android.R
import com.drasavio.android.ui.creatorMode.eventDetail.LiveDetailCreatorActivity
import bf.MySharePrf
import fg.CollectionsActionViewModel
import gf.FragmentCreatorHomeBinding
import gg.ToolbarBackListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ve.BaseFragment
import ve.observeFlow
import yg.CreatorHomeClickListener
import yg.CreatorHomeViewModel
import yg.TopLiveAdapter
import yj.getDimenPx
import yj.setOnCornerStyleSegmented
import kotlinx.coroutines.delay

class CreatorHomeFragment : BaseFragment<FragmentCreatorHomeBinding, CreatorHomeViewModel>() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so its state is shared with other
     * fragments of that activity.
     */
    private val creatorViewModel: CreatorHomeViewModel by sharedViewModel()
    private val collectionsActionViewModel: CollectionsActionViewModel by sharedViewModel()

    val topLiveAdapter = TopLiveAdapter {
        // Passes only the clicked item's code to the detail activity.
        startActivity(LiveDetailCreatorActivity.INTENT_FACTORY.createIntent(requireActivity(), it.code))
    }

    override fun getViewModel(): CreatorHomeViewModel = creatorViewModel

    override fun getLayoutId(): Int = R.layout.fragment_creator_home

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not just on first creation.
        getViewModel().loadDashboard(getViewModel().currentMode)
    }

    override fun initView() {
        binding.also {
            it.viewHeader.setOnClickListener(CreatorHomeClickListener(this@CreatorHomeFragment, 0))
            it.toolbar.imgIconLeft.setOnClickListener(CreatorHomeClickListener(this@CreatorHomeFragment, 1))

            getDimenPx(R.dimen.dp_8)
            it.tabLayoutTitle.setOnCornerStyleSegmented()
            it.btnMore.setOnClickListener(CreatorHomeClickListener(this@CreatorHomeFragment, 2))
            it.rvTopLive.adapter = topLiveAdapter
            it.rvTopLive.isNestedScrollingEnabled = false
            it.tabLayoutTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab position is both the saved mode and the loadDashboard argument:
                    // selecting the second tab stores 1 and loads mode 1.
                    tab?.position?.let { position ->
                        MySharePrf.instance.getCurrentDashBoardMode = position
                        getViewModel().loadDashboard(position)
                        it.scrollContainer.w(0)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // Restore selected tab
            it.tabLayoutTitle.getTabAt(MySharePrf.instance.getCurrentDashBoardMode)?.select()

            // Collected only while the lifecycle is at least STARTED.
            observeFlow(getViewModel().dashboardData, Lifecycle.State.STARTED) {
                it?.topLives?.let {
                    if (it.isNotEmpty()) {
                        // Waits only when there are items, so an empty list clears at once.
                        delay(200)
                    }
                    // The list is changed in place with no diffing, so the whole adapter is
                    // refreshed.
                    topLiveAdapter.items.clear()
                    topLiveAdapter.items.addAll(it)
                    topLiveAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onActionClick(actionId: Int, data: Any?) {
        when (actionId) {
            2 -> {
                // Id 2 matches the btnMore listener. Ids 0 and 1 reach the empty else branch here.
                ToolbarBackListener.create(R.navigation.my_wallet_navigation, 2).show(childFragmentManager)
            }

            else -> {}
        }

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
