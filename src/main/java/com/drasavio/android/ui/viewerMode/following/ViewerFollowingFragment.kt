/*
 * Shows the followed-authors feed and refreshes it from several triggers. setupViews builds the
 * adapter with its click handlers, wires the list, toolbar and swipe-to-refresh, and starts
 * collecting flows. Results from followingList fill the adapter and end both the refresh spinner
 * and paging. Follow and viewer state flows are passed back into their own view models.
 * fetchFollowing runs on pull or refresh, on resume when the viewer view model asks for it, on a
 * "live_change" broadcast, and after returning from an author profile. The navigation menu opens
 * only when no live or event session is active.
 */
package com.drasavio.android.ui.viewerMode.following

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.drasavio.android.R
import com.drasavio.commoncomponents.utils.MoshiHelper

import base.BaseFragment
import base.collectFlow

import collection.CollectionsActionViewModel

import databinding.FragmentViewerFollowingBinding

import feed.FollowingFeedAdapter
import feed.FollowingViewModel

import com.drasavio.commoncomponents.recyclerview.LoadingAdapter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import popup.PopupClickListener

import viewer.ViewerViewModel

class ViewerFollowingFragment : BaseFragment<FragmentViewerFollowingBinding, FollowingViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val followingViewModel: FollowingViewModel by viewModel()
    override fun getViewModel(): FollowingViewModel {
        return followingViewModel
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * share its state.
     */
    private val viewerViewModel: ViewerViewModel by sharedViewModel()

    private val followViewModel: CollectionsActionViewModel by sharedViewModel()

    /**
     * This is nullable until setupViews runs, so every use below is a safe call.
     */
    var adapter: FollowingFeedAdapter? = null
    private val loadingAdapter = LoadingAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_viewer_following

    override fun setupViews() {
        // The adapter is built with broadcasting off, and each click type is routed to a handler
        // in this class.
        adapter = FollowingFeedAdapter(
            isBroadcasting = false,
            onClickAuthor = this::onClickAuthor,
            onClickLiveSchedule = this::onClickLiveSchedule,
            onClickEdit = this::onClickEdit,
            onClickShare = this::onClickShare,
            onClickLike = this::onClickLike
        )

        binding.recyclerView?.apply {
            this.adapter = this@ViewerFollowingFragment.adapter
            this.setLoadingAdapter(loadingAdapter)
            // setupSimple is given refresh as its callback, so it resets paging and refetches.
            setupSimple { this@ViewerFollowingFragment.refresh() }
        }
        
        binding.toolbar.setOnClickChat {
        }
        binding.toolbar.setOnClickMenu {
            showNavigationMenu()
        }
        binding.toolbar.setOnClickSearch {
        }
        binding.toolbar.setOnClickNotification {
        }

        binding.swipeRefresh.setOnRefreshListener(this::refresh)
        binding.primaryAction.setOnClickListener(PopupClickListener(binding, 18))
        binding.secondaryAction.setOnClickListener(PopupClickListener(this, 19))


        // This flow is collected only while RESUMED, so results that arrive when the screen is not
        // resumed are not applied until it resumes.
        collectFlow(this, getViewModel().followingList, Lifecycle.State.RESUMED) {
            if (it?.success == true) {
                adapter?.update(it.response?.list)
                adapter?.isUpdate = true
                // An empty page ends scrolling only when offset is true, while an empty result
                // with offset false or null leaves endScroll unchanged.
                if (it.response?.list?.isEmpty() == true && it.offset == true) binding.recyclerView?.endScroll = true
            } else {
                // On failure the adapter is given null, and both branches then stop the spinner
                // and mark paging finished.
                adapter?.update(null)
                adapter?.isUpdate = true
            }
            adapter?.setFitHomePip(true)
            binding.swipeRefresh.isRefreshing = false
            binding.recyclerView?.scrollable?.isFinish = true
        }

        /*Observe data followed*/
        collectFlow(
            this,
            followViewModel.followState,
            Lifecycle.State.STARTED
        ) { followViewModel.followStateChanged(it) }
        collectFlow(
            this,
            viewerViewModel.viewerState,
            Lifecycle.State.STARTED
        ) { viewerViewModel.observeState(it) }
        collectFlow(
            this,
            viewerViewModel.clickEvents,
            Lifecycle.State.STARTED
        ) { viewerViewModel.observeClickEvents(it) }
    }

    override fun onResume() {
        super.onResume()
        // A fetch on resume happens only when the shared viewer view model sets shouldRefresh.
        if (viewerViewModel.shouldRefresh) {
            getViewModel().fetchFollowing()
        }
        // This is registered here and unregistered in onPause, so "live_change" events are heard
        // only while resumed.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(balanceReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(balanceReceiver)
    }
    //region BroadcastReceiver
    private val balanceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra("event")?.let {
                when (it) {
                    "live_change" -> {
                        getViewModel().fetchFollowing()
                    }
                }
            }
        }
    }
    //endregion

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any return from the launched activity refetches the feed, including a cancelled one,
        // because the result is not inspected.
        followingChanged()
    }

    //region ON EVENTS
    private fun onClickEdit(image: ImageView, position: Int, adapter: FollowingFeedAdapter, model: FeedModel) {

    }

    private fun onClickLike(image: ImageView, position: Int, adapter: FollowingFeedAdapter, model: FeedModel) {

    }

    /**
     * This calls showShareMenu and then also builds and shows a ShareSheetMenu, where only TEVI
     * and SHARE_TO_STORY react, with a toast.
     */
    private fun onClickShare(image: ImageView, position: Int, adapter: FollowingFeedAdapter, model: FeedModel) {
        requireContext().let {
            showShareMenu()
        }
        ShareSheetMenu(
            requireActivity(),
            onClickOption = { option ->
                when(option) {
                    ShareSheetMenu.ShareType.TEVI -> {
                        Toast.makeText(requireContext(), "Coming Soon :D", Toast.LENGTH_SHORT).show()
                    }

                    ShareSheetMenu.ShareType.COPY -> {

                    }
                    ShareSheetMenu.ShareType.SHARE_LINK -> {

                    }
                    ShareSheetMenu.ShareType.SHARE_TO_STORY -> {
                        Toast.makeText(requireContext(), "Coming Soon :D", Toast.LENGTH_SHORT).show()
                    }
                    ShareSheetMenu.ShareType.FAVORITE -> {

                    }
                    ShareSheetMenu.ShareType.OTHER -> {

                    }
                }
            }
        ).show()
    }

    private fun onClickLiveSchedule(image: ImageView, position: Int, adapter: FollowingFeedAdapter, model: FeedModel) {
    }

    /**
     * Whether or not the author matches authModel, the same profile intent is launched with the
     * author serialized to JSON by Moshi, and the result comes back through resultLauncher.
     */
    private fun onClickAuthor(model: FeedAuthorModel) {
        when (authModel?.id) {
            model.id -> {
                Intent(
                    getContext(),
                    AuthorProfileActivity::class.java
                ).apply {
                    putExtra(AppConstants.AUTHOR, MoshiHelper.toJsonString(model))
                }.also {
                    resultLauncher.launch(it)
                }
            }
            else -> {
                Intent(
                    getContext(),
                    AuthorProfileActivity::class.java
                ).apply {
                    putExtra(AppConstants.AUTHOR, MoshiHelper.toJsonString(model))
                }.also {
                    resultLauncher.launch(it)
                }
            }
        }
    }
    //endregion

    private fun showNavigationMenu() {
        // The menu is built only when neither the live session nor the event session has a liveId,
        // and otherwise a toast is shown instead.
        if (viewerViewModel.liveSessionModel?.liveId == null && viewerViewModel.eventSessionModel?.liveId == null) {
            val menus = arrayListOf<NavigationMenu>()

            menus.add(
                NavigationMenu(
                    title = "Who's Online",
                    description = "Show people who are going live",
                    responseId = 1
                )
            )

            menus.add(
                NavigationMenu(
                    title = "All Categories",
                    description = "Manage you category list",
                    responseId = 2
                )
            )

            menus.add(
                NavigationMenu(
                    title = "My Order",
                    description = "Manage transactions of orders",
                    chipText = "New",
                    responseId = 3
                )
            )

            menus.add(
                NavigationMenu(
                    title = "Nimbus webs",
                    description = "About our nimbusTeam",
                    hasDivider = true,
                    responseId = 4
                )
            )

            menus.add(
                NavigationMenu(
                    title = "Settings",
                    description = "Settings of account",
                    responseId = 5
                )
            )

            // The "Who's Online" entry (responseId 1) is disabled only when liveList1 is an empty
            // list, and a null list leaves it enabled.
            menus.forEach {
                if (followingViewModel.liveList1?.isEmpty() == true && it.responseId == 1) {
                    it.isDisable = true
                }
            }

            showNavigationMenu(menus)
        } else {
            Toast.makeText(requireContext(), "Đang trong phiên phát sóng", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Paging state is reset before the fetch, so the reloaded list starts again from the first
     * page.
     */
    private fun refresh() {
        binding.recyclerView?.scrollable?.reset()
        getViewModel().fetchFollowing()
    }

    /**
     * This uses the same reset-then-fetch order as refresh, so an author profile change is
     * reflected from the top of the list.
     */
    private fun followingChanged() {
        binding.recyclerView?.scrollable?.reset()
        getViewModel().fetchFollowing()
    }
}
