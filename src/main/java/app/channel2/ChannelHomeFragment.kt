/*
 * Drives the channel home screen. onDataReady wires the binding to the profile view model, builds
 * the two option popups, registers the page-change callback and click listeners, and starts
 * lifecycle-bound flow collectors before asking the channel view model to load. Four view models
 * are created lazily, each from its own store owner and factory. onResume and onPause pair up the
 * shared-preferences listener, the local broadcast receiver and the avatar video binding.
 * onDestroy releases the avatar player and cancels any pending upload job.
 */
package app.channel2

import app.actions.MainViewModel
import analytics.AnalyticsTracker
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import app.avatar.AvatarVideoBinder2
import app.base.BaseFragment
import app.base.ScreenKind
import app.ui.binding.ProfileScreenBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import app.space2.HomeListAdapter
import app.event.editor.TabPagerAdapter
import app.gift.DispatchingClickListener
import com.google.android.play.core.review.ReviewManager
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.commoncomponents.popup.PopupOptionModel
import app.space.DetailChannelDialog as ChannelDialog
import app.event.list.EventListFragment
import app.lifecycle.ViewModelUtils
import app.feed2.MyChannelFragment
import app.camera.CompleteHandler
import app.adapters.ToggleSettingsFragment
import ui.fragment.ViewModelStoreOwnerProvider
import popup.option.OptionPopupView
import app.post2.CreatePostViewModel
import app.diffing.PostListFragment
import app.prefs.SharedPrefsStore
import app.receiver.EventReceiver
import app.publisher.list.ViewModelStoreProducer
import app.home.fragment.ViewerMainViewModel

/**
 * Channel home screen with content tabs, option popups and the app bar actions.
 */
class ChannelHomeFragment : BaseFragment<ProfileScreenBinding, SpaceEditViewModel>() {

    /**
     * ViewModelFactory kind 0 maps to SpaceEditViewModel, the same class requested here, so the
     * kind number and the class must change together.
     */
    private val channelViewModel by run {
        val ownerProducer = ViewModelStoreOwnerProvider(this, 26)
        ViewModelUtils.lazyViewModel(
            this,
            SpaceEditViewModel::class,
            ViewModelStoreProducer(ownerProducer, 6),
            ViewModelFactory(0, this, ownerProducer)
        )
    }

    /**
     * Factory kind 1 maps to ViewerMainViewModel, matching this request; its tabIndex flow drives
     * TabSetupCollector.
     */
    val playerViewModel by run {
        val ownerProducer = ViewModelStoreOwnerProvider(this, 27)
        ViewModelUtils.lazyViewModel(
            this,
            ViewerMainViewModel::class,
            ViewModelStoreProducer(ownerProducer, 7),
            ViewModelFactory(1, this, ownerProducer)
        )
    }

    /**
     * Factory kind 2 maps to CreatePostViewModel; this instance becomes the binding's viewModel
     * and supplies the balance flow.
     */
    val profileViewModel by run {
        val ownerProducer = ViewModelStoreOwnerProvider(this, 28)
        ViewModelUtils.lazyViewModel(
            this,
            CreatePostViewModel::class,
            ViewModelStoreProducer(ownerProducer, 8),
            ViewModelFactory(2, this, ownerProducer)
        )
    }

    /**
     * Only its requestQueue is used here, feeding RefreshDataCollector in onDataReady.
     */
    private val walletViewModel by run {
        val ownerProducer = ViewModelStoreOwnerProvider(this, 25)
        ViewModelUtils.lazyViewModel(
            this,
            MainViewModel::class,
            ViewModelStoreProducer(ownerProducer, 5),
            IsolatedViewModelFactory(29, this, ownerProducer)
        )
    }

    /**
     * Assigned in onDataReady with two CampaignClickHandler kinds, 0 and 1.
     */
    var pagerCallbacks: HomeListAdapter? = null
    /** The main pager's tab adapter, made on the first visit to My Channel (see TabSetupCollector). */
    @JvmField var adapterHolder: TabPagerAdapter? = null
    /**
     * BaseFragment and every getViewModel() call in this class resolve to the SpaceEditViewModel,
     * not to the profile view model that the binding holds.
     */
    override fun getViewModel() = channelViewModel
    /**
     * Rebuilt on every onDataReady call, unlike moreMenu.
     */
    var popupMenu: OptionPopupView? = null
    var moreMenu: OptionPopupView? = null
    var reviewManager: ReviewManager? = null
    var channelDialog: ChannelDialog? = null

    override fun getLayoutId(): Int = R.layout.channel2_home_fragment

    /**
     * The same instance is registered on secondaryPager in onDataReady.
     */
    val pageChangeListener = PageChangeCallback(this, 5)

    override fun onDataReady() {
        val binding = getBinding2()

        // From here on the binding's viewModel is profileViewModel, which the balance check
        // further down reads back.
        binding.viewModel = profileViewModel

        getBinding2().subtitleText.setSelected(true)

        val h = getBinding2().headerLayout
        if (h != null) {
            // Insets are only dispatched to attached views, so a header that is not yet attached
            // gets an AttachStateListener instead of immediate setup.
            if (h.isAttachedToWindow) {
                val o = CompleteHandler(this, 21)
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(h, o)
                androidx.core.view.ViewCompat.requestApplyInsets(h)
            } else {
                h.addOnAttachStateChangeListener(AttachStateListener(h, this))
            }
        }

        popupMenu = OptionPopupView(
            requireContext(), viewLifecycleOwner,
            PopupOptionHandler(this, 0) as (PopupOptionModel, Any?) -> Unit
        ).apply { setItems(defaultPopupOptions) }

        // The null check keeps the existing "more" popup across repeated onDataReady calls.
        if (moreMenu == null) {
            moreMenu = OptionPopupView(
                requireContext(), viewLifecycleOwner,
                PopupOptionHandler(this, 1) as (PopupOptionModel, Any?) -> Unit
            ).apply { setItems(moreOptions) }
        }
        getBinding2().secondaryPager?.registerOnPageChangeCallback(pageChangeListener)
        pagerCallbacks = HomeListAdapter(
            CampaignClickHandler(this, 0),
            CampaignClickHandler(this, 1)
        )

        val binding2 = getBinding2()

        // Every collector runs only while the view lifecycle is at least STARTED, and the
        // binding-based ones receive the binding fetched just above.
        ViewModelUtils.collectFlow(
            this, getViewModel().spaceList,
            Lifecycle.State.STARTED, SpaceListCollector(this, binding2, null)
        )
        ViewModelUtils.collectFlow(
            this, getViewModel().debouncer,
            Lifecycle.State.STARTED, PagerAdvanceCollector(this, binding2, null)
        )
        ViewModelUtils.collectFlow(
            this, walletViewModel.requestQueue,
            Lifecycle.State.STARTED, RefreshDataCollector(this, null)
        )
        ViewModelUtils.collectFlow(
            this, getViewModel().spaceState,
            Lifecycle.State.STARTED, SpaceModelCollector(this, binding2, null)
        )
        ViewModelUtils.collectFlow(
            this, playerViewModel.tabIndex,
            Lifecycle.State.STARTED, TabSetupCollector(this, null)
        )

        val binding3 = getBinding2()
        binding3.messageButton.setOnClickListener(ChannelClickListener(this, 7))
        binding3.channelNameView.setOnClickVerifyTick(DialogActionRunner(this, 0))
        val baseDialog = DialogActionRunner(this, 1)
        binding3.channelNameView.setTitleGradient(
            SharedPrefsStore.isTeviPremium,
            baseDialog
        )
        binding3.subscribeButton.setOnClickListener(ChannelClickListener(this, 1))
        binding3.followButton.setOnClickListener(ChannelClickListener(this, 2))
        binding3.toolbar.setOnMyChannelStarBalanceClick(ChannelClickListener(this, 3))

        val profileBind = binding3
        val vm = profileBind.viewModel
        // The balance flow is collected only if profileViewModel and its balance are non-null at
        // this moment; a balance set later is not picked up here.
        if (vm != null) {
            val b = vm.balance
            if (b != null) {
                ViewModelUtils.collectFlow(
                    this, b,
                    Lifecycle.State.STARTED, BalanceCollector(profileBind, null)
                )
            }
        }

        binding3.shareButton.setOnClickListener(ChannelClickListener(this, 4))
        binding3.toolbar.setOnMyChannelMenuClick(ChannelClickListener(this, 5))
        binding3.toolbar.setOnMyChannelMoreClick(ChannelClickListener(this, 6))
        binding3.appBar.addOnOffsetChangedListener(AppBarOffsetListener(binding3, 0))
        binding3.floatingButton.setOnClickListener(ChannelClickListener(this, 8))
        binding3.statsLayout.setOnClickListener(ChannelClickListener(this, 9))
        binding3.bioLayout.setOnClickListener(ChannelClickListener(this, 10))
        binding3.linksLayout.setOnClickListener(ChannelClickListener(this, 11))
        binding3.toolbar.setOnMyChannelShareClick(ChannelClickListener(this, 12))
        binding3.toolbar.setOnMyChannelQrClick(ChannelClickListener(this, 13))

        // The gift button uses DispatchingClickListener with kind 5 rather than a
        // ChannelClickListener.
        val channelActionListener = DispatchingClickListener(5, this, binding3)
        binding3.giftButton.setOnClickListener(channelActionListener)
        binding3.donateButton.setOnClickListener(ChannelClickListener(this, 0))

        // Runs last, after every listener and collector above is attached.
        getViewModel().loadChannel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player holder is shared with onPause and onResume, so it is released only when the
        // fragment itself is destroyed.
        avatarPlayerHolder.release()

        val vm = getViewModel()
        val job = vm.uploadJob
        if (job != null) {
            job.cancel(null)
        }
        // Clearing the reference after cancel leaves the view model with no job recorded, even if
        // it outlives this fragment.
        vm.uploadJob = null
    }

    val avatarPlayerHolder = AvatarVideoBinder2()

    override fun onPause() {
        super.onPause()
        // Undoes the registration made at the start of onResume; the view model itself is the
        // preference listener.
        SharedPrefsStore.prefs.unregisterOnSharedPreferenceChangeListener(getViewModel())
        val url = getViewModel().avatarVideo?.playback?.url
        // On pause the avatar keeps only the playback URL, bound to the same player holder.
        if (url != null) {
            val b = getBinding2()
            b.avatarView?.bindVideoUrl(url, avatarPlayerHolder)
        }
        val broadcasts = LocalBroadcasts.getInstance(requireContext())
        // Pairs with the registration in onResume, so the receiver is active only while the
        // fragment is resumed.
        broadcasts.unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        // Registered before super.onResume, unlike the refresh calls below.
        SharedPrefsStore.prefs.registerOnSharedPreferenceChangeListener(getViewModel())

        val currentScreen = MainApplication.resolveActiveScreen() as ScreenKind?
        if (currentScreen != null && currentScreen.isMain) {
            val avatarVideo = getViewModel().avatarVideo
            if (avatarVideo != null) {
                val b = getBinding2()
                b.avatarView?.bindAvatarVideo(avatarVideo, avatarPlayerHolder)
            }
        }
        AnalyticsTracker.utmParams

        super.onResume()

        // These refreshes run on every resume, not just the first.
        getViewModel().updateGetStartedSteps()
        getViewModel().loadGyfStatus()
        getViewModel().loadAffiliateStatus()
        profileViewModel.loadBalance()

        val broadcasts = LocalBroadcasts.getInstance(requireContext())
        // The action string must match, character for character, the one used by senders of this
        // local broadcast.
        broadcasts.registerReceiver(broadcastReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
    }

    /**
     * The same instance is used for both registering and unregistering, which
     * LocalBroadcastManager needs to remove it.
     */
    val broadcastReceiver = EventReceiver(this, 9)

    /**
     * The four tab fragments are created once per instance of this fragment.
     */
    val tabFragments = arrayListOf(MyChannelFragment(), PostListFragment(), EventListFragment(), ToggleSettingsFragment())

    /**
     * These ids are handled by the popup built with PopupOptionHandler kind 1.
     */
    val moreOptions = listOf(
        PopupOptionModel(1, R.drawable.ic_tips_and_updates, R.string.getting_started),
        PopupOptionModel(2, R.drawable.ic_settings, R.string.channel_settings),
        PopupOptionModel(3, R.drawable.ic_feedback, R.string.send_feedback),
    )

    companion object {

        // Ids 2 and 3 also appear in moreOptions; this list goes to popupMenu, whose handler is
        // built with kind 0.
        @JvmField
        val defaultPopupOptions = listOf(
            PopupOptionModel(2, R.drawable.ic_eye, R.string.channel_view_feed),
            PopupOptionModel(3, R.drawable.ic_outline_share, R.string.channel_share),
        )
    }
}
