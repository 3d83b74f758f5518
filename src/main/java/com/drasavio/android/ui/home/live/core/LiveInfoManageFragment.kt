/*
 * Runs the control layer of a live room screen: it binds the room's buttons, watches
 * LiveRoomViewModel state, builds a two-page pager with channel info and chat, and turns numeric
 * navigation results into sheets and dialogs. Setup happens in two steps. onViewInitialized
 * attaches the first listeners, and onDataReady splits into host-only and viewer-only wiring
 * before the shared setup both roles need. onNavigationResult is the central switch that maps
 * result codes to share, comment, sponsor, gift, seat, PK, pin and charge-countdown actions. State
 * shared across these paths includes the view model's chargeJob, the selected product package and
 * the mini-app cache in MiniAppHelper. onResume and onPause register and unregister the page
 * callback and the mini-app broadcast receiver as a matched pair.
 */
package com.drasavio.android.ui.home.live.core

import androidx.core.os.bundleOf
import kotlinx.coroutines.Job
import app.feed.UiCallbackDispatcher
import app.feed.SwitchAction
import analytics.AnalyticsTracker
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.feature.helpers.AppHelpers
import app.base.BaseFragment
import app.action.UiActionCallback
import blockroom.SettingBlockRoomBottomSheetDialog
import app.core.TaggedCallback
import app.gift.ChannelGiftFragment
import app.gift.GiftToolbarAnimRunnable
import app.gift.ItemViewModel
import app.gift.fetchProducts
import com.drasavio.android.R
import com.drasavio.android.game.model.TalraLinGiftInfo
import com.drasavio.android.model.MiniAppContentCachedModel
import com.drasavio.android.model.ProductPackageModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.TopSponsorFullModel
import app.dialog4.CommentInputDialog as InputCommentDialog
import app.media.AppLogger
import app.media.PendingResultHolder
import app.live.ui.GameListFragment
import app.ui.binding.LiveInfoManageBinding
import dialogs.LiveToolsDialogs
import app.ui.helpers.orFalse
import app.voting.ViewModelFactoryLambda
import app.util.ClassTags
import app.share.ShareBottomSheet
import adapters.BindingAdapters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import app.event.jobs.CallbackInvoker
import ext.DialogExt
import livebase.HandStateHandler
import app.adapter.PinMessageDialog
import app.adapter.CompanionFragment
import livedialogs.SeatFullDialog
import app.live.LiveInfoViewClickListener as BindingClickListener
import app.live.LiveUiCollector as BindingObserver
import app.live.ViewClickDelegate as BindingToggleListener
import app.live.CountdownTimerCoroutine
import app.live.ChatVisibleContentFragment
import liveroom.DepositResultAction
import app.live.GameInfoVisibilityUpdater as GameInfoCollector
import app.live.ViewVisibilityToggler
import app.live.StarNotEnoughCollector
import app.live.EnsureChildFragmentCoroutine
import app.live.ShowStatusDialogAction
import app.space.LiveEventHandler
import app.live.LiveInfoActionHandler as LiveInfoAction
import app.live.LiveInfoClickListener
import app.live.LiveInfoCallback as LiveInfoResultAction
import app.live.LiveProductPurchaseCallback
import app.live.LiveRoomViewModel
import app.live.TextUpdateCoroutine
import app.live.EventDialogLauncher as NsfwApprovalTask
import liveroom.PendingCountTask
import app.live.SeatDialogAction as SeatLimitAction
import app.live.collectSpace
import app.live.TopSponsorLoader
import app.live.SponsorFlowCollector as TopSponsorObserver
import liveroom.ViewerInitTask
import app.live.NotEnoughStarCollector
import com.opensource.svgaplayer.SVGAParser
import app.channel.ChannelInformFragment
import app.channel.LiveTabsAdapter
import app.audio.LiveToolsFragment
import miniapp.MiniAppHelper
import minigame.ForceUpdateCoroutine
import app.minigame2.MiniGameViewModel2
import app.minigame2.GameFragment
import observers.EventBindingObserver
import org.json.JSONObject
import ui.fragment.ViewModelStoreOwnerProvider as FragmentOwnerProducer
import pager.LivePageChangeCallback
import app.gamebet.GameBetAmountFragment as InitPKModeBottomSheetDialog
import app.prefs.SharedPrefsStore
import app.receiver.EventReceiver
import app.socket.SocketEventCallback
import seat.ParticipantRole as RoomMode
import app.gift.ChannelGiftFragment as SendGiftDialog
import client.SocketClient
import app.balance.TopSponsorBottomSheet
import app.lifecycle.ViewModelUtils
import app.publisher.list.ViewModelStoreProducer
import app.wallet.WalletUtils
import wheel.GameWheelOfFortuneViewModel

/**
 * Uses the BaseFragment lifecycle hooks. onViewInitialized runs before onDataReady, so anything
 * set in the first hook, such as the btnGift listener, can be replaced in the second.
 */
class LiveInfoManageFragment : BaseFragment<LiveInfoManageBinding, LiveRoomViewModel>() {

    /**
     * Holds the sponsor sheet most recently opened by result code 10, so callers can reach the
     * sheet that is showing.
     */
    var topSponsorDialog: TopSponsorBottomSheet? = null
    var hasLoadedOnce: Boolean = false
    var hasPendingAction = false
    var liveStatusHandler: SVGAParser? = null
    var chatFragment: ChatVisibleContentFragment? = null
    var mainHandler: Handler? = null
    var liveEventHandler: LiveEventHandler? = null
    var pollingJob: Job? = null
    var countdownJob: Job? = null
    /** The auto-follow countdown's seconds left (KEY_TIME_AUTO_FOLLOW), counted down by runAutoFollowTimer. */
    var defaultSeatCount: Int = 0

    /**
     * Creates the room view model lazily through ViewModelUtils, using an owner producer and a
     * numbered factory. The JvmName on the getter gives the property accessor its own JVM name, so
     * it does not clash with the getViewModel() override declared below, which just returns this
     * value.
     */
    @get:JvmName("viewModelOf") val viewModel: LiveRoomViewModel by run {
        val ownerProducer = LiveInfoAction(this, 0)
        ViewModelUtils.createViewModelLazy(
            this, LiveRoomViewModel::class,
            ViewModelStoreProducer(ownerProducer, 16),
            ViewModelFactoryLambda(12, this, ownerProducer)
        )
    }

    /**
     * Holds the item view model that keeps channelId, fetches the product packages and has its
     * balance lowered after a package purchase. getRoomViewModel exposes it.
     */
    @get:JvmName("roomViewModelOf") private val roomViewModel: ItemViewModel by run {
        val ownerProducer = FragmentOwnerProducer(this, 18)
        ViewModelUtils.createViewModelLazy(
            this, ItemViewModel::class,
            ViewModelStoreProducer(ownerProducer, 17),
            ViewModelFactoryLambda(11, this, ownerProducer)
        )
    }

    /**
     * Mini-game view model, created lazily in the same owner-producer and factory pattern as the
     * other view models.
     */
    val sharedViewModel: MiniGameViewModel2 by run {
        val ownerProducer = FragmentOwnerProducer(this, 19)
        ViewModelUtils.createViewModelLazy(
            this, MiniGameViewModel2::class,
            ViewModelStoreProducer(ownerProducer, 18),
            ViewModelFactoryLambda(13, this, ownerProducer)
        )
    }

    /**
     * Layout resource returned by getLayoutId and inflated into LiveInfoManageBinding.
     */
    private val CONTENT_VIEW_ID = 2131558863

    val TAG = "LiveInfoManageFragment"
    /**
     * The package purchaseSelectedPackage buys. It stays null until something assigns a package,
     * and while it is null that method does nothing.
     */
    var selectedPackageId: ProductPackageModel? = null
    val forceUpdate = ForceUpdateCoroutine()

    /**
     * Wheel-of-fortune view model. Its wheelModel.active flag is passed to every gift dialog this
     * class opens.
     */
    private val wheelViewModel: GameWheelOfFortuneViewModel by run {
        val ownerProducer = FragmentOwnerProducer(this, 20)
        ViewModelUtils.createViewModelLazy(
            this, GameWheelOfFortuneViewModel::class,
            ViewModelStoreProducer(ownerProducer, 15),
            ViewModelFactoryLambda(14, this, ownerProducer)
        )
    }

    /**
     * Receives the MINIAPP_DISMISS_EVENT local broadcast. It is registered in onResume and
     * unregistered in onPause, so it only listens while the fragment is resumed.
     */
    val miniAppReceiver = EventReceiver(this, 2)

    /**
     * Page-change callback for vpLessonContent. It is attached in onResume and detached in
     * onPause, so the same instance is never registered twice.
     */
    val pageChangeCallback = LivePageChangeCallback(this, 1)

    /**
     * Dropped to null in onDestroy so the fragment stops holding it after destruction.
     */
    var pendingCallback: TaggedCallback? = TaggedCallback(this, 10)

    /** The game screen EnsureChildFragmentCoroutine adds to the chat container. */
    @JvmField val messageSender = GameFragment()

    var seatCount = 5

    /** Whether the viewer's comment input is open; set by the comment input's visibility callback. */
    var isCommentInputVisible: Boolean? = null

    /**
     * Returns the layout id above, which BaseFragment inflates into the binding.
     */
    override fun getLayoutId(): Int = CONTENT_VIEW_ID

    /**
     * Exposes the binding under its own JVM name, bindingOf, so Java callers and the companion
     * helper can reach it without clashing with the inherited binding accessor.
     */
    @JvmName("bindingOf") fun getBinding(): LiveInfoManageBinding = binding

    /**
     * Sets the first click listeners. A view holds only one click listener, so the btnGift
     * listener set here lasts only until onDataReady assigns a new one.
     */
    override fun onViewInitialized() {
        val binding = getBinding()
        val clickListener = LiveInfoClickListener(this, 5)

        binding.btnLeaderboard.setOnClickListener(clickListener)
        binding.btnGift.setOnClickListener(LiveInfoClickListener(this, 6))
    }

    /**
     * Splits setup by role. The host gets live-state, mini-app and pending-count wiring. The
     * viewer gets the NSFW check, analytics, product loading and the charge countdown. The shared
     * pager, flow observers and buttons are set up for both.
     */
    override fun onDataReady() {
        if (getViewModel().isHost()) {
            val binding = getBinding()

            // Collects isLiveActive only while the fragment is at least STARTED, so
            // ViewVisibilityToggler stops updating the binding once the fragment is stopped.
            ViewModelUtils.collectWithLifecycle(this, getViewModel().isLiveActive, Lifecycle.State.STARTED,
                ViewVisibilityToggler(binding, null))

            // The viewer-only view may be missing from this layout, so it is hidden only when it
            // exists.
            val viewerOnlyView = binding.viewViewerOnly
            if (viewerOnlyView != null) {
                viewerOnlyView.visibility = View.GONE
            }

            refreshMiniAppThumb()

            val buttonLiveMiniApp = getBinding().btnHostMiniApp
            buttonLiveMiniApp?.setOnClickListener(LiveInfoClickListener(this, 7))

            // Starts PendingCountTask on the IO dispatcher in the view model's scope only when the
            // pending count is above zero. At zero no work is launched.
            if (getViewModel().pendingCount.value.toInt() > 0) {
                val viewModel = getViewModel()
                viewModel.launchInBackground(viewModel.viewModelScope, Dispatchers.IO, PendingCountTask(viewModel, null))
            }

            ViewModelUtils.collectInLifecycle(this, getViewModel().liveEvents, Lifecycle.State.STARTED,
                StarNotEnoughCollector(this, null))

        } else {
            // Approval is stored per user under a key formatted from the user's uid. The stored
            // value is compared with this event's code, so approving one event does not carry over
            // to a later event with a different code. The task runs only for NSFW channels whose
            // stored code differs.
            val event = getViewModel().event
            if (event?.channel?.isNsfw == true) {
                val approveKey = com.google.android.gms.internal.firebase_auth_api.CodeMessageFormatter.format(
                    SharedPrefsStore.getUserUid(),
                    "KEY_APPROVE_NSFW_LIVE"
                )
                val approvedCode = SharedPrefsStore.getPreferences().getString(approveKey, "") as String
                if (approvedCode != event?.code) {
                    ViewModelUtils.launch(this,
                        NsfwApprovalTask(this, event, null))
                }
            }

            // Analytics errors are caught and printed, so a tracking failure cannot stop the rest
            // of viewer setup. The source key comes only from NewGoLiveActivity and is blank for
            // any other host activity.
            try {
                val sourceKey = if (activity is NewGoLiveActivity) {
                    (activity as? NewGoLiveActivity)?.sourceKey ?: ""
                } else ""
                AnalyticsTracker.trackEnteredLive(getViewModel().event,
                    sourceKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // channelId must be set before the product fetch a few lines below runs in
            // roomViewModel's scope. An event without a channel gives a blank id.
            getRoomViewModel().channelId = getViewModel().event?.channel?.id ?: ""

            val binding = getBinding()

            // Shows the viewer the single cached mini-app thumbnail or the mini-app list button,
            // depending on how many mini apps are cached.
            updateMiniAppVisibility()
            val business = getBinding()

            business.btnViewerMiniApp?.setOnClickListener(
                LiveInfoClickListener(this, 10)
            )

            business.ivMiniAppThumb?.setOnClickListener(
                LiveInfoClickListener(this, 11)
            )

            business.btnMiniAppList?.setOnClickListener(
                LiveInfoClickListener(this, 12)
            )

            business.btnExpand?.setOnClickListener(
                BindingToggleListener(business, 1)
            )

            ViewModelUtils.collectInLifecycle(this, getViewModel().liveEvents, Lifecycle.State.STARTED,
                NotEnoughStarCollector(this, null))

            ViewModelUtils.collectInLifecycle(this, getViewModel().gameInfo, Lifecycle.State.STARTED,
                GameInfoCollector(binding, this, null))

            val roomViewModel = getRoomViewModel()
            // The fetched product packages are delivered to this dispatcher together with the
            // binding.
            val packagesCallback = UiCallbackDispatcher(6, binding, this)
            roomViewModel.viewModelScope
                .launch { roomViewModel.fetchProducts(packagesCallback) }

            // Any running charge countdown is cancelled before a new one is launched, so at most
            // one CountdownTimerCoroutine runs on chargeJob. Result code 448 uses the same
            // cancel-then-relaunch pattern.
            if (getViewModel().event?.conditionChargeInLiveViewer == true) {
                val viewModel = getViewModel()
                val coroutineJob = viewModel.chargeJob
                if (coroutineJob != null) {
                    coroutineJob.cancel(null)
                }
                viewModel.chargeJob = viewModel.viewModelScope.launch { CountdownTimerCoroutine(viewModel).run(this) }
            }

            val viewModel = getViewModel()
            // Viewer initialisation runs on the IO dispatcher in the view model's scope, so it is
            // cancelled along with the view model, not with the fragment's view.
            viewModel.launchInBackground(viewModel.viewModelScope, Dispatchers.IO, ViewerInitTask(viewModel, null))
        }

        // Setup common click listeners
        val binding = getBinding()

        // From here the setup is common to host and viewer.
        ViewModelUtils.collectWithLifecycle(this, getViewModel().liveStatus, Lifecycle.State.STARTED,
            TextUpdateCoroutine(binding, null))

        binding.btnShare.setOnClickListener(LiveInfoClickListener(this, 0))
        binding.btnComment.setOnClickListener(BindingClickListener(binding, this))
        binding.btnMore.setOnClickListener(LiveInfoClickListener(this, 1))
        binding.btnCollapse?.setOnClickListener(BindingToggleListener(binding, 0))
        binding.btnCopyId?.setOnClickListener(LiveInfoClickListener(this, 2))

        // Both ID labels show the signed-in user's uid. Each label is optional in the layout, so a
        // missing view is skipped.
        getBinding().let {
            it.tvHostId?.text = "ID: ${SharedPrefsStore.getUserUid()}"
            it.tvViewerId?.text = "ID: ${SharedPrefsStore.getUserUid()}"
        }

        // Resolve chat fragment from child FragmentManager using tag first, then fallback to instance scan
        childFragmentManager.let { cfm ->
            chatFragment = cfm.findFragmentByTag("ChatVisibleContentFragment") as? ChatVisibleContentFragment
            if (chatFragment == null) {
                val existing = cfm.fragments
                chatFragment = existing.firstOrNull { it is ChatVisibleContentFragment } as? ChatVisibleContentFragment
            }
        }

        // Only when no attached chat fragment exists is a new one created for the pager.
        if (chatFragment == null) {
            chatFragment = ChatVisibleContentFragment()
        }

        val infoFragment = ChannelInformFragment()

        // The page order is fixed: the channel info page at index 0 and the chat page at index 1.
        val fragmentList = arrayListOf<Fragment>().apply {
            add(infoFragment)
            chatFragment?.let { add(it) }
        }

        val pagerAdapter = LiveTabsAdapter(this, fragmentList)

        val viewPager = getBinding().vpLessonContent

        viewPager.adapter = pagerAdapter
        // Setting the offscreen limit to the page count keeps both pages created, so switching
        // tabs does not rebuild the chat.
        viewPager.offscreenPageLimit = fragmentList.size
        // Opens on the chat page without animation, but only when the chat page was added.
        if (fragmentList.size > 1) {
            viewPager.setCurrentItem(1, false)
        }

        getBinding().let { binding ->
            if (getViewModel().isHost()) {
                ViewModelUtils.observeFlow(this, getViewModel().hostTopSponsors, TopSponsorObserver(this, 0))
            } else {
                ViewModelUtils.observeFlow(this, getViewModel().topSponsors, TopSponsorObserver(this, 1))
            }
            ViewModelUtils.observeFlow(this, getViewModel().eventState, EventBindingObserver(binding, 3))
            ViewModelUtils.observeFlow(this, getViewModel().roleFlow, BindingObserver(this, binding, 0))
            ViewModelUtils.observeFlow(this, getViewModel().mutedState, BindingObserver(binding, this, 1))
            ViewModelUtils.observeFlow(this, getViewModel().messageChannel.receiveAsFlow(), BindingObserver(this, binding, 2))
            ViewModelUtils.observeFlow(this, getViewModel().firstPurchaseStatus, BindingObserver(binding, this, 3))
        }

        // Gift-view callbacks for a sent gift message and for an exception, both sent back into
        // this fragment.
        getBinding().let {
            it.giftView.onSendGiftMessage = LiveInfoResultAction(this, 7)
            it.giftView.onException = LiveInfoResultAction(this, 8)
        }

        getBinding().let { binding ->
            binding.btnRoomSetting?.setOnClickListener(LiveInfoClickListener(this, 13))
            binding.btnTopSponsor.setOnClickListener(LiveInfoClickListener(this, 14))
            binding.btnPk.setOnClickListener(LiveInfoClickListener(this, 15))
            binding.btnGame?.setOnClickListener(LiveInfoClickListener(this, 16))
            // Replaces the btnGift listener set in onViewInitialized, so this is the one that
            // takes effect.
            binding.btnGift.setOnClickListener(BindingClickListener(this, binding))

            // The game child fragment is only added when the view model has no gameManager yet. It
            // is launched when the fragment is STARTED, and failures are logged, not thrown.
            if (getViewModel().gameManager == null) {
                try {
                    ViewModelUtils.launchWhenStarted(this,
                        EnsureChildFragmentCoroutine(this, null))
                } catch (e: Exception) {
                    AppLogger.error(TAG, "initFragmentGameManager", e)
                }
            }
        }

        val viewModel = getViewModel()
        // Each emitted space is passed to collectSpace together with this fragment while it is at
        // least STARTED.
        ViewModelUtils.collectInLifecycle(this, viewModel.space, Lifecycle.State.STARTED,
            { space -> collectSpace(this, space) })

        val ivSetting = if (getViewModel().isHost()) {
            getBinding().ivSetting
        } else {
            getBinding().ivSetting
        }
        ivSetting?.setVisibility(View.GONE)
        ivSetting?.setOnClickListener(LiveInfoClickListener(this, 3))

        // The send-gift icon is optional in the layout, so the listener is only attached when the
        // view exists.
        val ivSendGift = getBinding().ivSendGift
        ivSendGift?.setOnClickListener(LiveInfoClickListener(this, 4))
    }

    /**
     * Dispatches on the result code. Codes not listed here fall through the when without any
     * action, and data is only read by code 399.
     */
    override fun onNavigationResult(resultCode: Int, data: Any?) {
        when (resultCode) {
            // Builds the share model from eventState. Missing channel fields are passed as null,
            // and the sheet is shown even when there is no event.
            7 -> {
                val event = getViewModel().eventState.value
                val channel = event?.channel
                val shareBottomSheet = ShareBottomSheet.newInstance(
                    ShareModel(
                        channel?.images?.thumb,
                        channel?.name,
                        channel?.slug,
                        getViewModel().eventState.value?.publicUrl,
                        "live",
                        "internal",
                        channel?.ownerId,
                        getViewModel().eventState.value?.code,
                        channel?.verifiedTickBadge
                    )
                )
                shareBottomSheet.showSafely(childFragmentManager, "ShareBottomSheet")
            }
            // Comments are blocked with a toast naming the channel unless the host allows them.
            // buyComment is true only for a non-premium user, in a room with paid comments, who is
            // not the host. For example, a premium user always gets false.
            8 -> {
                val isApprovedByHost = getViewModel().isCommentAllowed.value
                if (isApprovedByHost) {
                    val onSend = LiveInfoResultAction(this, 4)
                    var buyComment = false
                    if (!SharedPrefsStore.isPremium()) {
                        // A missing host id falls back to 0L, so it cannot equal a real uid and
                        // the comment still counts as paid.
                        val host = getViewModel().event?.host ?: 0L
                        val isCommentPaid = getViewModel().isCommentPaid.value
                        if (isCommentPaid && host != SharedPrefsStore.getUserUid()) {
                            buyComment = true
                        }
                    }
                    val hasFollowedHost = InputCommentDialog()
                    val bundle = Bundle()
                    bundle.putBoolean("KEY_BUY_COMMENT", buyComment)
                    hasFollowedHost.arguments = bundle
                    hasFollowedHost.onResult = onSend
                    // showNow commits the dialog at once, so it is attached before this branch
                    // returns.
                    hasFollowedHost.showNow(childFragmentManager, "InputCommentDialog")
                } else {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(
                            R.string.comment_disabled_hint,
                            getViewModel().event?.channel?.name ?: ""
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // The viewer's sponsor list is wrapped in a TopSponsorFullModel with two nulls, while
            // the host passes its full model as-is.
            10 -> {
                val sponsorModel = if (getViewModel().isHost()) getViewModel().hostTopSponsors.value
                else TopSponsorFullModel(
                    null, null,
                    getViewModel().topSponsors.value
                )
                val initialState = TopSponsorBottomSheet(
                    sponsorModel,
                    getViewModel().isHost(),
                    LiveInfoAction(this, 5),
                    LiveInfoAction(this, 9)
                )
                topSponsorDialog = initialState
                val childFm = childFragmentManager
                val previousState = if (getViewModel().isHost())
                    getViewModel().hostTopSponsors.value
                else TopSponsorFullModel(
                    null, null,
                    getViewModel().topSponsors.value
                )
                // showNow attaches the sheet synchronously, so bindSponsors can fill it straight
                // away with the current data. TopSponsorLoader then refreshes the data on the Main
                // dispatcher.
                initialState.showNow(childFm, "a")
                initialState.bindSponsors(previousState)

                val previousState2 = getViewModel()
                previousState2.launchInBackground(previousState2.viewModelScope, Dispatchers.Main) { TopSponsorLoader(previousState2, this).load() }
            }
            16 -> {
                ViewModelUtils.launch(this, ShowStatusDialogAction(this, null))
            }
            29 -> {
                showSendGiftDialog(false)
            }
            // The tag H guard in the activity's manager keeps a second tools dialog from opening
            // while one is already shown.
            31 -> {
                val supportFragmentManager = requireActivity().supportFragmentManager
                if (supportFragmentManager.findFragmentByTag("H") == null) {
                    LiveToolsDialogs
                        .create(
                            1,
                            getViewModel().isToolEnabled.value
                        )
                        .show(requireActivity().supportFragmentManager, "H")
                }
            }
            32 -> {
                openDeposit()
            }
            38 -> {
                showSendGiftDialog(true)
            }
            39 -> {
                showSendGiftDialog(false)
            }
            // A link is requested only when the event has a code, with the current user's uid as
            // the owner. The result goes to CallbackInvoker.
            41 -> {
                val pk32Handler: LiveRoomViewModel = getViewModel()
                val pk32Callback = SwitchAction(11)
                val eventModel = pk32Handler.event
                eventModel?.code?.let { streamId ->
                    val ownerId = SharedPrefsStore.getUserUid().toString()
                    val onSuccess = CallbackInvoker(pk32Callback, 3)
                    pk32Handler.roomClient.requestLink(streamId, ownerId, onSuccess)
                }
            }
            // Sends the opposite of the current hand state. If isHandRaised is false, the payload
            // is {"hand": true}. Nothing is emitted without an event code or a socket, and
            // HandStateHandler gets the new value to apply when the server replies.
            43 -> {
                val viewModel = getViewModel()
                val eventModel43 = viewModel.event
                eventModel43?.code?.let { eventModel43Code ->
                    val reverseLongValue = !viewModel.isHandRaised.value
                    SharedPrefsStore.getUserUid().toString()
                    val connectHandler3 = HandStateHandler(viewModel, reverseLongValue, 1)
                    val roomClient = viewModel.roomClient
                    val socketInstance = roomClient.socket as SocketClient?
                    if (socketInstance != null) {
                        val payload = JSONObject()
                        payload.put("hand", reverseLongValue)
                        val viewModelData = SocketEventCallback(connectHandler3, roomClient, 2)
                        socketInstance.emit(
                            "change_publisher_state",
                            eventModel43Code,
                            payload,
                            viewModelData
                        )
                    }
                }
            }
            // Once seating has started the dialog opens directly. Otherwise taken seats are
            // compared with the room mode's seat count. For example, with 4 seats and 4 taken,
            // SeatFullDialog opens once under tag G, while with 3 taken showGiftDialog runs.
            44 -> {
                if (getViewModel().isSeatStarted.value) {
                    showGiftDialog()
                } else {
                    val seatList = getViewModel().seats.value
                    // Counts the seats that are already taken
                    val validSeatCount = seatList?.count { !it.isEmpty } ?: 0
                    val seatNumber = RoomMode.valueOf(getViewModel().roomMode.value).nums
                    if (validSeatCount >= seatNumber) {
                        val cfm = childFragmentManager
                        if (cfm.findFragmentByTag("G") == null) {
                            val seatDialog = SeatFullDialog()
                            seatDialog.onSeatSelected = SeatLimitAction(this, seatNumber, 1)
                            seatDialog.show(childFragmentManager, "G")
                        }
                    } else {
                        showGiftDialog()
                    }
                }
            }
            // Closes the tools sheet under tag H before opening the pin sheet with the current
            // pinned comment. Any exception along the way is printed, and no sheet is shown.
            46 -> {
                try {
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    val tools = supportFragmentManager.findFragmentByTag("H") as? LiveToolsFragment
                    tools?.dismiss()
                    val pinnedComment = getViewModel().pinnedComment.value
                    val onPinChanged = LiveInfoResultAction(this, 0)
                    val onUnpin = LiveInfoAction(this, 1)
                    val initallyFragment = PinMessageDialog()
                    initallyFragment.pinComment = pinnedComment
                    initallyFragment.onConfirm = onPinChanged
                    initallyFragment.onUnpin = onUnpin as () -> Unit
                    initallyFragment.showSheet(childFragmentManager)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Unlike code 7, this share sheet opens only when eventState has a value.
            47 -> {
                val value = getViewModel().eventState.value
                if (value != null) {
                    val channelName = value.channel?.name
                    val thumb = value.channel?.images?.thumb
                    val slug = value.channel?.slug
                    val publicUrl = value.publicUrl
                    val code = value.code
                    val ownerId = value.channel?.ownerId
                    val badge = value.channel?.verifiedTickBadge
                    val model = ShareModel(
                        thumb, channelName, slug,
                        publicUrl, "live", "internal", ownerId, code,
                        badge
                    )
                    val shareDialog = ShareBottomSheet.newInstance(model)
                    shareDialog.showSheet(childFragmentManager)
                }
            }
            50 -> {
                showInitPkModeDialog()
            }
            // A confirmation dialog whose confirm action is handled by this fragment through
            // LiveInfoAction.
            51 -> {
                DialogExt.showConfirmDialog(requireActivity(),
                    getString(2132021308),
                    getString(2132021310),
                    onConfirm = LiveInfoAction(this, 13) as () -> Unit
                )
            }
            // Opens the block-room settings sheet. Block changes come back through
            // UiActionCallback.
            53 -> {
                val loginHost = SettingBlockRoomBottomSheetDialog()
                loginHost.onBlockChanged = UiActionCallback(this, 3)
                loginHost.safeShow(
                    childFragmentManager,
                    "SettingBlockRoomBottomSheetDialog"
                )
            }
            // Opens the gift dialog with the channel owner as recipient. The host uses its own
            // stored channel id and the viewer uses the event's channel id. The game-started and
            // wheel-active flags are read at the moment the dialog opens.
            399 -> {
                val channelCode = getViewModel().event?.channel?.ownerId ?: ""
                val channelId = if (getViewModel().isHost()) {
                    SharedPrefsStore.getChannelId()
                } else {
                    getViewModel().event?.channel?.id ?: ""
                }
                val previousData = getViewModel().gameInfo.value?.isStarted() == true
                val previousActive = wheelViewModel.wheelModel?.active == true
                SendGiftDialog.create(
                    LiveProductPurchaseCallback(this, 0),
                    LiveProductPurchaseCallback(this, 1),
                    LiveInfoResultAction(this, 3),
                    LiveInfoResultAction(this, 6),
                    previousActive,
                    channelId,
                    channelCode, false, previousData
                ).showSafely(
                    childFragmentManager, "SendGiftDialog"
                )
                // Goal progress is applied only when the data is null or a TalraLinGiftInfo.
                // Missing values fall back to a sum of 0 and a goal of 100. For example, a sum of
                // 30 with no goal gives progress 30 out of 100.
                if (data == null || data is TalraLinGiftInfo) {
                    // A null data value leaves gifInfo null, which picks both fallbacks.
                    val gifInfo = data as TalraLinGiftInfo?
                    val sum = gifInfo?.sum?.toFloat() ?: 0f
                    val goalAmount = gifInfo?.goal?.toFloat() ?: 100f
                    // The toolbar animation is posted to the gift fragment's root only when a
                    // ChannelGiftFragment instance exists, so it runs after that view's pending
                    // layout.
                    val channelGift = ChannelGiftFragment.instance
                    if (channelGift != null) {
                        val giftBinding = channelGift.requireBinding()
                        giftBinding.root.post(GiftToolbarAnimRunnable(channelGift, giftBinding, sum, goalAmount))
                    }
                }
            }
            // Stops the charge countdown and clears chargeJob, but only while charging is active.
            // Otherwise nothing changes.
            450 -> {
                if (getViewModel().isChargeActive()) {
                    val previousValue = getViewModel()
                    val timePosition = previousValue.chargeJob
                    if (timePosition != null) {
                        timePosition.cancel(null)
                    }
                    previousValue.chargeJob = null
                }
            }
            // Codes 410 and 411 open the same game list and differ only in the callback that
            // receives the picked item.
            410 -> {
                val onResult = LiveInfoResultAction(this, 2)
                val confirmSheet = GameListFragment()
                confirmSheet.onItemSelected = onResult
                confirmSheet.showSafely(childFragmentManager, ClassTags.tagOf(GameListFragment::class))
            }
            411 -> {
                val onResult = LiveInfoResultAction(this, 1)
                val confirmSheet = GameListFragment()
                confirmSheet.onItemSelected = onResult
                confirmSheet.showSafely(childFragmentManager, ClassTags.tagOf(GameListFragment::class))
            }
            // Closing with state loss allowed means this does not throw when the result arrives
            // after the fragment's state has been saved.
            444 -> {
                val newStarDialog = childFragmentManager.findFragmentByTag("NewStarDialog") as? DialogFragment
                newStarDialog?.dismissAllowingStateLoss()
            }
            445 -> {
                try {
                    ViewModelUtils.launchWhenStarted(this, EnsureChildFragmentCoroutine(this, null))
                } catch (e: Exception) {
                    AppLogger.error(TAG, "initFragmentGameManager", e)
                }
            }
            // Starts the VIP gift countdown for every user. Code 447 does the same with the other
            // flag, and only for non-premium users.
            446 -> {
                val binding = getBinding()
                binding.llGiftVip?.visibility = View.VISIBLE
                binding.llGiftVip?.startCountdown(false, LiveInfoAction(this, 14) as () -> Unit)
            }
            447 -> {
                val binding = getBinding()
                if (!SharedPrefsStore.isPremium()) {
                    binding.llGiftVip?.visibility = View.VISIBLE
                    binding.llGiftVip?.startCountdown(true, LiveInfoAction(this, 15) as () -> Unit)
                }
            }
            // Marks charging as started, then restarts the countdown. The old job is cancelled
            // first so two timers never share chargeJob.
            448 -> {
                if (getViewModel().isChargeActive()) {
                    getViewModel().setChargeStarted(true)
                    val viewModel = getViewModel()
                    val coroutineJob = viewModel.chargeJob
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null)
                    }
                    viewModel.chargeJob = viewModel.viewModelScope.launch { CountdownTimerCoroutine(viewModel).run(this) }
                }
            }
        }
    }

    /**
     * Passes the formatted balance, the first-deposit flag and the channel owner to the purchase
     * sheet. The sheet's result is routed through onResult, which defaults to SwitchAction(10).
     */
    fun openDeposit(onResult: SwitchAction = SwitchAction(10)) {
        val money = getViewModel().balance.value.formatMoney()
        val isFirstDeposit = getViewModel().isFirstDeposit.value
        val ownerId = getViewModel().event?.channel?.ownerId ?: ""
        ViewModelUtils.openPurchaseSheet(
            this,
            "live_room",
            money,
            isFirstDeposit,
            callback = DepositResultAction(onResult, 0),
            label = ownerId,
            amount = 0.7f
        )
    }

    // MiniApp visibility updates

    fun updateMiniAppVisibility() {
        val binding = getBinding()
        // toMap() copies the cache, so the size check and the first entry below are read from the
        // same snapshot.
        val cachedModelCount: Collection<MiniAppContentCachedModel> = MiniAppHelper.cachedModels.toMap().values

        val thumbView = binding.ivMiniAppThumb
        thumbView?.visibility = if (cachedModelCount.size == 1) View.VISIBLE else View.GONE

        binding.btnMiniAppList?.visibility =
            if (thumbView != null && thumbView.visibility != View.VISIBLE) View.VISIBLE else View.GONE

        if (thumbView != null && thumbView.visibility == View.VISIBLE) {
            // Swap to the single cached mini app thumbnail when only one exists
            val modelCache = cachedModelCount.firstOrNull()
            val thumb = modelCache?.argument?.getString("KEY_THUMB_MINI_APP") ?: ""
            BindingAdapters.loadImage(thumbView, thumb)
        }
    }

    /**
     * The host's version of the viewer helper in the companion. One cached mini app puts its
     * thumbnail on the host button, and any other count restores the default icon.
     */
    fun refreshMiniAppThumb() {
        val binding = getBinding()
        val cachedModelCount: Collection<MiniAppContentCachedModel> =
            MiniAppHelper.cachedModels.toMap().values

        val buttonLiveMiniApp = binding.btnHostMiniApp

        if (cachedModelCount.size == 1) {
            val thumb = cachedModelCount.firstOrNull()
                ?.argument
                ?.getString("KEY_THUMB_MINI_APP")
                .orEmpty()
            if (buttonLiveMiniApp != null) {
                // The thumbnail is sized to the default icon dimension. The tint is cleared so the
                // image keeps its own colours, and load errors are printed without breaking setup.
                val size = resources.getDimensionPixelSize(R.dimen.default_icon_size)
                val iconBinding = buttonLiveMiniApp.binding
                try {
                    BindingAdapters.setImageWithSize(iconBinding.avatarImage, thumb, size)
                    iconBinding.avatarImage.imageTintList = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            buttonLiveMiniApp?.resetIcon()
        }
    }

    fun getRoomViewModel(): ItemViewModel {
        return roomViewModel
    }

    override fun getViewModel(): LiveRoomViewModel {
        return viewModel
    }

    /**
     * Needs a selected package with a price. If the balance is lower than the price, the deposit
     * sheet opens. Otherwise the gift is sent and the local balance is lowered: a balance of 100
     * with a price of 30 becomes 70.
     */
    fun purchaseSelectedPackage() {
        val currentPackage = selectedPackageId
        if (currentPackage != null) {
            val price = currentPackage.priceInt
            if (price != null) {
                val priceInt = price.toInt()
                val totalBalance = getViewModel().balance.value.amount
                val priceValue = priceInt.toDouble()
                if (totalBalance < priceValue) {
                    openDeposit()
                } else {
                    val selectedPackage = this.selectedPackageId
                    if (selectedPackage != null) {
                        val recipientSpace = getViewModel().space.value
                        // The recipient name comes from the current space, or null when there is
                        // none.
                        selectedPackage.recipientName = recipientSpace?.name
                    }
                    val purchaseViewModel: LiveRoomViewModel = getViewModel()
                    // A missing id or quantity falls back to 0.
                    val packageId = this.selectedPackageId?.id ?: 0
                    val packageCount = this.selectedPackageId?.quantity?.toLong() ?: 0L
                    purchaseViewModel.sendGift(packageId, packageCount, this.selectedPackageId, null)
                    if (this.selectedPackageId != null) {
                        getRoomViewModel().updateBalance(
                            totalBalance - priceValue
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the companion sheet only when the event has a code and no sheet is already under tag
     * c. It passes the code and whether seating has started, and the play and leave buttons call
     * back into this fragment.
     */
    fun showGiftDialog() {
        val eventModel = getViewModel().eventState.value
        eventModel?.code?.let { eventCode ->
            val cfm = childFragmentManager

            val giftTag = "c"
            if (cfm.findFragmentByTag(giftTag) == null) {
                val started = getViewModel().isSeatStarted.value.orFalse()
                CompanionFragment().apply {
                    arguments = bundleOf(
                        Pair("event_code", eventCode),
                        Pair("started", started)
                    )
                    onPlayClick = LiveInfoAction(this@LiveInfoManageFragment, 7) as () -> Unit
                    onLeaveClick = LiveInfoAction(this@LiveInfoManageFragment, 8) as () -> Unit
                }.show(childFragmentManager, giftTag)
            }
        }
    }

    /**
     * Hides the seat layout and shows a toast naming the space. A null space leaves the name
     * blank.
     */
    fun showSpaceRemovedMessage() {
        (getBinding().layoutSpaceSeat)?.visibility = View.GONE
        Toast.makeText(
            requireActivity(),
            getString(
                R.string.lower_play_toast,
                getViewModel().space.value?.name ?: ""
            ),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The two views are always opposite: giftView shows when isVisible is false and
     * layoutGameButtons shows when it is true.
     */
    fun setLiveButtonsVisible(isVisible: Boolean) {
        (getBinding().giftView)?.visibility =
            if (!isVisible) View.VISIBLE else View.GONE

        (getBinding().layoutGameButtons)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Refuses to open in landscape, with a toast. Otherwise it opens at most one PK setup sheet in
     * the parent manager, using the game's time limit or 5 when there is no game info.
     */
    fun showInitPkModeDialog() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showToast(getString(R.string.alert_portrait_mode_to_use))
            return
        }
        if (parentFragmentManager.findFragmentByTag("InitPKModeBottomSheetDialog") == null) {
            val gameInfo = getViewModel().gameInfo.value
            val timeLimit = gameInfo?.timeLimit ?: 5
            val currentGameInfo = getViewModel().gameInfo.value

            InitPKModeBottomSheetDialog(timeLimit, currentGameInfo).apply {
                onConfirmListener = LiveInfoResultAction(this@LiveInfoManageFragment, 5)
                onCancelListener = LiveInfoAction(this@LiveInfoManageFragment, 2)
            }
                .show(
                    parentFragmentManager, "InitPKModeBottomSheetDialog"
                )
        }
    }

    /**
     * Opens the space dialog in the child manager. Its destroy callback returns to this fragment.
     */
    fun showConfirmDialog() {
        WalletUtils.newSpaceFragment(
            onDestroyCallback = LiveInfoAction(this, 3) as () -> Unit
        )
            .showDialog(childFragmentManager)
    }

    /**
     * Stops with a toast when gifts cannot be sent yet. Otherwise it opens the gift dialog
     * addressed to the current space's owner, with isDisplay passed through as given.
     */
    fun showSendGiftDialog(isDisplay: Boolean) {
        if (!getViewModel().canSendGift.value) {
            showToast(getString(R.string.register_space_alert))
            return
        }

        val selectedSpace = getViewModel().space.value
        val selectedSpaceId = selectedSpace?.ownerId ?: ""
        val contextValue = if (getViewModel().isHost()) {
            SharedPrefsStore.getChannelId()
        } else {
            getViewModel().event?.channel?.id ?: ""
        }

        val contextIdValue = getViewModel().gameInfo.value?.isStarted() == true
        val walletCard = wheelViewModel.wheelModel?.active == true

        SendGiftDialog.create(
            LiveProductPurchaseCallback(this, 2),
            LiveProductPurchaseCallback(this, 3),
            LiveInfoResultAction(this, 9),
            LiveInfoResultAction(this, 10),
            walletCard,
            contextValue,
            selectedSpaceId,
            isDisplay,
            contextIdValue
        ).showSafely(
            childFragmentManager,
            "SendGiftDialog"
        )

        // remove both reads and clears the cached goal, so it is applied to the toolbar only once.
        // A missing sum becomes 0 and a missing goal becomes 100.
        val gifInfo = PendingResultHolder.cache.remove("KEY_SUM_GOAL_HOLDER") as TalraLinGiftInfo?
        if (gifInfo != null) {
            val sum = gifInfo.sum
            val sumValue = sum?.toFloat() ?: 0f
            val goal = gifInfo.goal
            val goalValue = goal?.toFloat() ?: 100f
            val channelGift = ChannelGiftFragment.instance
            if (channelGift != null) {
                val giftBinding = channelGift.requireBinding()
                giftBinding.root.post(GiftToolbarAnimRunnable(channelGift, giftBinding, sumValue, goalValue))
            }
        }
    }

    /**
     * Releases the callback and chat fragment references after the base class has finished its own
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        pendingCallback = null
        chatFragment = null
    }

    /**
     * Undoes both registrations made in onResume, so the receiver and page callback are inactive
     * while paused.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext())
            .unregisterReceiver(miniAppReceiver)

        val binding = getBinding()
        binding.vpLessonContent?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Registers the page callback and the mini-app dismiss receiver again each time the fragment
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        val binding = getBinding()
        binding.vpLessonContent?.registerOnPageChangeCallback(pageChangeCallback)

        val localBroadcastManager = LocalBroadcastManager.getInstance(AppHelpers.getAppContext())
        val filter = IntentFilter("MINIAPP_DISMISS_EVENT")
        localBroadcastManager.registerReceiver(miniAppReceiver, filter)
    }

    companion object {
        // read by LiveInfoActionHandler.java
        const val defaultFlag: Int = 0
        const val DEFAULT_VALUE: Int = 0

        /**
         * Same logic as refreshMiniAppThumb, applied to the viewer's mini-app button. JvmStatic
         * lets Java callers use it without the Companion reference.
         */
        @JvmStatic
        fun refreshViewerMiniAppThumb(fragment: LiveInfoManageFragment) {
            val binding = fragment.getBinding()
            val cachedModelCount: Collection<MiniAppContentCachedModel> =
                MiniAppHelper.cachedModels.toMap().values

            val buttonLiveMiniApp = binding.btnViewerMiniApp

            if (cachedModelCount.size == 1) {
                val thumb = cachedModelCount.firstOrNull()
                    ?.argument
                    ?.getString("KEY_THUMB_MINI_APP")
                    .orEmpty()
                // A missing button skips the image update. Load errors are printed, and the rest
                // of the caller's work still continues.
                if (buttonLiveMiniApp != null) {
                    val size = fragment.resources.getDimensionPixelSize(R.dimen.default_icon_size)
                    val iconBinding = buttonLiveMiniApp.binding
                    try {
                        BindingAdapters.setImageWithSize(iconBinding.avatarImage, thumb, size)
                        iconBinding.avatarImage.imageTintList = null
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                buttonLiveMiniApp?.resetIcon()
            }
        }
    }
}
