/*
 * Routes many unrelated UI callbacks through one Function1 class. Each instance carries a case
 * number, an owner and an extra argument, and invoke switches on the number to cast all three and
 * run that screen's action. Callers build an instance with the primary constructor or one of the
 * shorter ones, then pass it where a (Any?) -> Unit is expected, so p1 is whatever that caller
 * later delivers. The branches share no fields with each other. An instance whose number and
 * objects do not match throws at a cast, and inside branch 0 that exception is caught and logged.
 * The private helpers at the end adapt view model access, analytics names, coroutine launching and
 * the confirm dialog to the calls the branches make.
 */
package app.feed

import android.content.Context
import android.content.Intent
import android.view.Surface
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.account.RefreshAccountSuspend as AccountRefresh
import app.account.AccountViewModel
import app.account.FragmentActionRunner
import app.actions.MainCallback as MainActionCallback
import app.actions.MainViewModel
import analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.chat.ChatPredicate as ChatActionCallback
import app.chat2.DmChatFragment as ChatDialogFragment
import app.collections2.IdMatchPredicate
import app.contest.ModelPredicate as PredicateAdapter
import app.donation.DonationAction
import app.donation.ui.DonationFragment
import app.payout.SpaceDonationSettingsFragment
import app.payout.VisibilityUpdateSuspend
import app.events.LiveDetailViewerDialog
import app.events.LiveDetailViewModel
import app.feed.post.PostViewHolderFactory
import app.action.UserRankUpdater as GamifierBindingTask
import app.action.MiniGameJsBridge as GamifierBridge
import app.action.MiniGameFragment as GamifierFragment
import app.action.MiniGameFragment.Companion.sendUserInfo as sendJsResult
import app.action.UpdateUserRankAction
import app.action.GameSdkViewModel as GamifierViewModel
import live.GoLiveIntentFactory as GoLiveIntents
import app.home.jobs.VideoFeedAction
import app.home.jobs.VideoFeedFragment
import app.identification.IdentificationVerifyCoroutine
import app.image.ImageLoader
import app.lifecycle.LifecycleLauncher
import app.live.LiveInfoClickListener
import app.live.state
import app.livestream.reward.SocketEventHandler as LuckyMoneyHandler
import app.livestream.reward.updateLuckyMoneyModel
import app.livestream.reward.luckyMoneyMembershipInform
import app.livestream.reward.LuckyMoneyViewModel
import app.luckymoney.SocketListener
import app.prefs.SharedPrefsStore
import app.golive.LiveRoomFragment as SeatVideoDialog
import app.socket.SocketCommand
import io.socket.client.Socket
import io.socket.thread.EventThread as SocketEventLoop
import app.live.create.EventTimerFragment as ValueDetailFragment
import app.subscription.SubscriptionSheets
import app.ui.binding.ActionFormBinding
import databinding.FragmentIdentificationCodeVerificationBinding as CodeVerificationBinding
import app.ui.binding.DialogBinding as DetailSheetBinding
import app.ui.binding.DetailSheetBinding as DialogBinding
import app.ui.binding.EditTextFormBinding
import app.ui.binding.LiveInfoManageBinding
import app.ui.binding.EditProfileBinding5 as ProgressTextBinding
import app.media.AppLogger

import com.drasavio.android.game.game3rd.GamifierUserRankModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.DeveloperAppTokenModel
import com.drasavio.android.model.DonationSettingModel
import com.drasavio.android.model.DonationSummaryModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.LuckyMoneyGameModel
import com.drasavio.android.model.NotificationModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.account.menu.identification.IdentificationCodeVerificationFragment
import com.drasavio.android.ui.account.menu.identification.IdentificationInputEmailFragment
import com.drasavio.android.ui.account.menu.identification.IdentificationInputPhoneNumberFragment
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import com.drasavio.commoncomponents.model.SeatInfo
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.SocketInteractiveGame
import com.drasavio.socket.model.SocketLuckyMoneyGameModel
import com.drasavio.socket.model.SocketResponseModel

import io.agora.rtc2.video.VideoCanvas

import org.json.JSONObject

class UiCallbackDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?
) : Function1<Any?, Unit> {

    /**
     * Branch 1 takes the home feed fragment as owner and the post as argument, matching the casts
     * in that branch.
     */
    constructor(fragment: HomeFeedFragment, post: PostModel) : this(1, fragment, post)
    /**
     * Branch 2 accepts the bridge but does not store it. It keeps only the fragment and the action
     * name, which is later echoed as the "action" field of the JSON reply.
     */
    constructor(bridge: GamifierBridge, fragment: GamifierFragment, action: String) : this(2, fragment, action)
    /**
     * Branch 13 drops source and keeps message as argument. That branch passes it as the third
     * argument of socketManager.connect, after the base URL and the IPv4 flag.
     */
    constructor(owner: MainViewModel, source: String, message: String) : this(13, owner, message)

    /**
     * Casts p1, owner and argument to the types the chosen branch expects and runs it. Any
     * caseIndex without its own branch, for example 7, 8, 9, 15, 16 or 21, runs the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val model = p1 as EventModel?
                try {
                    // In branch 0, a null model or null status does nothing, and so does any
                    // status other than the four handled. Exceptions thrown after the model cast,
                    // including a wrong owner or argument type, are caught and logged.
                    val status = model?.status
                    if (status != null) {
                        val fragment = owner as HomeFeedFragment
                        when (status) {
                            "PAUSED", "PUBLISHED", "ENDED" -> {
                                // Paused, published and ended events refresh the feed data and
                                // then open the detail viewer activity for that event code.
                                fragment.viewModel.refreshData()
                                val eventCode = model.code
                                // A missing channel or slug sends an empty string as the channel
                                // slug extra.
                                val slugNameChannel = model.channel?.slug ?: ""
                                val parent: Context = fragment.requireActivity()
                                val intent = Intent(fragment.requireActivity(), LiveDetailViewerActivity::class.java)
                                intent.putExtra("KEY_EVENT_CODE", eventCode)
                                intent.putExtra("KEY_CHANNEL_SLUG", slugNameChannel)
                                parent.startActivity(intent)
                            }
                            "LIVE" -> {
                                // Accessible events use plain joinLiveEvent. Other events also pass
                                // EventJoinAction, which is called when the previews are used up.
                                if (model.accessAbleEvent()) {
                                    val viewModel = fragment.feedViewModel
                                    // Indices 0 and 1 give the success and error handlers for
                                    // accessible events. The restricted path below uses 2 and 3
                                    // for the same two roles.
                                    val onSuccess = LiveStartAction(fragment, model, 0)
                                    val onError = LiveStartAction(model, fragment, 1)
                                    val eventCode = argument as String
                                    // argument carries the event code to join. An empty code skips
                                    // the request, so none of the handlers run; the restricted
                                    // path checks the same way.
                                    if (eventCode.isNotEmpty()) {
                                        viewModel.joinLiveEvent(eventCode, onSuccess, onError)
                                    }
                                } else {
                                    val viewModel = fragment.feedViewModel
                                    val onSuccess = LiveStartAction(fragment, model, 2)
                                    val onError = LiveStartAction(model, fragment, 3)
                                    val onNoAccess = EventJoinAction(fragment, model)
                                    val eventCode = argument as String
                                    if (eventCode.isNotEmpty()) {
                                        viewModel.checkEventAccess(eventCode, onSuccess, onError, onNoAccess)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.error("MainActivity", "toEventLive", e)
                    e.printStackTrace()
                }
            }
            1 -> {
                val subPackage = p1 as SubPackageNewModel?
                val post = argument as PostModel
                // Reports the membership purchase against the post, with the post id sent as both
                // item and post id. A null package yields the amount "null USD" and an empty star
                // price.
                AnalyticsTracker.trackMonetizationEvent(
                    actionType = "membership",
                    postCode = post.id.orEmpty(),
                    name = post.id.orEmpty(),
                    note = PostViewHolderFactory.getPostType(post),
                    amountInUSD = "${subPackage?.usdPrice} USD",
                    starPrice = subPackage?.starPrice.orEmpty()
                )
                val fragment = owner as HomeFeedFragment
                // The sheet opens for the current space id, or an empty id when spaceData has no
                // value, and receives HomeFeedAction case 3 as its onClosed callback.
                SubscriptionSheets.newInstance(
                    fragment.feedViewModel.spaceData.value?.id.orEmpty(),
                    false,
                    activeTemplate = "space",
                    onClosed = HomeFeedAction(fragment, 3)
                ).showSheet(fragment.childFragmentManager)
                // reload is called right after showSheet returns, not from onClosed, so it does
                // not wait for the sheet to close.
                fragment.feedViewModel.reload()
            }
            2 -> {
                val tokenModel = p1 as DeveloperAppTokenModel?
                if (tokenModel != null) {
                    // Branch 2 answers the game bridge only when a token arrived. For action
                    // "login" and token "abc" the reply is
                    // {"action":"login","call":"ok","userInfo":{"user_app_token":"abc"}}; a null
                    // token sends nothing.
                    val userAppToken = JSONObject()
                    userAppToken.put("user_app_token", tokenModel.accessToken)
                    val resultData = JSONObject()
                    resultData.put("action", argument as String)
                    resultData.put("call", "ok")
                    resultData.put("userInfo", userAppToken)
                    (owner as GamifierFragment).sendJsResult(resultData)
                }
            }
            3 -> {
                val json = p1 as String?
                val fragment = owner as GamifierFragment
                val viewModel = fragment.viewModel
                // MoshiHelper turns the JSON text into the rank model. The result, whatever the
                // helper returns for null or malformed text, is logged and passed on unchanged.
                val ranking = MoshiHelper.toObject<GamifierUserRankModel>(json)
                AppLogger.debug("updateRanking $ranking", "")
                // The rank update runs in the view model's lifecycle scope, while the binding task
                // below is launched on the fragment's lifecycle, so neither waits for the other.
                viewModel.launchInLifecycleScope(viewModel) { viewModel.UpdateUserRankAction(ranking) }
                // Polling, cancelled when the sheet opened, restarts right after the launch, so it
                // can run before UpdateRankingTask has finished.
                viewModel.startPolling()
                val binding = argument as DialogBinding
                LifecycleLauncher.launch(fragment, GamifierBindingTask(binding, null))
            }
            4 -> {
                // Branch 4 stores the token, null included, before forwarding it, so the callback
                // held in argument already finds it on the view model.
                val tokenModel = p1 as DeveloperAppTokenModel?
                (owner as GamifierViewModel).developerAppToken = tokenModel
                (argument as (Any?) -> Any?).invoke(tokenModel)
            }
            5 -> {
                // Branch 5 needs a socket response whose data is copied field by field into a
                // LuckyMoneyGameModel. Null data does nothing.
                val data = (p1 as SocketResponseModel<*>).data as SocketLuckyMoneyGameModel?
                if (data != null) {
                    val game = LuckyMoneyGameModel()
                    game.id = data.id
                    game.status = data.status
                    game.rewarded = data.rewarded
                    game.eventCode = data.eventCode
                    game.rewardCurrency = data.rewardCurrency
                    game.totalReward = data.totalReward
                    game.rewardType = data.rewardType
                    game.rewardNumber = data.rewardNumber
                    game.winner = data.winner
                    game.goal = data.goal
                    game.showWinner = data.showWinner
                    // A game whose winner is "subscriber" launches the membership notice only for
                    // viewers whose subscription state is false. That state must hold a Boolean
                    // for the cast to pass.
                    val isSubscriberGame = game.winner == "subscriber"
                    val viewModel = owner as LuckyMoneyViewModel
                    if (isSubscriberGame && !(viewModel.subscriptionState.state.value as Boolean)) {
                        viewModel.launchInLifecycleScope(viewModel) { viewModel.luckyMoneyMembershipInform() }
                    }
                    // The model is updated whether or not the notice was launched.
                    viewModel.updateLuckyMoneyModel(game)
                    val socketManager = viewModel.socketHolder
                    // Without a socket holder the game model is still updated, but no message
                    // listener is attached.
                    if (socketManager != null) {
                        val gameId = (argument as SocketInteractiveGame).gameId
                        val handler = LuckyMoneyHandler(viewModel, 2)
                        val socket = socketManager.value as Socket?
                        // The listener subscribes to "game:<gameId>:msg". For example, gameId 42
                        // gives "game:42:msg". Earlier listeners on that event are removed first,
                        // so delivering the same game twice leaves one listener.
                        socket?.off("game:$gameId:msg")
                        socket?.on("game:$gameId:msg", SocketListener(1, handler))
                    }
                }
            }
            6 -> {
                // The list is only type-checked. Its contents are not used, and the UI is rebuilt
                // from the selected package.
                p1 as List<*>?
                val binding = owner as LiveInfoManageBinding
                // The layout and the button are both nullable in this binding, and each is wired
                // only if present. Each is shown only while a package is selected and playingAudio
                // holds null. For example, a selected package while audio is playing hides both.
                val view1 = binding.audioPackageLayout
                val liField = argument as LiveInfoManageFragment
                if (view1 != null) {
                    view1.setOnClickListener(LiveInfoClickListener(liField, 8))
                    val imageView = binding.audioPackageImage
                    if (imageView != null) {
                        ImageLoader.load(imageView, liField.selectedPackageId?.productSub?.images?.thumb)
                    }
                    view1.visibility = if (liField.selectedPackageId != null
                        && liField.viewModel.playingAudio.state.value == null) View.VISIBLE else View.GONE
                }
                // The button also takes its title and icon from the selected package's product,
                // both null when no package is selected.
                val button = binding.audioPackageButton
                if (button != null) {
                    button.setOnClickListener(LiveInfoClickListener(liField, 9))
                    button.setTitle(liField.selectedPackageId?.productSub?.name)
                    button.setIconUrl(liField.selectedPackageId?.productSub?.images?.thumb)
                    button.visibility = if (liField.selectedPackageId != null
                        && liField.viewModel.playingAudio.state.value == null) View.VISIBLE else View.GONE
                }
            }
            10 -> {
                // The surface is only type-checked. The video is drawn into the dialog's
                // agoraTextureView.
                p1 as Surface?
                val seat = owner as SeatInfo
                // Only a publisher id above zero binds remote video, and zero or negative ids
                // leave the dialog untouched. toInt keeps the low 32 bits of the Long, and that
                // same Int is stored in pendingCount and used as the remote uid.
                if (seat.publisherId > 0L) {
                    val remoteUid = seat.publisherId.toInt()
                    val dialog = argument as SeatVideoDialog
                    dialog.pendingCount = remoteUid
                    val videoView = dialog.agoraTextureView
                    // The canvas is set up only when the texture view exists. With a null
                    // rtcEngine the safe call skips the setup.
                    if (videoView != null) {
                        dialog.rtcEngine?.setupRemoteVideo(VideoCanvas(videoView, 1, remoteUid))
                    }
                }
            }
            11 -> {
                val conversation = p1 as LocalConversationsModel?
                val conversationId = conversation?.id ?: ""
                val channelSlug = conversation?.channelSlug ?: ""
                val conversationJson = MoshiHelper.toJson(conversation)
                val create = ChatDialogFragment.newChatInstance(
                    conversationId,
                    channelSlug,
                    conversationJson,
                    (owner as NotificationModel).messageId,
                    true,
                    ChatActionCallback(1)
                )
                val activity = argument as MainActivity
                // The action listener is set after creation and before show, so it is in place
                // when the dialog is added under the tag ChatDialogFragment.
                create.onActionListener = MainActionCallback(activity, 4)
                create.show(activity.supportFragmentManager, "ChatDialogFragment")
            }
            12 -> {
                val collection = p1 as CollectionsPostModel?
                if (collection != null) {
                    val space = argument as SpaceModel
                    val activity = owner as MainActivity
                    activity.startActivity(PostCollectionsDetailActivity.from(activity, collection))
                }
            }
            13 -> {
                val baseUrl = p1 as String
                val viewModel = owner as MainViewModel
                val socketClient = viewModel.socketManager
                val connection = socketClient.socket
                if (connection != null) {
                    // The current connection, if any, receives SocketCommand case 1 on the socket
                    // library's event thread. The pending callback is then cleared before a new
                    // connection to baseUrl is opened, and listeners are registered only after
                    // connect is called.
                    SocketEventLoop.exec(SocketCommand(connection, 1))
                }
                socketClient.pendingCallback = null
                // A missing preference is read as false.
                val forceIpv4 = SharedPrefsStore.getBoolean("ENABLE_FORCE_IPV4_SOCKET", false)
                viewModel.socketManager.connect(baseUrl, forceIpv4, argument as String)
                viewModel.registerSocketListeners()
            }
            14 -> {
                // Branch 14 ignores the error itself. Any delivered Throwable, or null, starts the
                // same account refresh with the captured action runner.
                p1 as Throwable?
                val action = argument as FragmentActionRunner
                val viewModel = owner as AccountViewModel
                viewModel.launchInLifecycleScope(viewModel, AccountRefresh(viewModel, action, null))
            }
            17 -> {
                val binding = owner as ProgressTextBinding
                val fragment: Fragment = argument as ValueDetailFragment
                val value = p1 as String?
                try {
                    // parseFloat throws on null or non-numeric text, and the catch then shows the
                    // value in the format string without touching emptyView. For example, "0.00"
                    // parses to 0.0 and shows the empty view, "12.5" shows the formatted text, and
                    // "abc" reaches the catch.
                    if (java.lang.Float.parseFloat(value) == 0.0f) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.valueText.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.valueText.visibility = View.VISIBLE
                        binding.valueText.text = fragment.getString(2132020091, value)
                    }
                } catch (e: Exception) {
                    binding.valueText.visibility = View.VISIBLE
                    binding.valueText.text = fragment.getString(2132020091, value)
                }
            }
            18 -> {
                p1 as String?
                val binding = argument as CodeVerificationBinding
                val fragment = owner as IdentificationCodeVerificationFragment
                // The entered code in p1 is only type-checked. The verification coroutine receives
                // the binding and the fragment instead.
                LifecycleLauncher.launch(fragment, IdentificationVerifyCoroutine(binding, fragment, null))
            }
            19 -> {
                val entityValue = p1 as String
                (owner as ActionFormBinding).submitButton.isEnabled =
                    entityValue.isNotEmpty() && (argument as IdentificationInputEmailFragment).viewModel.errorState.value == null
            }
            20 -> {
                val entityValue = p1 as String
                (owner as EditTextFormBinding).submitButton.isEnabled =
                    entityValue.isNotEmpty() && (argument as IdentificationInputPhoneNumberFragment).viewModel.errorState.value == null
            }
            22 -> {
                // Branch 22 acts only when the delivered id list contains this activity's
                // collection id. A null collection id matches only a null entry in the list.
                val ids = p1 as List<Any?>
                val activity = owner as PostCollectionsDetailActivity
                if ((ids as Iterable<Any?>).contains(activity.collection?.id)) {
                    val viewModel = activity.viewModel
                    val posts = viewModel.pageBuffer
                    val post = argument as PostModel
                    // Every buffered post whose id equals this post's id is removed in place.
                    // setItems then gets a new list copied from the buffer, not the buffer itself.
                    posts.removeIf(PredicateAdapter(4, IdMatchPredicate(post.id.orEmpty(), 1)))
                    viewModel.setItems(posts.toList())
                }
            }
            23 -> {
                val summary = p1 as DonationSummaryModel?
                val fragment = argument as SpaceDonationSettingsFragment
                DonationAction(fragment, 1)
                // The donation sheet receives the delivered summary, which may be null, and the
                // setting held as owner. It opens in the settings fragment's child fragment
                // manager.
                DonationFragment(summary, owner as DonationSettingModel).showSheet(fragment.childFragmentManager)
            }
            24 -> {
                val enabled = p1 as Boolean
                val fragment = owner as SpaceDonationSettingsFragment
                val binding = argument as DetailSheetBinding
                // Branch 24 hands the new visibility flag, the fragment and the binding to a
                // coroutine launched on the fragment's lifecycle.
                LifecycleLauncher.launch(fragment, VisibilityUpdateSuspend(fragment, enabled, binding, null))
            }
            25 -> {
                // Branches 25 and 26 share this tracking and differ only in which screen's view
                // model refetches the event: the activity here, the dialog in 26. No post name or
                // type is passed, so those fields go out empty.
                val subPackage = p1 as SubPackageNewModel?
                AnalyticsTracker.trackMonetizationEvent(
                    actionType = "membership",
                    postCode = (owner as EventModel).code.orEmpty(),
                    amountInUSD = "${subPackage?.usdPrice} USD",
                    starPrice = subPackage?.starPrice.orEmpty()
                )
                // The detail is refetched for the event code, or for an empty code when the event
                // has none.
                LiveDetailViewModel.fetchEventDetail((argument as LiveDetailViewerActivity).getViewModel(), (owner as EventModel).code.orEmpty())
            }
            26 -> {
                val subPackage = p1 as SubPackageNewModel?
                AnalyticsTracker.trackMonetizationEvent(
                    actionType = "membership",
                    postCode = (owner as EventModel).code.orEmpty(),
                    amountInUSD = "${subPackage?.usdPrice} USD",
                    starPrice = subPackage?.starPrice.orEmpty()
                )
                LiveDetailViewModel.fetchEventDetail((argument as LiveDetailViewerDialog).getViewModel(), (owner as EventModel).code.orEmpty())
            }
            27 -> {
                // Branch 27 expects a Pair of event and playback, in the shape branch 28 builds,
                // and either value may be null.
                val pair = p1 as Pair<*, *>
                val event = pair.first as EventModel?
                val playback = pair.second as PlaybackModel?
                val intent = GoLiveIntents.createIntent(argument as Context, false, event, playback, "live_detail", null, 32)
                // The activity starts before the dialog dismisses itself. dismissAllowingStateLoss
                // does not throw when the host state has already been saved.
                val dialog = owner as LiveDetailViewerDialog
                dialog.startActivity(intent)
                dialog.dismissAllowingStateLoss()
            }
            28 -> {
                // Branch 28 pairs the delivered playback with the captured event and passes the
                // Pair to the callback held as owner.
                val playback = p1 as PlaybackModel?
                val event = argument as EventModel
                (owner as (Any?) -> Any?).invoke(Pair(event, playback))
            }
            else -> {
                // The else branch serves every index without its own case. It logs the package,
                // tracks the purchase against the post as branch 1 does, then shows a confirm
                // dialog whose confirm action is VideoFeedAction case 1.
                val data = p1 as SubPackageNewModel?
                AppLogger.debug("data sub ------- $data", "")
                val post = owner as PostModel
                AnalyticsTracker.trackMonetizationEvent(
                    actionType = "membership",
                    postCode = post.id.orEmpty(),
                    name = post.id.orEmpty(),
                    note = PostViewHolderFactory.getPostType(post),
                    amountInUSD = "${data?.usdPrice} USD",
                    starPrice = data?.starPrice.orEmpty()
                )
                val fragment = argument as VideoFeedFragment
                val onConfirm = VideoFeedAction(fragment, 1)
                // The wrapper below passes the icon resource ahead of the OK label, in the order
                // showDialog takes them.
                fragment.showConfirmDialog(
                    fragment.getString(2132018218),
                    fragment.getString(2132022707),
                    fragment.getString(2132018265),
                    2131233147,
                    onConfirm
                )
            }
        }
    }
}

// The screens keep their view models behind getViewModel(); the branches above read them as viewModel.
private val GamifierFragment.viewModel: GamifierViewModel get() = getViewModel()
/**
 * Each getter calls getViewModel on every read and keeps no copy, so a branch sees whatever view
 * model the screen returns at that moment.
 */
private val PostCollectionsDetailActivity.viewModel get() = getViewModel()
private val IdentificationInputEmailFragment.viewModel get() = getViewModel()
private val IdentificationInputPhoneNumberFragment.viewModel get() = getViewModel()

// The monetization event under the names these branches pass: the post id goes out as post_id,
// its type as post_type and the USD price as amount, as the other membership purchases send them.
private fun AnalyticsTracker.trackMonetizationEvent(
    actionType: String, postCode: String?, name: String = "", note: String = "", amountInUSD: String, starPrice: String
) = trackMonetizationEvent(
    type = actionType, item_id = postCode.orEmpty(), starAmount = starPrice, postId = name, postType = note, amount = amountInUSD
)

// The branches hand over compiled suspend blocks (SuspendLambda classes), typed as Any.
@Suppress("UNCHECKED_CAST")
private fun LifecycleLauncher.launch(owner: androidx.lifecycle.LifecycleOwner, block: Any) =
    launch(owner, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

// The confirm dialog with its texts spelled out, as BaseFragment.showConfirmDialog(callback) shows it.
private fun VideoFeedFragment.showConfirmDialog(title: String, content: String, okLabel: String, endRes: Int, callback: () -> Unit) =
    showDialog(title, content, endRes, okLabel, callback)
