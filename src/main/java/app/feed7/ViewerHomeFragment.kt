/*
 * Shows the viewer home feed: one video list stacks a promote banner adapter, a mixed header
 * adapter and a post adapter, all fed from a PostFeedViewModel shared with the grandparent
 * fragment. onDataReady connects flows from four view models to the app bar, the dialogs and the
 * list, builds the popups and adapters, attaches them to the list, and can hook up a native ad
 * cache. onResume and onPause work as a pair: they register and unregister two local broadcast
 * receivers, restart and pause playback, and set and clear FLAG_SECURE. onDestroyView drops the
 * adapters and the ad cache reference.
 */
package app.feed7

import app.account.AccountViewModel
import app.account.checkAndRun
import app.actions.MainViewModel
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.home.jobs.SnackBannerView
import app.base.BaseFragment
import app.campaign2.CampaignFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.home.ViewerMainFragment
import app.media.AppLogger
import app.media.NativeAdCache
import app.ui.binding.VideoFeedBindingBase
import app.dialogs2.MixedContentAdapter
import extensions.collectAware
import extensions.observeAware
import app.feature.helpers.AppHelpers
import app.home.fragment.ViewerMainViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.avatar.ExoPlayerUtils
import popup.option.OptionPopupView
import app.feed.post.FeedVideoViewHolder
import app.feed.post.PostViewHolderFactory
import app.ui.binding.CallbackAdapter
import app.prefs.SharedPrefsStore
import com.drasavio.android.ui.MainActivity

class ViewerHomeFragment : BaseFragment<VideoFeedBindingBase, PostFeedViewModel>() {

    override fun getLayoutId() = 2131558984

    companion object {
        const val DEFAULT_POSITION = 0
        const val sharedValue = 0 // read by app/callbacks/ActionInvoker.java
    }

    override fun getViewModel() = viewModel
    /**
     * Its owner is the grandparent fragment, so this fragment uses the same PostFeedViewModel
     * instance as any other fragment that asks that ancestor for one, along with its list, pager
     * and balance.
     */
    @get:JvmName("viewModelOf") val viewModel by viewModels<PostFeedViewModel>(
        {
            requireParentFragment().requireParentFragment()
        }, factoryProducer = {
            defaultViewModelProviderFactory
        })

    /**
     * Also scoped to the grandparent. It supplies the user, suspension, badge, mute and notice
     * state read in onDataReady.
     */
    private val homeViewModel by viewModels<AccountViewModel>(
        {
            requireParentFragment().requireParentFragment()
        }, factoryProducer = {
            defaultViewModelProviderFactory
        })

    /**
     * Scoped to the parent fragment. Its isInitialized flag outlives this fragment's view, which
     * is why onResume loads the feed only once per parent.
     */
    val feedViewModel by viewModels<ViewerMainViewModel>(
        {
            requireParentFragment()
        }, factoryProducer = {
            defaultViewModelProviderFactory
        })

    /**
     * Scoped to the activity. It supplies the app bar toggles, the campaign used by
     * showCampaignSheet and the notification flag checked in onResume.
     */
    val channelViewModel by viewModels<MainViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    private val TAG = "ViewerHomeFragment"

    // Popup

    @JvmField var topAdapter: OptionPopupView? = null
    /**
     * Both popups are built in onDataReady. The top one holds defaultPopupOptions and is set back
     * to them whenever the user is suspended; the bottom one holds popupOptions.
     */
    @JvmField var bottomAdapter: OptionPopupView? = null

    /**
     * Holds the feed posts. Its itemCount gates mute changes, and it receives the native ad cache
     * when that cache is enabled.
     */
    @JvmField var adAdapter: PostFeedAdapter? = null
    var headerAdapter: MixedContentAdapter? = null

    var coroutineScope: Job? = null
    @JvmField var lastSearchQuery: String? = null

    /** After a membership purchase: the screens listening reload the user's info, then [onDone] runs. */
    fun refreshMembership(onDone: (() -> Any?)?) {
        AppHelpers.sendUserInfoReloadEvent()
        onDone?.invoke()
    }

    @JvmField var feedAdapter: PromoteBannerAdapter? = null
    @JvmField var adManager: SnackBannerView? = null

    /** Offsets between the touch point and the dragged banner, kept by DraggableTouchListener. */
    @JvmField var touchLastX = 0f
    @JvmField var touchLastY = 0f

    /**
     * Taken from the parent's binding, so it stays null when the parent is not a
     * ViewerMainFragment.
     */
    var bottomNavigation: BottomNavigationView? = null

    // Drag state of the floating avatar
    var touchStartX = 0f
    var touchStartY = 0f
    /**
     * The view's position at ACTION_DOWN. Each move adds the finger's travel since then to these
     * values.
     */
    private var viewStartX = 0f
    private var viewStartY = 0f

    /**
     * Registered on requireContext in onResume and unregistered in onPause. Each broadcast reruns
     * the notification permission check.
     */
    private val commonEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppHelpers.checkNotificationsEnabled(requireContext()) { isEnabled ->
            }
        }
    }

    /**
     * Any result returned, whatever its result code, clears the feed and loads it again.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.resetAndLoad()
        }

    /**
     * Passed to PostFeedAdapter. When the launched activity returns, the ads cache is refreshed.
     */
    private val resultLauncherAds =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.refreshAdsCache()
        }

    /**
     * Registered through the application context under "EXO_EVENT_LIFECYCLE" in onResume. Each
     * broadcast pauses the list's player.
     */
    private val lifecycleEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding2.videoList?.changePlayingState(false)
        }
    }

    /**
     * The suppression covers the avatar's touch listener below, which moves the view without
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onDataReady() {

        // A new SnackBannerView is created each time this runs, replacing any earlier one.
        adManager = SnackBannerView(requireContext())

        // A safe cast, so bottomNavigation stays null under any other parent.
        bottomNavigation = (parentFragment as? ViewerMainFragment)?.binding2?.bottomNavigation
        val binding = binding2

        collectAware(homeViewModel.couponPopupState, Lifecycle.State.STARTED, logic = { })
        // A true value clears the list, reloads it and refreshes the ads cache; false does
        // nothing.
        collectAware(feedViewModel.shouldRefreshList, Lifecycle.State.STARTED, logic = {
            if (it) {
                viewModel.clearAndReload()
                viewModel.refreshAdsCache()
            }
        })
        // A null value counts as not showing, so the top holder is hidden.
        collectAware(homeViewModel.noticePopup, Lifecycle.State.STARTED, logic = { isShow ->
            binding.topLayoutHolder.isVisible = isShow == true
        })
        collectAware(channelViewModel.notificationState, Lifecycle.State.STARTED, logic = {
            binding2.appBar?.toggleWelcomeGift(it)
        })
        collectAware(channelViewModel.inboxState, Lifecycle.State.STARTED, logic = {
            binding2.appBar?.toggleLuckyWheel(it)
            // The lucky wheel opens by itself once, where the app's config turns auto-open on.
            LuckyWheelCollector(this, it)
        })
        collectAware(channelViewModel.giftState, Lifecycle.State.STARTED, logic = {
            binding2.appBar?.toggleAdsReward(it)
        })
        // The daily gift's side banner shows while the campaign refresh finds a daily gift.
        collectAware(channelViewModel.dailyCampaignExistFlow, Lifecycle.State.STARTED, logic = {
            BannerVisibilityCollector(this, it == true)
        })
        // The spinner set on below stops at the first emission. Every later list refreshes the ads
        // cache again.
        collectAware(viewModel.itemsFlow, Lifecycle.State.STARTED, logic = {
            binding.refreshLayout.isRefreshing = false
            viewModel.refreshAdsCache()
        })
        // Each list goes through ListCollector: the empty state, grouping, then the feed adapter.
        @Suppress("UNCHECKED_CAST")
        collectAware(viewModel.itemsFlow, Lifecycle.State.STARTED, logic = ListCollector(binding, this, null) as suspend (List<Any>) -> Unit)
        // The promote flag goes to the banner adapter, which redraws its row; it is dropped if that
        // adapter has not been created yet.
        collectAware(viewModel.videosPager, Lifecycle.State.STARTED, logic = {
            feedAdapter?.hasPromote = it
            feedAdapter?.notifyDataSetChanged()
        })
        // Only a suspended user resets the top popup; for any other user the popup keeps its
        // current items.
        collectAware(homeViewModel.userInfoState, Lifecycle.State.STARTED, logic = { user ->
            if (user?.isSuspended == true) {
                topAdapter?.setItems(PostFeedViewModel.defaultPopupOptions)
            }
        })
        // A suspended account gets the appeal dialog; a signed-in user's account is read on start,
        // which sets the flag.
        collectAware(homeViewModel.isSuspendedState, Lifecycle.State.STARTED, logic = { isSuspended ->
            if (isSuspended) ShowDialogAction(this, 0).invoke()
        })
        homeViewModel.createViewModelScope(onError = { }).launch { homeViewModel.checkAndRun { } }
        // An empty feed shows a refresh button, which runs the same resetAndLoad as setupListener.
        observeAware(viewModel.isDataEmpty) { isEmpty ->
            binding.btnRefreshOnViewScreen.isVisible = isEmpty
        }
        // Tapping the home tab again brings the feed back to its top.
        collectAware(viewModel.refreshEvents, Lifecycle.State.STARTED, logic = { scrollToTop() })
        collectAware(channelViewModel.shopVisibleState, Lifecycle.State.STARTED, logic = {
            binding.appBar?.toggleStarBalance(it)
        })
        // Each chip selection is passed on with false as the first argument, and the discover
        // layout is hidden whenever no chip is selected.
        collectAware(viewModel.selectedCategory, Lifecycle.State.STARTED, logic = { categoryChips ->
            viewModel.onCategoryChanged(false, categoryChips)
            binding.layoutDiscover.isVisible = categoryChips.isNotEmpty()
        })
        collectAware(homeViewModel.badgeState, Lifecycle.State.STARTED, logic = {
            binding2.appBar?.toggleNotificationBadge(it == true)
        })
        // Chat shows only when CCU is available and the user is a premium employee; a null value
        // counts as unavailable.
        collectAware(channelViewModel.isCcuAvailableState, Lifecycle.State.STARTED, logic = { isVisible ->
            binding2.appBar?.toggleChat(isVisible == true && SharedPrefsStore.isTeviPremiumEmployee())
        })

        // The spinner starts on and stays on until itemsFlow first emits.
        binding2.refreshLayout.isRefreshing = true
        setupListener()
        binding2.refreshLayout.apply {
            setOnRefreshListener {
                viewModel.resetAndLoad()
                viewModel.refreshAdsCache()
            }
        }
        binding2.btnScrollTop.setOnClickListener {
            scrollToTop()
        }

        // The host activity must be a MainActivity; the cast throws otherwise.
        binding2.appBar?.setOnMenuClick {
            (requireActivity() as MainActivity).showLeftDrawer()
        }

        binding2.appBar?.setOnPremiumClick {
            // Each app bar button goes through MainClickListener with its own code. The search
            // button passes a null view.
            MainClickListener(this, 3).onClick(it)
        }

        binding2.appBar?.setOnSearchClick {
            // The search screen opens only from inside getAdsPack's callback, so it waits for that
            // call to call back.
            homeViewModel.getAdsPack {
                MainClickListener(this, 4).onClick(null)
            }
        }

        binding2.appBar?.setOnNotificationClick {
            MainClickListener(this, 5).onClick(it)
        }

        binding2.appBar?.setOnStarBalanceClick {
            MainClickListener(this, 6).onClick(it)
        }

        collectAware(viewModel.balanceStateFlow, Lifecycle.State.STARTED, logic = { balance ->
            binding2.appBar?.setHomeStarBalance(balance.formatMoney())
        })

        // Lets the floating avatar be dragged around
        binding2.avatarView?.setOnTouchListener { v, event ->
            when (event.action) {
                // Raw screen coordinates are used so the view's own movement does not shift the
                // reference. For example, a view at x=100 touched at rawX=500 and dragged to
                // rawX=530 moves to 100+530-500=130.
                MotionEvent.ACTION_DOWN -> {
                    viewStartX = v.x
                    viewStartY = v.y
                    touchStartX = event.rawX
                    touchStartY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    v.x = viewStartX + event.rawX - touchStartX
                    v.y = viewStartY + event.rawY - touchStartY
                }
            }
            // Returning false leaves the event to the view's own touch handling.
            return@setOnTouchListener false
        }

        // Built after the collectors are registered, so videosPager values that arrive earlier
        // only reach a null adapter. The callbacks open the campaign sheet, hide the top holder
        // and mark the banner as hidden in the view model.
        feedAdapter = PromoteBannerAdapter(
            lifecycleScope,
            { showCampaignSheet() },
            ActionDispatchFunction(this, 0),
            { binding2.topLayoutHolder.isVisible = false },
            { viewModel.updateVisibilityState(isShowing = false) }
        )

        // Mute changes are ignored while the feed holds no posts.
        collectAware(homeViewModel.muteState, Lifecycle.State.STARTED, logic = { isMuted ->
            if ((adAdapter?.itemCount ?: 0) <= 0) return@collectAware
            binding2.videoList?.playerVideo?.volume = if (isMuted == true) 0f else 1f
        })

        topAdapter =
            OptionPopupView(
                requireContext(),
                viewLifecycleOwner,
                ActionDispatchFunction(this, 3))

        topAdapter?.setItems(PostFeedViewModel.defaultPopupOptions)

        // Item taps in this popup go through ActionDispatchFunction code 2; the top popup uses
        // code 3.
        bottomAdapter =
            OptionPopupView(
                requireContext(),
                viewLifecycleOwner,
                ActionDispatchFunction(this, 2))

        bottomAdapter?.setItems(PostFeedViewModel.popupOptions)

        // Tapping a post opens it through the parent's childFragmentManager with the "feed"
        // source, and actions inside it go through ActionDispatchFunction code 4.
        adAdapter = PostFeedAdapter(
            lifecycleScope,
            { _, item -> PostViewHolderFactory.showVideoPost(requireParentFragment().childFragmentManager, item, "feed", ActionDispatchFunction(this, 4)) },
            viewModel,
            resultLauncherAds,
            requireActivity(),
            CallbackAdapter(this, 17)
        )

        headerAdapter = MixedContentAdapter(EventFragment(this, StateCallback(this, 2), StateCallback(this, 3), ActionDispatchFunction(this, 1)))
        // If attaching the player throws, the error is logged and setup continues. The adapters
        // are then attached in the order banner, header, posts.
        binding2.videoList?.apply {
            try {
                attachPlayer(null, false)
            } catch (exp: Exception) {
                AppLogger.d("setupMultiAdapter exception", "FeedHome")
                exp.printStackTrace()
            }
            // With no item animator, notifyDataSetChanged and list updates apply without
            // animation.
            itemAnimator = null
            setLoadingAdapter(LoadingAdapter())
            setMultipleAdapter(feedAdapter ,headerAdapter, adAdapter)
            setBufferLoadMore(9)
            // Nearing the end of the list asks the view model for the next page, and it loads only
            // when idle.
            setOnLoadMore {
                viewModel.loadNextIfIdle()
            }
        }

        // Native ads in the feed

        if (!SharedPrefsStore.isTeviPremium() && SharedPrefsStore.getOrDefault("KEY_FEED_NATIVE_AD_ENABLED", false) as Boolean) {
            ((parentFragment as? ViewerMainFragment)?.handlerHolder?.value as? NativeAdCache)?.let { cache ->
                adAdapter?.nativeAdCache = cache
                // The cache only reaches this point for non-premium users with the feed native ad
                // flag on. Any ads the cache already holds cause the adapter's native ads to be
                // removed first.
                if (cache.loadedCount() > 0) {
                    adAdapter?.removeNativeAds()
                }
                val onAdLoaded: () -> Unit = {
                    adAdapter?.onNativeAdLoaded()
                }
                val cacheInstance = cache
                // A load starts only for a non-blank ad unit that is neither loaded nor loading.
                // isLoading is set before load, so running onDataReady again while a load is in
                // progress starts no second request.
                if (cacheInstance.adUnitId.isNotBlank() && !cacheInstance.isLoaded && !cacheInstance.isLoading && NativeAdCache.canRequestAds()) {
                    cacheInstance.isLoading = true
                    cacheInstance.load(0, onAdLoaded, null)
                }
                // The cache preloads more ads once the adapter reports its first content.
                adAdapter?.onFirstContentLoaded = {
                    cache.preload(requireContext())
                }
            }
        }
    }

    fun scrollToTop(){
        // Posted so the scroll runs after any pending layout of the list.
        binding2.videoList?.post {
            binding2.videoList?.scrollToPosition(0)
        }
    }

    private fun setupListener() {
        binding2.btnRefreshOnViewScreen.setOnClickListener {
            viewModel.resetAndLoad()
        }
    }

    fun showCampaignSheet(){
        // A null campaign opens nothing, and a campaign without an id opens the sheet with an
        // empty id.
        channelViewModel.campaignState.value?.let({ campaign ->
            CampaignFragment().apply { arguments = bundleOf("KEY_CAMPAIGN_ID" to (campaign.id ?: "")) }.showSheet(childFragmentManager)
        })
    }


    override fun onDestroyView() {
        // The cache reference is cleared before the adapter is dropped, so the adapter no longer
        // holds the parent's cache.
        adAdapter?.nativeAdCache = null
        adAdapter = null
        headerAdapter = null
        feedAdapter = null
        ExoPlayerUtils.cancelAllTasks()
        super.onDestroyView()
    }

    override fun onPause() {
        // The lifecycle receiver is unregistered through the application context, the same one
        // used to register it in onResume.
        LocalBroadcastManager.getInstance(MainApplication.getAppContext()).unregisterReceiver(lifecycleEventReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(commonEventReceiver)
        // Playback is paused through post, so it runs after the messages already queued on the
        // view.
        binding2.videoList?.let { view -> view.post { view.changePlayingState(false) } }

        // Clear FLAG_SECURE
        val window = requireActivity().window
        try {
            // FLAG_SECURE marks the window as secure, which blocks screenshots and display on
            // screens that are not secure. It is set in onResume and cleared here, so it applies
            // only while this fragment is resumed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.error(TAG, "Clear FLAG_SECURE", e)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
            channelViewModel.apply {
                // The first resume loads the feed; later ones keep the list.
                if(!isNotificationEnabled && !feedViewModel.isInitialized) viewModel.apply {
                    clearAndReload()
                    feedViewModel.isInitialized = true
                }
            }

        LocalBroadcastManager.getInstance(MainApplication.getAppContext())
            .registerReceiver(lifecycleEventReceiver, IntentFilter("EXO_EVENT_LIFECYCLE"))
        // Playback resumes only when the main screen is showing. The current holder's HLS URL
        // becomes the player's current URL, and it is null when the list has no playing holder.
        if (MainApplication.screenState.get()?.isMain == true) {
            binding2.videoList?.apply {
                ExoPlayerUtils.setPlayer(playerVideo)
                ExoPlayerUtils.currentUrl = (currentPlayingViewHolder as FeedVideoViewHolder?)?.getHlsUrlOrEmpty()
                // The isResumed check after the 200 ms delay keeps a pause within that window from
                // restarting playback.
                this.postDelayed({
                    if (this@ViewerHomeFragment.isResumed) this.changePlayingState(true)
                }, 200)}
        }

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))

        // Add FLAG_SECURE
        try {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } catch (e: Exception) {
            AppLogger.error(TAG, "Add FLAG_SECURE", e)
        }

         // Each resume reruns the notification permission check, the same check the common event
         // receiver runs.
         AppHelpers.checkNotificationsEnabled(requireContext()) { isEnabled ->
         }
    }

}
