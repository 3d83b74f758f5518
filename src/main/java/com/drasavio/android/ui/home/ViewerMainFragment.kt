/*
 * Runs a home screen that hosts a non-swipeable tab pager, a bottom navigation bar, an optional
 * drawer and a birthday entry section. onDataReady wires the views and starts collecting
 * view-model flows while the fragment is started. It also launches independent background loads
 * for premium state, campaigns, menu items, account data and follower counts, and preloads menu
 * pages in a hidden WebView. onResume registers two local broadcast receivers, checks premium
 * status and routes one pending URI; onPause undoes the receivers, and onStop and onDestroy
 * release coroutines, cached native ads and the WebView. Avatar changes reach the fifth bottom tab
 * through the companion's updateAvatarIcon.
 */
package com.drasavio.android.ui.home

import app.concurrent.CoroutineLauncher
import com.bumptech.glide.Glide

import com.bumptech.glide.request.RequestOptions


import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancelChildren

import app.account.AccountHostFragment
import app.account.checkAndRefresh
import app.account.syncTeviCoinMenu
import app.account.AccountViewModel
import app.account.ErrorNoopSuspendA
import app.account.ErrorNoopSuspendD

import analytics.AnalyticsTracker

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle.State

import app.base.BaseFragment
import app.live.EventResultHandler as ErrorHandler
import app.base.BaseViewModel

import app.chat2.ConversationViewModel

import androidx.navigation.NavArgsLazy
import android.os.Bundle
import com.bumptech.glide.RequestBuilder
import android.graphics.Bitmap
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.model.MenuItemExtendModel

import app.media.AppLogger
import app.media.NativeAdCache

import app.ui.binding.ImageCardBinding
import app.ui.binding.MainActivityBinding

import app.space.edit.DateSetListener

import app.live.EventResultHandler

import app.feed7.PostFeedViewModel

import app.feature.helpers.AppHelpers

import app.actions.CampaignRefresher
import app.actions.MainViewModel

import app.post2.CreatePostViewModel

import app.prefs.SharedPrefsStore

import app.premium.ErrorResponseHandler
import app.premium.PremiumCheckCoroutine
import app.premium.PremiumTransactionSync
import app.premium.PremiumViewModel
import app.premium.PurchaseErrorHandler

import app.events.ViewModelProviderLambda as FactoryProducer
import app.events.FragmentProvider as FragmentProducer

import app.channel2.SpaceEditViewModel

import app.space2.LinkType
import app.space2.SpaceListViewModel

import app.paging.StoreOwnerLambda as StoreProducer

import app.channel.LiveTabsAdapter

import app.callbacks.ViewHelpers as TextViewExtensions

import app.ui.helpers.AppUtils

import app.home.fragment.MenuPreloadTask
import app.home.fragment.loadActiveMenuItem
import app.home.fragment.DrawerListener
import app.home.fragment.showViewerFragment
import app.home.fragment.FlagToggleLambda
import app.home.fragment.saveFollowerCount
import app.home.fragment.NavigationReceiver as HomeBroadcastReceiver
import app.home.fragment.loadHomeCampaign
import app.home.fragment.ImageTarget
import app.home.fragment.TabBadgeLambda as ItemLaunchLambda
import app.home.fragment.LayoutChangeListener
import app.home.fragment.ViewerActionLambda as NavigationResultHandler
import app.home.fragment.NavigationTabListener
import app.home.fragment.loadPermissionToggle
import app.home.fragment.loadPopupCampaign
import app.home.fragment.SpaceModelLaunchLambda
import app.home.fragment.SpaceModelRefreshLambda
import app.home.fragment.ItemLaunchLambda as TabBadgeLambda
import app.home.fragment.ViewerClickListener as ViewerActionClickListener
import app.home.fragment.ViewerTabSwitchAction as ViewerActionLambda
import app.home.fragment.ViewerActionClickListener as ViewerClickListener
import app.home.fragment.ViewerMainCallback
import app.home.fragment.ViewerMainFragmentArgs
import app.home.fragment.ViewerMainViewModel
import app.home.fragment.ViewerTabSwitchAction
import app.home.fragment.PromotePopupTask
import com.drasavio.android.model.CampaignPromoteModel

import app.lifecycle.ViewModelUtils

import java.util.Calendar
import java.util.Collections

/**
 * The screen's view models are all created lazily through ViewModelUtils. Each use site reads the
 * lazy value and casts it to its concrete type, so a view model is only built the first time
 * something reads it.
 */
class ViewerMainFragment : BaseFragment<MainActivityBinding, ViewerMainViewModel>() {

    /**
     * Created at most once per view in onDataReady and cleared in onDestroyView, so a recreated
     * view gets a new adapter instead of one tied to the old pager.
     */
    var pagerAdapter: LiveTabsAdapter? = null
    /**
     * While this stays false, every onResume launches showViewerFragment on the view lifecycle
     * scope.
     */
    var dataLoaded = false
    var statusTextView: TextView? = null

    val TAG: String = "ViewerMainFragment"

    /**
     * Each of these properties builds a lazy view model from a store producer and a factory
     * wrapped around this fragment. The numeric arguments select producer behaviour and are passed
     * through unchanged.
     */
    val viewerViewModel = run {
        val owner = FragmentProducer(this, 8)
        val factory = FactoryProducer(11, this, owner)
        ViewModelUtils.createViewModelLazy(this, ViewerMainViewModel::class, StoreProducer(owner, 17), factory)
    }
    val channelViewModel = run {
        val owner = FragmentProducer(this, 11)
        val factory = FactoryProducer(12, this, owner)
        ViewModelUtils.createViewModelLazy(this, SpaceListViewModel::class, StoreProducer(owner, 18), factory)
    }
    val premiumViewModel = run {
        val owner = FragmentProducer(this, 12)
        val factory = FactoryProducer(13, this, owner)
        ViewModelUtils.createViewModelLazy(this, PremiumViewModel::class, StoreProducer(owner, 19), factory)
    }
    val userViewModel = run {
        val owner = FragmentProducer(this, 4)
        val factory = FactoryProducer(6, this, owner)
        ViewModelUtils.createViewModelLazy(this, PostFeedViewModel::class, StoreProducer(owner, 11), factory)
    }
    val profileViewModel = run {
        val owner = FragmentProducer(this, 5)
        val factory = FactoryProducer(5, this, owner)
        ViewModelUtils.createViewModelLazy(this, CreatePostViewModel::class, StoreProducer(owner, 12), factory)
    }
    val homeViewModel = run {
        val owner = FragmentProducer(this, 6)
        val factory = FactoryProducer(7, this, owner)
        ViewModelUtils.createViewModelLazy(this, MainViewModel::class, StoreProducer(owner, 13), factory)
    }
    val mediaViewModel = run {
        val owner = FragmentProducer(this, 7)
        val factory = FactoryProducer(8, this, owner)
        ViewModelUtils.createViewModelLazy(this, AccountViewModel::class, StoreProducer(owner, 14), factory)
    }
    val sharedViewModel = run {
        val owner = FragmentProducer(this, 9)
        val factory = FactoryProducer(9, this, owner)
        ViewModelUtils.createViewModelLazy(this, SpaceEditViewModel::class, StoreProducer(owner, 15), factory)
    }
    val eventViewModel = run {
        val owner = FragmentProducer(this, 10)
        val factory = FactoryProducer(10, this, owner)
        ViewModelUtils.createViewModelLazy(this, ConversationViewModel::class, StoreProducer(owner, 16), factory)
    }

    /**
     * Navigation arguments are read lazily; tabCurrent selects the page shown first and decides
     * whether the channel check runs.
     */
    val tabState = NavArgsLazy(ViewerMainFragmentArgs::class, FragmentProducer(this, 3) as () -> Bundle)

    /**
     * Its work is cancelled in onStop and does not outlive a stop; the job itself stays active, so
     * work launched after a restart still runs.
     */
    val scope: CompletableJob = SupervisorJob()

    /**
     * Holds the last URL applied by updateAvatarIcon. Because it starts empty, a first call with
     * an empty URL counts as unchanged and does not reset the tab icon.
     */
    var avatarUrl: String = ""

    /**
     * Created from the application context on the first onDataReady, reused on later calls, and
     * destroyed and cleared in onDestroy.
     */
    private var preloadWebView: WebView? = null

    /**
     * These start at 0, not null. onDataReady overwrites them only when no birthday is stored, and
     * showBirthDatePicker hides the header only when all three are null.
     */
    var birthYear: Int? = 0
    var birthDay: Int? = 0
    var birthMonth: Int? = 0

    val adTracker = AccountHostFragment()

    /**
     * onDestroy checks isInitialized before reading this, so the cache is never created just to be
     * destroyed.
     */
    val handlerHolder = lazy(ViewerActionLambda(this, 0))

    /**
     * Both receivers are registered in onResume and unregistered in onPause, so they only receive
     * broadcasts while the fragment is resumed.
     */
    val homeMoveTabReceiver: android.content.BroadcastReceiver = HomeBroadcastReceiver(this, 1)
    val commonEventReceiver: android.content.BroadcastReceiver = HomeBroadcastReceiver(this, 0)

    override val topBarConfig: ImageCardBinding
        get() = binding.bindingBackground

    override fun getLayoutId(): Int
        = 2131558921

    /**
     * Casts the lazy view-model value; the viewModel property below just forwards to this.
     */
    override fun getViewModel(): ViewerMainViewModel
        = viewerViewModel.value as ViewerMainViewModel

    @get:JvmName("viewModelOf") val viewModel: ViewerMainViewModel get() = getViewModel()

    val tabViewModel: MainViewModel
        get() = homeViewModel.value as MainViewModel

    /**
     * Sets up the pager, navigation, drawer, birthday section and flow collectors, then starts the
     * background loads. Later steps assume the pager adapter and binding exist, so the view setup
     * comes first.
     */
    override fun onDataReady() {
        val pagerBinding = binding
        // Reusing the existing adapter keeps pages the pager already knows about when this runs
        // again on the same view.
        if (pagerAdapter == null) {
            pagerAdapter = LiveTabsAdapter(this)
        }
        val llTabsAdapter = pagerAdapter
        val pager = pagerBinding.viewPager
        pager.adapter = llTabsAdapter
        // With user input disabled, pages change only through setCurrentItem calls such as the one
        // below. The offscreen limit keeps up to four pages on each side alive.
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = 4
        pager.registerOnPageChangeCallback(PageChangeCallback(this))
        val args = tabState.value as ViewerMainFragmentArgs
        // Tab 3 (the own channel) also reports whether the user has a channel before the pager is
        // moved there.
        if (args.tabCurrent == 3) {
            val isMainActivity = activity is MainActivity
            ViewerMainCallback(this, 2).invoke((sharedViewModel.value as SpaceEditViewModel).hasSpaceState.value)
        }
        // Passing false jumps straight to the requested tab without a scroll animation.
        pager.setCurrentItem((tabState.value as ViewerMainFragmentArgs).tabCurrent, false)

        val navBinding = binding
        val bottomNavigation = navBinding.bottomNavigation
        // A null tint list keeps each icon's own colours, which the bitmap avatar icon set on the
        // fifth item depends on.
        bottomNavigation.itemIconTintList = null
        // Reselecting and selecting a tab go through the same listener class with the same
        // binding.
        bottomNavigation.setOnItemReselectedListener(NavigationTabListener(navBinding, this))
        bottomNavigation.setOnItemSelectedListener(NavigationTabListener(navBinding, this))
        val navView: View? = binding.bottomNavigation
        if (navView != null) {
            // This listener returns the insets without applying them, which replaces the view's
            // own inset handling. The padding line then forces the bottom padding to 0.
            ViewCompat.setOnApplyWindowInsetsListener(navView) { _, insets -> insets }
            // keep the bottom navigation flush with the screen bottom
            navView.setPadding(navView.paddingLeft, navView.paddingTop, navView.paddingRight, 0)
        }

        val drawerBinding = binding
        val containerBinding = binding
        val drawerLayout = drawerBinding.drawerLayout
        // The binding's drawer may be null; the content-sliding drawer listener is only added when
        // it exists.
        if (drawerLayout != null) {
            val contentContainer = containerBinding.contentContainer
            drawerLayout.addDrawerListener(DrawerListener(contentContainer, this))
        }

        // Gesture exclusion for drawer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val drawerView: View? = binding.drawerLayout
            if (drawerView != null) {
                // Exclusion rects need a valid height. Before layout, a layout-change listener
                // handles the work once the view is laid out.
                if (drawerView.isLaidOut && !drawerView.isLayoutRequested) {
                    val rootInsets = ViewCompat.getRootWindowInsets(drawerView)
                    val gestureInsets = rootInsets?.getInsets(16)
                    // The exclusion is applied only when the reported left inset is positive.
                    if ((gestureInsets?.left ?: 0) > 0) {
                        // Example: at density 2.75 the strip is 55 px wide; for a 2000 px tall
                        // view it spans y 500 to 1500, so only the middle half of the left edge is
                        // excluded.
                        val exclusionWidth = (20 * resources.displayMetrics.density).toInt()
                        val exclusionTop = drawerView.height / 4
                        val exclusionBottom = drawerView.height * 3 / 4
                        drawerView.systemGestureExclusionRects =
                            Collections.singletonList(Rect(0, exclusionTop, exclusionWidth, exclusionBottom))
                    }
                } else {
                    drawerView.addOnLayoutChangeListener(LayoutChangeListener(this, 0))
                }
            }
        }

        // Setup birthday date picker
        val birthdayBinding = binding
        // A missing preference yields an empty string, and the literal text "null" is treated the
        // same way; only then is the default date filled in.
        val birthday = SharedPrefsStore.getPrefs().getString("KEY_USER_BIRTHDAY", "") as String
        if (birthday.length == 0 || birthday == "null") {
            // default to the date 18 years ago
            val calendar = Calendar.getInstance()
            // Example: on 5 March the result is 18 years earlier, with month index 2 and day 5.
            calendar.add(Calendar.YEAR, -18)
            birthYear = calendar.get(Calendar.YEAR)
            birthMonth = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            birthDay = day
            val toolbarBinding = birthdayBinding.toolbarBinding
            // Single-digit days get a leading zero: 5 shows as "05", while 12 stays "12".
            toolbarBinding.titleText.text = if (day >= 10) day.toString() else "0$day"
            try {
                // If the clickable link cannot be applied, the exception is swallowed and the rest
                // of the setup continues.
                TextViewExtensions.setClickableSubstring(
                    toolbarBinding.subtitleText,
                    getString(2132018003),
                    getString(2132022016),
                    2131099667,
                    null,
                    ViewerActionLambda(this, 1),
                    24
                )
            } catch (e: Exception) {
                // the hint stays plain text when the link cannot be applied
            }
            val month = birthMonth
            if (month != null) {
                // Calendar months are zero-based, so index 2 is shown as "03".
                val displayMonth = month + 1
                val monthText = if (displayMonth >= 10) displayMonth.toString() else "0$displayMonth"
                toolbarBinding.valueText.text = monthText
            }
            val year = birthYear.toString()
            toolbarBinding.actionText.text = year
            // The three date sections and the confirm button each get their own listener; the
            // number passed to each listener distinguishes the actions.
            toolbarBinding.firstSection.setOnClickListener(ViewerClickListener(this, 3))
            toolbarBinding.secondSection.setOnClickListener(ViewerClickListener(this, 4))
            toolbarBinding.thirdSection.setOnClickListener(ViewerClickListener(this, 5))
            toolbarBinding.solidButton.setOnClickListener(ViewerActionClickListener(this, birthdayBinding, 1))
        }

        val badgeBinding = binding
        // The same spaceState flow is collected twice, once here and once below, each time with a
        // different handler.
        val spaceState = (sharedViewModel.value as SpaceEditViewModel).spaceState
        val started = State.STARTED
        // Every collector here gets STARTED as its lifecycle state, so emissions are handled
        // against this fragment's lifecycle rather than the view model's.
        ViewModelUtils.collectInLifecycle(this, spaceState, started, SpaceModelLaunchLambda(this, null))
        ViewModelUtils.collectInLifecycle(this, viewModel.popupCampaign, started) { campaign -> PromotePopupTask(this).run(campaign as CampaignPromoteModel?) }
        ViewModelUtils.collectInLifecycle(
            this,
            (profileViewModel.value as CreatePostViewModel).postEvents,
            started,
            TabBadgeLambda(this, badgeBinding, null)
        )
        ViewModelUtils.collectInLifecycle(this, tabViewModel.isCcuAvailableState, started, FlagToggleLambda(this, null))
        ViewModelUtils.collectInLifecycle(
            this,
            (eventViewModel.value as ConversationViewModel).unreadCountFlow,
            started,
            ItemLaunchLambda(this, null)
        )
        val clickBinding = binding
        ViewModelUtils.collectInLifecycle(
            this,
            (sharedViewModel.value as SpaceEditViewModel).spaceState,
            started,
            SpaceModelRefreshLambda(this, null)
        )
        (channelViewModel.value as SpaceListViewModel).onResult = ViewerMainCallback(this, 0) as (Any?) -> Unit
        clickBinding.actionButton.setOnClickListener(ViewerActionClickListener(this, clickBinding, 0))
        clickBinding.coverView.setOnClickListener(ViewerClickListener(this, 0))
        clickBinding.counterView.setOnClickListener(ViewerClickListener(this, 1))
        clickBinding.followButton.setOnClickListener(ViewerClickListener(this, 2))

        val premiumVm = premiumViewModel.value as PremiumViewModel
        // Each background load runs on a scope that createViewModelScope builds from the view
        // model with its own error handlers. A failure is therefore routed to that load's handler
        // rather than to the other loads.
        CoroutineLauncher.launch(
            BaseViewModel.createViewModelScope(premiumVm, false, ErrorResponseHandler(2, null), PurchaseErrorHandler(5), 15),
            null,
            null,
            suspend { PremiumTransactionSync(premiumVm).sync() },
            3
        )
        val subscriptionVm = premiumViewModel.value as PremiumViewModel
        val productIds = listOf(
            "com.drasavio.android.premium_monthly",
            "com.drasavio.android.premium_yearly",
            "com.drasavio.android.premium_weekly"
        )
        // Starts the active-subscription check right after the purchase-sync launch; the two do
        // not wait for each other.
        subscriptionVm.checkActiveSubscription()

        val campaignVm = viewModel
        // These four loads use separate launches on the same view model, so they finish in no
        // fixed order and a failure in one does not cancel the others.
        CoroutineLauncher.launch(
            BaseViewModel.createViewModelScope(campaignVm, false, null, ErrorHandler(18), 31),
            null,
            null,
            suspend { loadHomeCampaign(campaignVm) },
            3
        )
        val menuVm = viewModel
        CoroutineLauncher.launch(
            BaseViewModel.createViewModelScope(menuVm, false, null, ErrorHandler(13), 31),
            null,
            null,
            suspend { loadPermissionToggle(menuVm) },
            3
        )
        CoroutineLauncher.launch(
            BaseViewModel.createViewModelScope(menuVm, false, null, ErrorHandler(15), 31),
            null,
            null,
            suspend { loadActiveMenuItem(menuVm) },
            3
        )
        CoroutineLauncher.launch(
            BaseViewModel.createViewModelScope(menuVm, false, null, ErrorHandler(17), 31),
            null,
            null,
            suspend { loadPopupCampaign(menuVm) },
            3
        )

        val homePascalViewModel = mediaViewModel.value as AccountViewModel
        // Both account calls run as extension functions on the account view model, each in its own
        // launch with its own error handling.
        CoroutineLauncher.launch(
            BaseViewModel.createViewModelScope(homePascalViewModel, false, ErrorNoopSuspendA(2, null), EventResultHandler(24), 15),
            null,
            null,
            suspend { homePascalViewModel.syncTeviCoinMenu() },
            3
        )
        CoroutineLauncher.launch(
            BaseViewModel.createViewModelScope(homePascalViewModel, false, ErrorNoopSuspendD(2, null), null, 47),
            null,
            null,
            suspend { homePascalViewModel.checkAndRefresh() },
            3
        )

        val attributes = AnalyticsTracker.utmParams
        // Identifies the user with the analytics tracker each time the data is ready.
        AnalyticsTracker.identifyUser()

        val appContext = AppHelpers.getAppContext()
        // The WebView is kept hidden with JavaScript enabled, so the menu pages loaded into it are
        // prepared without ever being shown.
        val webView = preloadWebView ?: WebView(appContext).also { preloadWebView = it }
        webView.settings.javaScriptEnabled = true
        webView.visibility = View.GONE
        // Each new list of active menu items is passed to MenuPreloadTask together with the shared
        // WebView.
        ViewModelUtils.collectInLifecycle(
            this,
            (mediaViewModel.value as AccountViewModel).activeMenuItemsState,
            started,
            { items: List<MenuItemExtendModel> -> MenuPreloadTask(webView, this).run(items) }
        )

        // Clears the refresh flag each time the screen is set up.
        viewModel.shouldRefreshList.value = false
        val viewerVm = viewModel
        val syncEnabled = SharedPrefsStore.getValue(
            "ENABLE_SYNC_CHANNEL_FOLLOWER",
            false
        ) as Boolean
        // The follower count is saved only when the stored flag resolves to true and a non-empty
        // channel slug is stored.
        if (AppUtils.toBooleanOrTrue(syncEnabled) && SharedPrefsStore.getChannelSlug().length > 0) {
            CoroutineLauncher.launch(
                BaseViewModel.createViewModelScope(viewerVm, false, null, null, 63),
                null,
                null,
                suspend { saveFollowerCount(viewerVm) },
                3
            )
        }
        // The isBalanceLoading flag is set right after the first registration, so later runs on
        // the same view model skip registerPushListener but still call fetchInitialData.
        if (!tabViewModel.isNotificationEnabled) {
            if (!tabViewModel.isBalanceLoading) {
                tabViewModel.registerPushListener()
                tabViewModel.isBalanceLoading = true
            }
            fetchInitialData()
        }
    }

    /**
     * Runs on the fragment's lifecycleScope, not the view's, so handling a result can outlast the
     * current view.
     */
    override fun onNavigationResult(requestCode: Int, data: Any?) {
        CoroutineLauncher.launch(lifecycleScope, null, null, NavigationResultHandler(this, requestCode, data, null), 3)
    }

    /**
     * Does nothing for a logged-out user. Otherwise CampaignRefresher runs on the main view
     * model's scope and passes each result to the callback created here.
     */
    fun fetchInitialData() {
        val mainVm = tabViewModel
        val onFetched = ViewerMainCallback(this, 1)
        if (mainVm.isLoggedIn()) {
            CoroutineLauncher.launch(
                BaseViewModel.createViewModelScope(mainVm, false, null, null, 63),
                null,
                null,
                suspend { CampaignRefresher(mainVm) { onFetched.invoke(it) }.run() },
                3
            )
        }
    }

    fun showBirthDatePicker() {
        // Only when all three parts are null is the header hidden instead of opening the dialog.
        if (birthYear == null && birthMonth == null && birthDay == null) {
            val headerLayout: View? = binding.headerLayout
            if (headerLayout != null) {
                headerLayout.visibility = View.GONE
            }
        } else {
            // Any part that is null while another is set falls back to 0 as the dialog's initial
            // value.
            val datePickerDialog: Dialog = DatePickerDialog(
                requireContext(),
                DateSetListener(this, 1),
                birthYear ?: 0,
                birthMonth ?: 0,
                birthDay ?: 0
            )
            datePickerDialog.show()
        }
    }

    /**
     * Builds a checked/unchecked state list from two layer drawables and places the same bitmap in
     * the menu_image layer of each. The result becomes the fifth bottom-navigation icon. A failed
     * cast or lookup is logged, and the icon is left as it was.
     */
    fun setTabIcon(resource: BitmapDrawable) {
        try {
            val selectedStateDrawable = androidx.core.content.ContextCompat.getDrawable(requireContext(), 2131231434) as LayerDrawable
            val unselectedStateDrawable = androidx.core.content.ContextCompat.getDrawable(requireContext(), 2131231435) as LayerDrawable
            selectedStateDrawable.setDrawableByLayerId(R.id.menu_image, resource)
            unselectedStateDrawable.setDrawableByLayerId(R.id.menu_image, resource)
            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), selectedStateDrawable)
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_checked), unselectedStateDrawable)
            binding.bottomNavigation?.menu?.getItem(4)?.icon = stateListDrawable
        } catch (e: Exception) {
            AppLogger.error("updateTabChannel $e")
        }
    }

    /**
     * Native ads and the preload WebView are released before super.onDestroy.
     */
    override fun onDestroy() {
        val holder = handlerHolder
        if (holder.isInitialized()) {
            val adCache = holder.value as NativeAdCache
            // The destroyed flag is set and pending handler messages are dropped before the ads
            // are destroyed. The list is cleared afterwards so no destroyed ad stays referenced.
            adCache.lifeCycleDestroyed = true
            adCache.handler.removeCallbacksAndMessages(null)
            val ads = adCache.ads
            for (cachedAd in ads) {
                cachedAd.ad.destroy()
            }
            ads.clear()
        }
        preloadWebView?.destroy()
        preloadWebView = null
        super.onDestroy()
    }

    /**
     * Clearing the adapter here ties it to the view's lifetime, not the fragment's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
    }

    override fun onPause() {
        // Leaving an open space happens before super.onPause. Any running space filter is
        // cancelled first.
        val spaceListVm = channelViewModel.value as SpaceListViewModel
        if (spaceListVm.currentSpace != null) {
            spaceListVm.spaceFilter?.cancel(null)
            spaceListVm.leaveFollowedSpace(LinkType(spaceListVm, 1))
        }
        super.onPause()
        // This mirrors the registration in onResume; each receiver must be registered before it is
        // unregistered.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(homeMoveTabReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(commonEventReceiver)
    }

    /**
     * Each resume starts a premium check, routes at most one pending URI for a logged-in user,
     * triggers the in-app messaging event, registers the receivers and, while dataLoaded is false,
     * shows the viewer fragment.
     */
    override fun onResume() {
        val premiumVm = premiumViewModel.value as PremiumViewModel
        CoroutineLauncher.launch(
            BaseViewModel.createViewModelScope(premiumVm, false, null, PurchaseErrorHandler(3), 31),
            null,
            null,
            suspend { PremiumCheckCoroutine(premiumVm) },
            3
        )
        val utmParams = AnalyticsTracker.utmParams
        if (tabViewModel.isLoggedIn()) {
            // Only one pending URI is removed per resume. While the user is logged out the queue
            // is left untouched, so its URIs are routed after a later login.
            val uri = MainApplication.pendingUris.removeFirstOrNull()
            if (uri != null) {
                (activity as? MainActivity)?.let { MainActivity.routeUri(it, uri) }
            }
        }
        FirebaseInAppMessaging.getInstance().triggerEvent("show_category_screen")

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(homeMoveTabReceiver, IntentFilter("HOME_MOVE_TAB"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))

        super.onResume()

        if (!dataLoaded) {
            // This launch runs on the view lifecycle scope, so it is cancelled when the view is
            // destroyed.
            CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, suspend { showViewerFragment(this) }, 3)
        }
    }

    override fun onStop() {
        super.onStop()
        // This runs after super.onStop; only the children are cancelled, so the job can still
        // accept new work after a restart.
        scope.cancelChildren()
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        @JvmStatic
        fun updateAvatarIcon(fragment: ViewerMainFragment, avatarUrl: String?) {
            if (avatarUrl != null) {
                if (fragment.avatarUrl != avatarUrl) {
                    // The URL is recorded before the load completes, so a second call with the
                    // same URL is skipped even if the first load is still running or has failed.
                    fragment.avatarUrl = avatarUrl
                    if (avatarUrl.length > 0) {
                        val requestBuilder: RequestBuilder<Bitmap> = Glide.with(fragment.requireContext())
                            .asBitmap()
                            .load(avatarUrl)
                        // The shared circle-crop options are applied to this request before the
                        // image is loaded into the tab target.
                        val optionsBuilder: RequestBuilder<Bitmap> = requestBuilder.apply(RequestOptions.circleCropTransform())
                        optionsBuilder.into(ImageTarget(fragment, 0))
                    } else {
                        val defaultDrawable = androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), 2131231717)
                        fragment.binding.bottomNavigation?.menu?.getItem(4)?.icon = defaultDrawable
                    }
                }
            }
        }
    }
}
