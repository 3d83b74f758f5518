/*
 * Shows a two-page chat list (all rooms and unread) in a ViewPager2 with a tab strip, plus
 * pull-to-refresh. onDataReady wires the search field, pager, tabs and observers, and registers
 * the local broadcast receiver. onResume starts the data source sync if the parent's view model
 * has not yet, marks the source foreground and refreshes with MainApplication's pending time.
 * onPause clears the foreground flag and unregisters the receiver. receiverRegistered keeps the
 * receiver registered at most once across onDataReady and onResume.
 */
package app.chat2

import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.chat.model.SyncState
import app.event.editor.TabPagerAdapter
import app.feature.helpers.AppHelpers
import app.home.fragment.ViewerMainViewModel
import app.lifecycle.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.receiver.EventReceiver
import app.ui.binding.SearchPageBinding2
import com.drasavio.android.base.MainApplication

/**
 * Main Chat History screen.
 */
class ChatTabsFragment : BaseFragment<SearchPageBinding2, ConversationViewModel>(){

    private lateinit var pagerAdapter: TabPagerAdapter
    @get:JvmName("viewModelOf") private val viewModel: ConversationViewModel by viewModel()
    /**
     * Scoped to the parent fragment, so its isChatConnected flag outlives this fragment and is
     * shared with other fragments under the same parent.
     */
    val chatViewModel: ViewerMainViewModel by viewModel(ownerProducer = { requireParentFragment() })

    private val eventReceiver = EventReceiver(this, 24)
    private var receiverRegistered = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_dm;
    }

    override fun getViewModel(): ConversationViewModel {
        return viewModel
    }

    override fun onDataReady() {

        val searchInput = binding2.searchView.input
        // Clearing focus in a posted runnable runs it after the current setup work, so the search
        // field does not stay focused.
        searchInput.post {
            searchInput.clearFocus()
        }

        binding2.searchView.observeQuery(viewLifecycleOwner) {}

        binding2.appBar.setOnDmLeftClick(FragmentClickListener2(this, 0))
        binding2.appBar.setOnDmRightClick(FragmentClickListener2(this, 1))

        binding2.refreshLayout.setOnRefreshListener {
            getViewModel().refreshListData(0)
        }

        val fragmentsList = listOf<Fragment>(
                ConversationTabFragment(),
                UnreadConversationTabFragment(),
        )
        pagerAdapter = TabPagerAdapter(
                childFragmentManager, viewLifecycleOwner.lifecycle, fragmentsList, 4
        )
        binding2.pager.adapter = pagerAdapter
        // With two pages and a limit of 2, both lists stay alive and switching tabs does not
        // recreate either.
        binding2.pager.offscreenPageLimit = 2
        binding2.tabs
                .setTabs(
                        listOf(getString(R.string.rooms),getString(R.string.unreads))
                )
        binding2.tabs.updateBadge(getViewModel().selectedTabIndex.value)

        // Tab taps move the pager, and the pager's page callback updates the badge, so both a tap
        // and a swipe end in updateBadge.
        binding2.tabs.onSelectionChanged = { index ->
            binding2.pager.currentItem = index
        }
        binding2.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding2.tabs.updateBadge(position)
            }
        })

        // Any new cached channel data stops the pull-to-refresh spinner.
        observe(getViewModel().cachedChannelsData) {
            binding2.refreshLayout.isRefreshing = false
        }

        observe(getViewModel().selectedTabIndex) {
            binding2.tabs.updateBadge(it)
        }

        chatViewModel.startAfterLoad()

        val intentFilter = IntentFilter("COMMOM_EVENT_FILTER")
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Registered here or on resume, and removed in onPause.
        if (!receiverRegistered) {
            localBroadcastManager.registerReceiver(eventReceiver, intentFilter)
            receiverRegistered = true
        }

    }

    override fun onPause() {
        super.onPause()
        (getViewModel().chatDataSource as DmManagerImpl).isForeground = false
        // Clearing the flag together with unregistering lets onResume register again; without it
        // the receiver would stay off after the first pause.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(eventReceiver)
        receiverRegistered = false
    }

    override fun onResume() {
        super.onResume()
        if (!chatViewModel.isChatConnected) {
            // Starts the repository sync once per shared view model
            (getViewModel().chatDataSource as DmManagerImpl).startSync()
            chatViewModel.isChatConnected = true
        }
        (getViewModel().chatDataSource as DmManagerImpl).isForeground = true
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(eventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
            receiverRegistered = true
        }
        // If the refresh with the pending time throws, the list is refreshed with 0 instead and
        // pendingRefreshTime is not reset, so the next resume uses it again.
        try {
            val time = MainApplication.pendingRefreshTime
            getViewModel().refreshListData(time)
            MainApplication.pendingRefreshTime = 0L
        } catch (e: Exception) {
            getViewModel().refreshListData(0L)
        }
        AppHelpers.runWithContext(requireContext()) {}
    }
}
