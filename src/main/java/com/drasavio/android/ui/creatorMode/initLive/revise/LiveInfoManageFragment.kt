/*
 * Drives the live-room overlay. It wires the header, gift, game, event, share, PK and comment
 * buttons, observes the live-room view model's flows to update the binding, and opens the matching
 * dialogs. The live-room, gift and game view models are resolved lazily from the host activity's
 * ViewModelStore through Koin-backed factories, so they must not be touched before the fragment is
 * attached. onEvents maps integer event codes to helpers such as showSendGiftDialog, openPkGame
 * and showEventDialog. The gift dialog writes selectedProduct and purchaseProduct reads it, and
 * creator and viewer sessions take different branches for loading info, top sponsors and follow
 * state.
 */
package com.drasavio.android.ui.creatorMode.initLive.revise

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import adapter.LiveViewPagerAdapter
import app.base.BaseFragment
import base.collectWithLifecycle
import base.launchOnLifecycle
import base.lifecycleScopeOrNull
import base.observeFlow
import binding.FragmentContainerLiveBinding
import blockroom.SettingBlockRoomBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drasavio.android.R
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.InteractiveGameModel
import com.drasavio.android.model.ProductPackageModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.TopSponsorFullModel
import com.drasavio.socket.model.MessageBodyPinCommentModel
import com.drasavio.socket.model.VerifiedTickBadge
import comment.InputCommentDialog
import dialog.EventInfoDialog
import event.EventDialog
import event.PinCommentDialog
import event.SeatFullDialog
import event.SpotlightDialog
import app.ui.helpers.orFalse
import game.GameViewModel
import app.notifications.GiftViewModel
import gift.SendGiftDialog
import helper.DialogHelper
import interactivegame.InteractiveGameDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import liveroom.AutoFollowCountdownTask
import liveroom.BlockRoomHandler
import liveroom.CancelPkSetupTask
import liveroom.CollectLiveEventsTask
import liveroom.CreatorTopSponsorCollector
import liveroom.EndPkGameTask
import liveroom.EventDoneCallback
import liveroom.EventInfoCollector
import liveroom.FollowStateCollector
import liveroom.GiftEventCollector
import liveroom.GiftExceptionHandler
import liveroom.LiveChatFragment
import liveroom.LiveInfoBindingClickListener
import app.live.LiveInfoClickListener
import app.game.dialog.LiveRoomViewModel
import liveroom.LoadCreatorInfoTask
import liveroom.LoadTopSponsorsTask
import liveroom.LoadViewerInfoTask
import liveroom.PkStateCollector
import liveroom.ReminderToggleCallback
import liveroom.RoomInfoCollector
import liveroom.SendBlueTeamGiftTask
import liveroom.SendGiftMessageHandler
import liveroom.SendRedTeamGiftTask
import liveroom.SpotlightResultHandler
import liveroom.StartPkConfirmAction
import liveroom.UpdatePkTimeTask
import liveroom.ViewerTopSponsorCollector
import app.media.AppLogger
import page.LiveInfoPageFragment
import pk.InitPKModeBottomSheetDialog
import preferences.AppPreferences
import share.ShareDialog
import sharing.ShareType
import sponsor.TopSponsorDialog
import star.NewStarDialog
import state.LiveStateHolder
import android.view.View
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.drasavio.socket.model.GameInfo
import app.chat2.FragmentClickListener
import gf.LiveInfoManageBinding
import gj.PkViewModel
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import wh.GameListDialog
import app.callbacks.loadImage
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * Creators and viewers both use this fragment; isCreator() on the live-room view model decides
 * which loader tasks, sponsor flows and follow logic run.
 */
class LiveInfoManageFragment : BaseFragment<FragmentContainerLiveBinding, LiveRoomViewModel>() {

    @JvmField
    var dialogHelper: DialogHelper? = null

    @JvmField
    var pendingJob: Job? = null

    /**
     * Current auto-follow countdown. It is cancelled before a new one is launched and when the
     * channel turns out to be followed, so the collector in initView never leaves two running.
     */
    @JvmField
    var autoFollowJob: Job? = null

    /**
     * Last product picked in the gift dialog, set through onProductSelected; purchaseProduct reads
     * it and does nothing while it is null.
     */
    @JvmField
    var selectedProduct: ProductPackageModel? = null

    /**
     * Sponsor dialog from the most recent event 10; every open builds a new dialog and overwrites
     * this field.
     */
    @JvmField
    var topSponsorDialog: TopSponsorDialog? = null

    /**
     * While false, channel updates may start or cancel the auto-follow countdown; once true they
     * only refresh the follow button.
     */
    @JvmField
    var autoFollowHandled: Boolean = false

    /**
     * Mirrors the gift dialog's panel state, which also decides whether giftBar or giftBarExpanded
     * is visible.
     */
    @JvmField
    var giftPanelExpanded: Boolean = false

    /**
     * Resolved on the first getViewModel() call; the producer and factory built in init point at
     * the activity, not the fragment.
     */
    @JvmField
    val viewModelLazy: ViewModelLazy<LiveRoomViewModel>

    /**
     * Gift view model from the activity's store, resolved by getGiftViewModel().
     */
    @JvmField
    val giftViewModelLazy: ViewModelLazy<GiftViewModel>

    @JvmField
    val stateHolder: LiveStateHolder

    /**
     * Read in showSendGiftDialog to tell the gift dialog whether a wheel-of-fortune game is
     * active.
     */
    @JvmField
    val gameViewModelLazy: ViewModelLazy<GameViewModel>

    /**
     * Created once and reused: it is the second ViewPager page, and the pin dialog clears pinned
     * comments through it.
     */
    @JvmField
    val chatFragment: LiveChatFragment

    /**
     * SVGA parse callback that draws into svgaImage; it is set to null in onDestroy.
     */
    @JvmField
    var svgaVideoCallback: SvgaVideoCallback?

    @JvmField
    var autoFollowTime: Int

    /**
     * Only the lazies are built here. Each producer calls requireActivity() when first used, so
     * getViewModel(), getGiftViewModel() and gameViewModelLazy.value throw IllegalStateException
     * if read before the fragment is attached.
     */
    init {
        // The live room view model is shared with the hosting activity
        val activityProvider: () -> FragmentActivity = { requireActivity() }
        val liveRoomViewModelFactory = LiveRoomViewModelFactory(activityProvider, this)
        viewModelLazy = createViewModelLazy(
            LiveRoomViewModel::class,
            FragmentViewModelStoreProducer3(activityProvider),
            liveRoomViewModelFactory
        ) as ViewModelLazy<LiveRoomViewModel>
        // The gift view model also lives in the activity store; PkViewModelFactory supplies a
        // GiftViewModel factory.
        val giftActivityProvider = FragmentActivityProvider2(this)
        val pkViewModelFactory = PkViewModelFactory(giftActivityProvider, this)
        giftViewModelLazy = createViewModelLazy(
            GiftViewModel::class,
            FragmentViewModelStoreProducer(giftActivityProvider),
            pkViewModelFactory
        ) as ViewModelLazy<GiftViewModel>
        stateHolder = LiveStateHolder()
        // The game view model likewise comes from the activity store.
        val gameActivityProvider = FragmentActivityProvider(this)
        val gameViewModelFactory = FragmentViewModelFactory(gameActivityProvider, this)
        gameViewModelLazy = createViewModelLazy(
            GameViewModel::class,
            FragmentViewModelStoreProducer2(gameActivityProvider),
            gameViewModelFactory
        ) as ViewModelLazy<GameViewModel>
        chatFragment = LiveChatFragment()
        svgaVideoCallback = SvgaVideoCallback(this)
        // Default countdown length; the channel collector in initView overwrites it from
        // KEY_TIME_AUTO_FOLLOW, which falls back to 0 there.
        autoFollowTime = 5
    }

    companion object {

        /**
         * Buys selectedProduct for the current channel. If the balance is below the price it opens
         * the star dialog; otherwise it sends the gift and lowers the gift view model's balance
         * locally. Example: a price of 120 with a balance of 100.0 shows NewStarDialog, while a
         * balance of 150.0 sends the gift and sets the balance to 30.0. Nothing happens when no
         * product is selected or its priceInt is null.
         */
        @JvmStatic
        fun purchaseProduct(fragment: LiveInfoManageFragment) {
            val product = fragment.selectedProduct
            if (product != null) {
                val priceInt = product.priceInt
                if (priceInt != null) {
                    val price = priceInt.toInt()
                    val amount = fragment.getViewModel().balance.value.amount
                    val priceValue = price.toDouble()
                    if (amount < priceValue) {
                        fragment.showNewStarDialog()
                    } else {
                        val current = fragment.selectedProduct
                        if (current != null) {
                            val channelInformModel = fragment.getViewModel().channelInfo.value
                            // The recipient is the current channel's name, or null if channel info
                            // has not loaded.
                            current.recipientName = channelInformModel?.name
                        }
                        val viewModel = fragment.getViewModel()
                        // A missing id or quantity falls back to 0.
                        val packageId = fragment.selectedProduct?.id ?: 0
                        val quantity = fragment.selectedProduct?.quantity?.toLong() ?: 0L
                        viewModel.sendGift(packageId, quantity, fragment.selectedProduct, null)
                        if (fragment.selectedProduct != null) {
                            // Passes the product captured at the top and the pre-purchase amount
                            // minus the price, so the balance is reduced locally right after
                            // sendGift is called.
                            fragment.getGiftViewModel().updateBalance(product, amount - priceValue)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun showFollowSuccess(fragment: LiveInfoManageFragment) {
            // 8 is View.GONE, so the follow button is hidden once following has succeeded.
            fragment.getBinding().btnFollow?.visibility = 8
            val activity = fragment.requireActivity()
            val channelInformModel = fragment.getViewModel().channelInfo.value
            val name = channelInformModel?.name
            // Duration 0 is Toast.LENGTH_SHORT; a missing channel name formats as an empty string.
            Toast.makeText(activity, fragment.getString(R.string.text_follow_success, name ?: ""), 0).show()
        }
    }

    /**
     * Shows the star dialog under the tag NewStarDialog, which event 444 uses to find and dismiss
     * it; closing it does nothing extra.
     */
    fun showNewStarDialog() {
        val dialog = NewStarDialog.newInstance(getViewModel().starDialogExpanded.value)
        dialog.onClose = {}
        dialog.showSafely(childFragmentManager, "NewStarDialog")
    }

    fun showEventDialog() {
        // Needs both an event and its code; if either is missing, nothing is shown.
        val eventModel = getViewModel().event.value ?: return
        val code = eventModel.code ?: return
        val tag = EventDialog.TAG
        // The tag check keeps repeated calls from stacking a second EventDialog.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            val started = getViewModel().isLiveStarted.value.orFalse()
            val dialog = EventDialog()
            dialog.arguments = bundleOf("event_code" to code, "started" to started)
            // These callbacks keep the view model's event-dialog-showing flag in step with the
            // dialog.
            dialog.onShown = { getViewModel().setEventDialogShowing(true) }
            dialog.onDismissed = { getViewModel().setEventDialogShowing(false) }
            dialog.show(childFragmentManager, tag)
        }
    }

    /**
     * Opens the PK setup sheet, or does nothing if one is already showing. Its onStart either
     * starts a new PK game, asking first when other seats are occupied, or changes the time limit
     * of the game already set up.
     */
    fun openPkGame() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE; PK setup is refused there with a toast.
        if (resources.configuration.orientation == 2) {
            showToast(getString(R.string.text_pk_not_support_landscape))
            return
        }
        // This sheet goes on parentFragmentManager, unlike the other dialogs here, so the
        // duplicate check must query that same manager.
        if (parentFragmentManager.findFragmentByTag("InitPKModeBottomSheetDialog") == null) {
            // With no existing game, the sheet opens with a default time limit of 5 and a null
            // setting.
            val timeLimit = getViewModel().pkGameInfo.value?.timeLimit ?: 5
            val pkSetting = getViewModel().pkGameInfo.value
            val dialog = InitPKModeBottomSheetDialog(timeLimit, pkSetting)
            // A null duration is ignored.
            dialog.onStart = { duration: Int? ->
                if (duration != null) {
                    val minutes = duration
                    val gameInfo = getViewModel().pkGameInfo.value
                    if (gameInfo == null) {
                        val seats = getViewModel().seats.value
                        if (seats != null) {
                            // Example: seats [host, guest, empty] give 2, which needs confirmation
                            // through StartPkConfirmAction; a single occupied seat starts the game
                            // at once.
                            val occupied = seats.count { !it.isEmpty() }
                            // Other participants must leave their seats before a PK game starts
                            if (occupied > 1) {
                                showConfirmDialog(
                                    getString(R.string.text_remove_participaint_to_continue),
                                    getString(R.string.text_continue),
                                    null,
                                    StartPkConfirmAction(this, minutes)
                                )
                            } else {
                                getViewModel().startPkGame(minutes)
                            }
                        } else {
                            // With no seat list loaded, the game starts without asking.
                            getViewModel().startPkGame(minutes)
                        }
                    } else {
                        val viewModel = getViewModel()
                        val currentGame = viewModel.pkGameInfo.value
                        if (currentGame != null) {
                            // A game already exists, so only its time is changed to the new
                            // duration.
                            viewModel.launchSafe(block = UpdatePkTimeTask(viewModel, currentGame, minutes))
                        }
                    }
                }
            }
            // Cancelling in the sheet runs CancelPkSetupTask through launchSafe.
            dialog.onCancelPk = {
                val viewModel = getViewModel()
                viewModel.launchSafe(block = CancelPkSetupTask(viewModel))
            }
            dialog.show(parentFragmentManager, "InitPKModeBottomSheetDialog")
        }
    }

    /**
     * Opens the gift dialog, or only shows a toast when donation is disabled. fromBanner is passed
     * through as KEY_FROM_BANNER: event 38 passes true, and events 29 and 39 pass false.
     */
    fun showSendGiftDialog(fromBanner: Boolean) {
        if (!getViewModel().isDonationEnabled.value) {
            showToast(getString(R.string.text_donation_disable))
            return
        }
        // Creators send to their own channel id from preferences; viewers send to the event's
        // channel, or to an empty id if the event has none.
        val channelId = if (getViewModel().isCreator()) {
            AppPreferences.getChannelId()
        } else {
            getViewModel().eventModel?.channel?.id ?: ""
        }
        val gameInfo = getViewModel().pkGameInfo.value
        // PK mode applies only when a game exists and has started; a game that is set up but not
        // started counts as not PK.
        val pkStarted = gameInfo != null && gameInfo.isStarted
        val wheelOfFortune = gameViewModelLazy.value.wheelOfFortune
        // active must be exactly true; a null wheel or a null flag gives false.
        val haveGame = if (wheelOfFortune != null) wheelOfFortune.active == true else false
        val onSendGift = { giftId: Int, quantity: Long, product: ProductPackageModel?, comboId: Long? ->
            getViewModel().sendGift(giftId, quantity, product, comboId)
        }
        // PK gifts go to the team whose identifiedName is red or blue; with no game or no matching
        // team, the gift is dropped without a message.
        val onSendPkGift = { giftId: Int, quantity: Long, product: ProductPackageModel?, isRedTeam: Boolean ->
            if (isRedTeam) {
                val viewModel = getViewModel()
                val pkGame = viewModel.pkGameInfo.value
                if (pkGame != null) {
                    val team = pkGame.teamInfo?.firstOrNull { it.identifiedName == "red" }
                    if (team != null) {
                        viewModel.safeScope().launch(
                            block = SendRedTeamGiftTask(viewModel, pkGame, team, product, giftId, quantity)
                        )
                    }
                }
            } else {
                val viewModel = getViewModel()
                val pkGame = viewModel.pkGameInfo.value
                if (pkGame != null) {
                    val team = pkGame.teamInfo?.firstOrNull { it.identifiedName == "blue" }
                    if (team != null) {
                        viewModel.safeScope().launch(
                            block = SendBlueTeamGiftTask(viewModel, pkGame, team, product, giftId, quantity)
                        )
                    }
                }
            }
        }
        val onProductSelected = { productPackageModel: ProductPackageModel ->
            selectedProduct = productPackageModel
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of giftBar and giftBarExpanded
        // shows; each line is skipped if that view is absent from the layout.
        val onGiftPanelExpanded = { expanded: Boolean ->
            giftPanelExpanded = expanded
            getBinding().giftBar?.visibility = if (!expanded) 0 else 8
            getBinding().giftBarExpanded?.visibility = if (!expanded) 8 else 0
        }
        val dialog = SendGiftDialog()
        val bundle = Bundle()
        bundle.putString("KEY_CHANNEL_ID", channelId)
        bundle.putBoolean("KEY_PK_MODE", pkStarted)
        bundle.putBoolean("KEY_HAVE_GAME", haveGame)
        bundle.putBoolean("KEY_FROM_BANNER", fromBanner)
        dialog.onSendGift = onSendGift
        dialog.onSendPkGift = onSendPkGift
        dialog.onProductSelected = onProductSelected
        dialog.onGiftPanelExpanded = onGiftPanelExpanded
        dialog.arguments = bundle
        dialog.showSafely(childFragmentManager, "SendGiftDialog")
    }

    /**
     * After this runs, svgaVideoCallback is null, and any code reading it must handle that.
     */
    override fun onDestroy() {
        super.onDestroy()
        svgaVideoCallback = null
    }

    /**
     * The integer passed to LiveInfoClickListener selects the action. btnComment gets another
     * listener in initView, and setOnClickListener replaces the previous one, so whichever method
     * runs last decides.
     */
    override fun initListener() {
        val binding = getBinding()
        binding.btnHeader.setOnClickListener(LiveInfoClickListener(this, 0))
        binding.btnComment.setOnClickListener(LiveInfoClickListener(this, 1))
    }

    /**
     * Loads creator or viewer info, wires the buttons, builds the two-page pager, subscribes to
     * view-model flows, starts the live-event collector and handles the viewer's follow and
     * auto-follow state.
     */
    override fun initView() {
        // Flows collected with collectWithLifecycle here run only while the fragment is at least
        // STARTED.
        val state = Lifecycle.State.STARTED
        if (getViewModel().isCreator()) {
            val viewModel = getViewModel()
            // Creators only load their own info; the gift and PK-visibility wiring in the else
            // branch is viewer-only.
            viewModel.launchJob(viewModel, null, LoadCreatorInfoTask(viewModel))
        } else {
            val giftViewModel = getGiftViewModel()
            val channelId = getViewModel().eventModel?.channel?.id
            // The gift view model gets the channel id before gift events are observed; a missing
            // id becomes an empty string.
            giftViewModel.channelId = channelId ?: ""
            val binding = getBinding()
            // PK game info drives the visibility of the product layout and button through
            // GameInfoVisibilityUpdater.
            collectWithLifecycle(getViewModel().pkGameInfo, state, GameInfoVisibilityUpdater(binding, this))
            // Each gift-event list triggers BindingUpdater, which rebinds the product views.
            getGiftViewModel().observeGiftEvents(BindingUpdater(binding, this))
            val viewModel = getViewModel()
            viewModel.launchJob(viewModel, null, LoadViewerInfoTask(viewModel))
        }
        val actionBinding = getBinding()
        actionBinding.btnGift.setOnClickListener(LiveInfoClickListener(this, 2))
        actionBinding.btnGame.setOnClickListener(LiveInfoBindingClickListener(this, actionBinding, 0))
        actionBinding.btnEvent.setOnClickListener(LiveInfoClickListener(this, 3))
        actionBinding.btnPinned?.setOnClickListener(LiveInfoClickListener(this, 4))

        val pagerBinding = getBinding()
        childFragmentManager
        val pageFragment = LiveInfoPageFragment()
        val pages = ArrayList<Fragment>()
        pages.add(pageFragment)
        pages.add(chatFragment)
        val pager: ViewPager2? = pagerBinding.viewPager
        if (pager != null) {
            // Page 0 is the info page and page 1 the chat; an offscreenPageLimit equal to the page
            // count (2) keeps both pages alive while swiping.
            pager.adapter = LiveViewPagerAdapter(this, pages)
            pager.offscreenPageLimit = pages.size
            // The pager opens on the chat page without animation.
            if (pages.size > 1) {
                pagerBinding.viewPager.setCurrentItem(1, false)
            }
        }

        val observeBinding = getBinding()
        // Creators watch the full topSponsors model and viewers only the list; event 10 builds its
        // dialog model from the same source.
        if (getViewModel().isCreator()) {
            observeFlow(getViewModel().topSponsors, CreatorTopSponsorCollector(this))
        } else {
            observeFlow(getViewModel().topSponsorList, ViewerTopSponsorCollector(this))
        }
        observeFlow(getViewModel().event, EventInfoCollector(observeBinding))
        observeFlow(getViewModel().roomInfo, RoomInfoCollector(this, observeBinding))
        observeFlow(getViewModel().pkState, PkStateCollector(observeBinding, this))
        observeFlow(getViewModel().followState, FollowStateCollector(this, observeBinding))
        observeFlow(getViewModel().giftEvent, GiftEventCollector(observeBinding, this))

        val giftBinding = getBinding()
        // Sends from the gift bar go to SendGiftMessageHandler, and its exceptions go to
        // GiftExceptionHandler.
        giftBinding.giftBar.setOnSendGiftMessage(SendGiftMessageHandler(this))
        giftBinding.giftBar.setOnException(GiftExceptionHandler)

        val menuBinding = getBinding()
        menuBinding.btnShare?.setOnClickListener(LiveInfoClickListener(this, 5))
        menuBinding.btnSetting?.setOnClickListener(LiveInfoClickListener(this, 6))
        menuBinding.btnStar.setOnClickListener(LiveInfoClickListener(this, 7))
        menuBinding.btnMore?.setOnClickListener(LiveInfoClickListener(this, 8))
        menuBinding.btnComment.setOnClickListener(LiveInfoBindingClickListener(this, menuBinding, 1))
        menuBinding.btnPk?.setOnClickListener(LiveInfoClickListener(this, 9))
        // An exception thrown by launchOnLifecycle is logged, so the rest of initView still runs.
        try {
            launchOnLifecycle(CollectLiveEventsTask(this))
        } catch (e: Exception) {
            AppLogger.error("LiveInfoManageFragment --- $e")
        }
        // Viewer-only. It shows the follow button while the channel is not followed (a null
        // channel counts as not followed) and, until autoFollowHandled is set, starts or cancels
        // the auto-follow countdown.
        collectWithLifecycle(getViewModel().channelInfo, state) { channel: ChannelInformModel? ->
            if (!getViewModel().isCreator()) {
                val followed = channel != null && channel.isFollowed
                getBinding().btnFollow?.visibility = if (!followed) 0 else 8
                if (!autoFollowHandled) {
                    if (!followed) {
                        // Auto-follow is opt-in through KEY_USER_AUTO_FOLLOW, which defaults to
                        // false.
                        val autoFollow = AppPreferences.getPreferences().getBoolean("KEY_USER_AUTO_FOLLOW", false)
                        AppLogger.debug("autoFollow ------- $autoFollow")
                        // The countdown length is reread on every unfollowed update, so a changed
                        // preference applies to the next countdown.
                        autoFollowTime = AppPreferences.getPreferences().getInt("KEY_TIME_AUTO_FOLLOW", 0)
                        if (autoFollow) {
                            // Any running countdown is cancelled first, so repeated emissions
                            // restart it instead of stacking.
                            autoFollowJob?.cancel(null)
                            val scope = lifecycleScopeOrNull()
                            // Runs on Main; if no lifecycle scope is available, the job is null
                            // and no countdown runs.
                            autoFollowJob = scope?.launch(Dispatchers.Main, block = AutoFollowCountdownTask(this))
                        }
                    } else {
                        // Following the channel by other means stops the countdown.
                        autoFollowJob?.cancel(null)
                    }
                }
            }
        }
    }

    /**
     * Maps event codes to dialogs and actions; codes without a branch are ignored.
     */
    override fun onEvents(event: Int, data: Any?) {
        when (event) {
            // Shows event info once per open dialog; nothing happens without an event.
            7 -> {
                val fragmentManager = childFragmentManager
                val tag = EventInfoDialog.TAG
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    val eventModel = getViewModel().event.value
                    if (eventModel != null) {
                        EventInfoDialog.newInstance(eventModel).show(childFragmentManager, tag)
                    }
                }
            }
            8 -> {
                // Muted users get a toast naming the channel instead of the input dialog.
                if (getViewModel().canComment.value) {
                    val onSend = { text: String ->
                        getViewModel().sendComment(text, CommentSentCallback(this))
                    }
                    val viewModel = getViewModel()
                    val eventModel = getViewModel().eventModel
                    // The second argument tells the dialog whether the current user owns the
                    // event; a missing host id becomes 0.
                    val dialog = InputCommentDialog.newInstance(
                        onSend,
                        viewModel.isOwner(eventModel?.host ?: 0L, getViewModel().userState.value.getUserId())
                    )
                    dialog.showNow(childFragmentManager, "InputCommentDialog")
                } else {
                    val channelName = getViewModel().eventModel?.channel?.name
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.live_player_lb_youve_been_muted_by_format_channel, channelName ?: ""),
                        0
                    ).show()
                }
            }
            10 -> {
                // Viewers wrap their plain list in a TopSponsorFullModel whose first two fields
                // are null.
                val model = if (getViewModel().isCreator()) getViewModel().topSponsors.value
                else TopSponsorFullModel(null, null, getViewModel().topSponsorList.value)
                val isCreator = getViewModel().isCreator()
                // The dialog's two actions post events 29 and 32 through the view model; in this
                // method those codes open the gift dialog and the star dialog.
                val dialog = TopSponsorDialog(
                    model,
                    isCreator,
                    { getViewModel().sendEvent(29) },
                    { getViewModel().sendEvent(32) }
                )
                topSponsorDialog = dialog
                val fragmentManager = childFragmentManager
                // The model is read again just before updateData, so changes made since the
                // constructor call are shown.
                val latestModel = if (getViewModel().isCreator()) getViewModel().topSponsors.value
                else TopSponsorFullModel(null, null, getViewModel().topSponsorList.value)
                // showNow attaches the dialog before updateData runs; LoadTopSponsorsTask is then
                // launched to reload the sponsors.
                dialog.showNow(fragmentManager, TopSponsorDialog.TAG)
                dialog.updateData(latestModel)
                val viewModel = getViewModel()
                viewModel.launchTask(viewModel, null, LoadTopSponsorsTask(viewModel))
            }
            16 -> {
                // Opens the game picker in mode 0 on the activity's fragment manager, once per
                // open dialog; picks go through InteractiveGameClickHandler, which checks PK
                // control rights.
                launchOnLifecycle {
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    val tag = InteractiveGameDialog.TAG
                    if (supportFragmentManager.findFragmentByTag(tag) == null) {
                        val dialog = InteractiveGameDialog.newInstance(0)
                        dialog.onGameSelected = InteractiveGameClickHandler(this, dialog)
                        dialog.show(requireActivity().supportFragmentManager, tag)
                    }
                }
            }
            29 -> showSendGiftDialog(false)
            41 -> {
                val viewModel = getViewModel()
                // The report callback does nothing on completion.
                val onDone: () -> Unit = {}
                val eventModel = viewModel.eventModel
                if (eventModel != null) {
                    val code = eventModel.code
                    if (code != null) {
                        // Needs an event with a code; the user id is sent as a string.
                        viewModel.repository.reportEvent(
                            code,
                            AppPreferences.getUserId().toString(),
                            EventDoneCallback(onDone)
                        )
                    }
                }
            }
            53 -> {
                // Opens the block-room settings; changes go to BlockRoomHandler.
                val dialog = SettingBlockRoomBottomSheetDialog()
                dialog.onBlockChanged = BlockRoomHandler(this)
                dialog.showSafely(childFragmentManager, "SettingBlockRoomBottomSheetDialog")
            }
            444 -> {
                val fragment = childFragmentManager.findFragmentByTag("NewStarDialog")
                val dialog = fragment as? DialogFragment
                // dismissAllowingStateLoss works even after state is saved; nothing happens if no
                // star dialog is found.
                dialog?.dismissAllowingStateLoss()
            }
            31 -> {
                val supportFragmentManager = requireActivity().supportFragmentManager
                val tag = InteractiveGameDialog.TAG
                if (supportFragmentManager.findFragmentByTag(tag) == null) {
                    // Mode 1 of the game picker. Unlike event 16, a pk pick opens setup without
                    // checking control rights, and other picks are emitted on
                    // selectedInteractiveGame.
                    val dialog = InteractiveGameDialog.newInstance(1)
                    dialog.onGameSelected = { model: InteractiveGameModel ->
                        if (model.id == "pk") {
                            openPkGame()
                        } else {
                            getViewModel().selectedInteractiveGame.tryEmit(model)
                        }
                    }
                    dialog.show(requireActivity().supportFragmentManager, tag)
                }
            }
            32 -> showNewStarDialog()
            38 -> showSendGiftDialog(true)
            39 -> showSendGiftDialog(false)
            43 -> {
                val viewModel = getViewModel()
                val eventModel = viewModel.eventModel
                if (eventModel != null) {
                    val code = eventModel.code
                    if (code != null) {
                        // Requests the opposite of the current reminder state and passes the same
                        // value to the callback.
                        val enable = !viewModel.isReminderOn.value
                        viewModel.repository.toggleReminder(
                            code,
                            AppPreferences.getUserId().toString(),
                            enable,
                            ReminderToggleCallback(viewModel, enable)
                        )
                    }
                }
            }
            44 -> {
                // Before the live starts, a full stage leads to the spotlight offer; otherwise,
                // and always after the start, the event dialog opens.
                if (getViewModel().isLiveStarted.value) {
                    showEventDialog()
                } else {
                    val occupied = getViewModel().seats.value?.count { !it.isEmpty() } ?: 0
                    // maxSeats is derived from maxSeatConfig. Example: with maxSeats 4 and 4
                    // occupied seats the seat-full dialog appears, while with 3 occupied it falls
                    // through to showEventDialog.
                    val maxSeats = com.google.android.exoplayer2.audio.a_2.a(
                        com.google.android.exoplayer2.audio.a_2.g(getViewModel().maxSeatConfig.value)
                    )
                    // All seats taken: offer the spotlight flow instead of the event dialog
                    if (occupied >= maxSeats) {
                        val fragmentManager = childFragmentManager
                        val tag = SeatFullDialog.TAG
                        if (fragmentManager.findFragmentByTag(tag) == null) {
                            val dialog = SeatFullDialog()
                            dialog.onConfirm = {
                                val spotlightManager = childFragmentManager
                                val spotlightTag = SpotlightDialog.TAG
                                if (spotlightManager.findFragmentByTag(spotlightTag) == null) {
                                    // A missing code becomes an empty string and a missing
                                    // spotlight id becomes -1; seat_number carries the maximum
                                    // seat count.
                                    val code = getViewModel().eventModel?.code
                                    val eventCode = code ?: ""
                                    val spotlightId = getViewModel().spotlightId ?: -1L
                                    val spotlightDialog = SpotlightDialog()
                                    spotlightDialog.arguments = bundleOf(
                                        "event_code" to eventCode,
                                        "spotlight_id" to spotlightId,
                                        "seat_number" to maxSeats
                                    )
                                    spotlightDialog.onResult = SpotlightResultHandler(this)
                                    spotlightDialog.show(childFragmentManager, spotlightTag)
                                }
                            }
                            dialog.show(childFragmentManager, tag)
                        }
                    } else {
                        showEventDialog()
                    }
                }
            }
            46 -> {
                // Any open game picker is closed first so the pin dialog does not sit on top of
                // it; any exception is printed and swallowed.
                try {
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    val fragment = supportFragmentManager.findFragmentByTag(InteractiveGameDialog.TAG)
                    val gameDialog: BottomSheetDialogFragment? = fragment as? InteractiveGameDialog
                    gameDialog?.dismiss()
                    // Starts from the current pinned comment; pinning goes to the view model, and
                    // unpinning clears the comment in the chat fragment.
                    val pinDialog = PinCommentDialog.newInstance(
                        getViewModel().pinnedComment.value,
                        { model: MessageBodyPinCommentModel -> getViewModel().pinComment(model) },
                        { chatFragment.clearPinnedComment() }
                    )
                    pinDialog.showIn(childFragmentManager)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            47 -> {
                // Sharing needs an event; the channel name, avatar and verified badge come from
                // preferences, each defaulting to empty.
                val eventModel = getViewModel().event.value
                if (eventModel != null) {
                    val channelName = AppPreferences.getPreferences().getString("key_channel_name", "")
                    val channelAvatar = AppPreferences.getPreferences().getString("KEY_CHANNEL_AVATAR", "")
                    val title = eventModel.title
                    val publicUrl = eventModel.publicUrl
                    val shareType = ShareType.EVENT
                    val verifiedImage = AppPreferences.getPreferences().getString("KEY_CHANNEL_VERIFIED_IMG", "")
                    val badge = VerifiedTickBadge(verifiedImage)
                    val model = ShareModel(channelAvatar, channelName, title, publicUrl, shareType, badge)
                    val dialog = ShareDialog.newInstance(model)
                    dialog.showDialog(childFragmentManager)
                }
            }
            50 -> openPkGame()
            51 -> {
                val message = getString(R.string.text_end_pk_game_confirm)
                // Ending a PK game requires confirmation first.
                showConfirmDialog(message, getString(R.string.text_end), null, {
                    val viewModel = getViewModel()
                    viewModel.launchSafe(block = EndPkGameTask(viewModel))
                })
            }
        }
    }

    /**
     * The first call creates or fetches the activity-scoped gift view model, so it needs an
     * attached fragment.
     */
    fun getGiftViewModel(): GiftViewModel {
        return giftViewModelLazy.value
    }

    /**
     * Same rule for the live-room view model: the first call needs an attached fragment.
     */
    override fun getViewModel(): LiveRoomViewModel {
        return viewModelLazy.value
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_container_live
    }

    /**
     * Collected from pkGameInfo. While a game exists, the product layout and button are gone;
     * otherwise they show only if gift packages exist. BindingUpdater writes the same views from
     * selectedGiftPackage and gameInfo instead, so whichever runs last decides.
     */
    class GameInfoVisibilityUpdater(
        private val binding: LiveInfoManageBinding,
        private val fragment: LiveInfoManageFragment
    ) : suspend (GameInfo?) -> Unit {
        override suspend fun invoke(gameInfo: GameInfo?) {
            // The product layout is hidden while a game is running
            val svgaVisibility = when {
                gameInfo != null -> View.GONE
                else -> {
                    // When gameInfo is null, show the product layout only if gift packages are available.
                    val giftsAvailable = fragment.giftViewModel.giftPackages.isNotEmpty()
                    if (giftsAvailable) View.VISIBLE else View.GONE
                }
            }
            binding.productLayout?.visibility = svgaVisibility

            // Update visibility for the product button based on its own condition
            val giftVisible = when {
                // Show the button if gift packages are available and gameInfo is null
                gameInfo == null -> fragment.giftViewModel.giftPackages.isNotEmpty()
                else -> false // Otherwise, hide it when gameInfo is not null
            }
            binding.productButton?.visibility = if (giftVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Rebinds the product views after each gift-event list, ignoring the list itself; click codes
     * 10 and 11 go to FragmentClickListener. Both views show only when a gift package is selected
     * and gameInfo is null.
     */
    class BindingUpdater(
        private val binding: LiveInfoManageBinding,
        private val fragment: LiveInfoManageFragment
    ) : Function1<List<*>, Unit> {
        override fun invoke(it: List<*>) {
            val svgaView = binding.productLayout
            if (svgaView != null) {
                svgaView.setOnClickListener(FragmentClickListener(fragment, 10))
                binding.productImage?.let { view ->
                    val imageUrl = fragment.giftViewModel.selectedGiftPackage?.productSub?.images?.thumb
                    // A null package gives loadImage a null thumbnail URL.
                    view.loadImage(imageUrl)
                }
                val isGiftAnimationActive = fragment.run {
                    fragment.giftViewModel.selectedGiftPackage != null && viewModel.gameInfo.value == null
                }
                svgaView.visibility = if (isGiftAnimationActive) View.VISIBLE else View.GONE
            }

            val giftView = binding.productButton
            if (giftView != null) {
                giftView.setOnClickListener(FragmentClickListener(fragment, 11))
                val selectedProduct = fragment.giftViewModel.selectedGiftPackage
                giftView.title = selectedProduct?.productSub?.name
                giftView.setIconUrl(selectedProduct?.productSub?.images?.thumb)

                val showGiftView = fragment.run {
                    fragment.giftViewModel.selectedGiftPackage != null && viewModel.gameInfo.value == null
                }
                giftView.visibility = if (showGiftView) View.VISIBLE else View.GONE
            }
        }
    }

    object EmptyLambda : () -> Unit {
        override fun invoke() {
            // This is a no-op implementation.
        }
    }

    /**
     * Returns the store of whatever the producer yields. With an activity provider this is the
     * activity's store, so the view model outlives the fragment; the cast fails if the producer
     * returns something that is not a ViewModelStoreOwner.
     */
    class FragmentViewModelStoreProducer(
        private val ownerProducer: () -> Any
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return (ownerProducer() as ViewModelStoreOwner).viewModelStore
        }
    }

    /**
     * requireActivity throws while the fragment is detached.
     */
    class FragmentActivityProvider(
        private val fragment: Fragment
    ) : () -> FragmentActivity {
        override fun invoke(): FragmentActivity {
            return fragment.requireActivity()
        }
    }

    /**
     * Builds a Koin-backed GameViewModel factory from the fragment's Koin scope, using the
     * producer's owner, which is the activity here.
     */
    class FragmentViewModelFactory(
        private val ownerProducer: () -> Any,
        private val fragment: Fragment
    ) : Function0<Any> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner
            val scope = fragment.getKoinScope()
            return getViewModelFactory(owner, GameViewModel::class, null, null, scope)
        }
    }

    /**
     * Same lookup as FragmentViewModelStoreProducer, used for GameViewModel.
     */
    class FragmentViewModelStoreProducer2(
        private val ownerProducer: () -> Any
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return (ownerProducer() as ViewModelStoreOwner).viewModelStore
        }
    }

    /**
     * Yields a GiftViewModel factory from the fragment's Koin scope, with the activity as owner.
     */
    class PkViewModelFactory(
        private val ownerProducer: () -> Any,
        private val fragment: Fragment
    ) : Function0<Any> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner
            val scope = fragment.getKoinScope()
            return getViewModelFactory(owner, GiftViewModel::class, null, null, scope)
        }
    }

    /**
     * Puts a parsed SVGA animation into svgaImage. Parse errors are ignored, a missing view skips
     * drawing, and exceptions during setup are printed.
     */
    class SvgaVideoCallback(
        private val fragment: LiveInfoManageFragment
    ) : SVGAParser.ParseCompletion {
        override fun onError() {}

        override fun onComplete(videoItem: SVGAVideoEntity) {
            try {
                // The empty SVGADynamicEntity means nothing in the animation is overridden.
                val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                fragment.viewBinding.svgaImage?.let {
                    it.f(it.f)
                    it.setImageDrawable(drawable)
                    it.e()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    object EmptyLambda2 : () -> Unit {
        override fun invoke() {
            // This is a no-op implementation.
        }
    }

    /**
     * Builds the LiveRoomViewModel factory from the fragment's Koin scope; ownerProducer yields
     * the activity here.
     */
    class LiveRoomViewModelFactory(
        private val ownerProducer: () -> Any,
        private val fragment: Fragment
    ) : Function0<Any> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner
            val scope = fragment.getKoinScope()
            return getViewModelFactory(owner, LiveRoomViewModel::class, null, null, scope)
        }
    }

    /**
     * Store producer used for LiveRoomViewModel.
     */
    class FragmentViewModelStoreProducer3(
        private val ownerProducer: () -> Any
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return (ownerProducer() as ViewModelStoreOwner).viewModelStore
        }
    }

    class FragmentActivityProvider2(
        private val fragment: Fragment
    ) : () -> FragmentActivity {
        override fun invoke(): FragmentActivity {
            return fragment.requireActivity()
        }
    }

    /**
     * Handles picks from the mode-0 game picker. A pk pick opens setup only when there is no game
     * or gameInfo allows control, and otherwise shows a toast; every other pick is posted to
     * interactiveGameEvent. The dialog argument is not kept.
     */
    class InteractiveGameClickHandler(
        private val fragment: LiveInfoManageFragment,
        @Suppress("UNUSED_PARAMETER") gameListDialog: GameListDialog
    ) : Function1<InteractiveGameModel, Unit> {
        override fun invoke(it: InteractiveGameModel) {
            when (it.id) {
                "pk" -> {
                    val gameInfo = fragment.viewModel.gameInfo.value
                    if (gameInfo == null) {
                        fragment.openPkGame()
                    } else if (gameInfo.isEnableControl) {
                        fragment.openPkGame()
                    } else {
                        fragment.showToast(fragment.getString(R.string.text_can_not_control_pk))
                    }
                }

                else -> {
                    fragment.viewModel.interactiveGameEvent.post(it)
                }
            }
        }
    }
}
