/*
 * Routes each local broadcast to one screen or helper, chosen by the integer type fixed at
 * construction. The branch for a type casts target to the one class it expects, so a wrong type
 * and target pairing throws ClassCastException on the first broadcast. Type 0 forwards app events
 * to the events logger and unregisters itself in finalize. Most other branches read an "event" or
 * "ExoplayerUtils" string extra and then toggle video playback, close a screen, or start a
 * coroutine on the target's view model. Balance branches parse the "data" JSON into
 * BalanceSocketResponse and do nothing when parsing yields null.
 */
package app.receiver

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account.BalanceUpdateJob
import app.account.ProfileMainFragment
import com.facebook.appevents.InternalAppEventsLogger as EventLogger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.luckywheel.BalanceFragment
import app.base.BaseViewModel
import app.base.BaseViewModel.Companion as CoroutineHelpers
import app.ui.binding.FragmentVideoFeedBinding
import app.ui.binding.FeedLayoutBinding
import app.ui.binding.VideoFeedBinding5
import app.post2.BalanceUpdateCoroutine as ChannelBalanceJob
import app.feed2.MyChannelFragment
import app.channel2.ChannelHomeFragment
import app.chat2.ChatTabsFragment
import app.chat2.conversationFetchCoroutine
import app.chat2.ConversationTabFragment
import app.chat2.ConversationsLoadJob
import app.chat2.DirectMessageFragment
import app.chat2.DmChatFragment
import app.chat2.NoOpErrorHandler
import app.chat2.UnreadConversationTabFragment
import app.space.detail.CollectionsEventTracker
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.BalanceSocketResponse
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.NotificationModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity
import com.drasavio.android.ui.home.feed.media.MediaViewActivity
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import com.drasavio.commoncomponents.utils.MoshiHelper
import compat.ExtraCallback
import compat.ExtraReader
import androidx.core.content.IntentCompat
import app.concurrent.CoroutineLauncher
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as ErrorReporter
import app.events.BalanceSyncCoroutine
import app.post3.updateBalance
import app.events.LiveDetailViewerDialog
import app.feed.HomeFeedFragment
import listeners.IntentListener
import live.BalanceUpdateCoroutine
import app.live.EventResultHandler
import app.live.LiveToggleAction
import login.CaptchaFragment
import app.actions.FlagSetter
import app.actions.MainCallback
import app.actions.suspendWait
import app.minigame2.GameWebFragment
import com.facebook.FacebookSdk
import app.lifecycle.ViewModelUtils
import app.wallet.balanceUpdateCoroutine
import app.wallet.WalletFragment

/**
 * Broadcast receiver whose behaviour is selected by [type]; [target] is the object it acts on.
 */
class EventReceiver(
    @JvmField val target: Any,
    @JvmField val type: Int
) : BroadcastReceiver() {

    /**
     * Stores the application context with type 0, the event-logging variant; finalize relies on
     * this to cast target to Context.
     */
    constructor(context: Context) : this(context.applicationContext, 0)

    companion object {
        // A plain static field for Java callers; getInstance reads it under the crash-shield
        // checks.
        @JvmField
        var instance: EventReceiver? = null

        // Returns null without reading the field once the crash-shield handler has flagged this
        // class, and also when the read throws, after reporting the throwable.
        @JvmStatic
        fun getInstance(): EventReceiver? {
            if (ErrorReporter.isObjectCrashing(EventReceiver::class.java)) {
                return null
            }
            return try {
                instance
            } catch (e: Throwable) {
                ErrorReporter.handleThrowable(e, EventReceiver::class.java)
                null
            }
        }
    }

    /**
     * Only type 0 was registered with LocalBroadcastManager under the application context, so only
     * it unregisters here; every failure is reported and swallowed so finalization never throws.
     */
    fun finalize() {
        if (type == 0) {
            if (!ErrorReporter.isObjectCrashing(this)) {
                try {
                    if (!ErrorReporter.isObjectCrashing(this)) {
                        try {
                            LocalBroadcastManager.getInstance(target as Context).unregisterReceiver(this)
                        } catch (e: Throwable) {
                            ErrorReporter.handleThrowable(e, this)
                        }
                    }
                } catch (e: Throwable) {
                    ErrorReporter.handleThrowable(e, this)
                }
            }
        }
    }

    /**
     * The branches act on type alone, with no check of the intent action. Most branches
     * dereference intent with !!, so a null intent throws NullPointerException there. Types 0 and
     * 4 are the exceptions. Types without their own branch (for example 7, 10, 16, or anything
     * above 28) fall into else and are treated as PostPhotoViewActivity.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val t = target
        when (type) {
            // The whole logging path is skipped once the handler flags this receiver; any failure
            // inside, including a null context, is reported and the event is dropped.
            0 -> if (!ErrorReporter.isObjectCrashing(this)) {
                try {
                    val logger = EventLogger(context!!, null)
                    val action = intent?.getStringExtra("event_name")
                    val data = intent?.getBundleExtra("event_args")

                    // Each argument key is cleaned before use. Characters other than letters,
                    // digits, space, underscore or hyphen become hyphens, and leading and trailing
                    // runs of spaces and hyphens are stripped: " price$usd " becomes " price-usd "
                    // and then "price-usd". Two keys that clean to the same name keep only the
                    // value written last. A non-String value fails the cast, and the catch then
                    // drops the whole event.
                    val params = Bundle()
                    data?.keySet()?.forEach { key ->
                        params.putString(
                            key.replace(Regex("[^0-9a-zA-Z _-]"), "-")
                                .replace(Regex("^[ -]*"), "")
                                .replace(Regex("[ -]*$"), ""),
                            data.get(key) as String?
                        )
                    }
                    // Nothing is logged unless automatic event logging is enabled. The name is
                    // prefixed with "bf_"; a missing event_name produces "bf_null" through string
                    // templating.
                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                        logger.logEvent("bf_$action", params)
                    }
                } catch (e: Throwable) {
                    ErrorReporter.handleThrowable(e, this)
                }
            }
            // A pause always stops the feed. A resume restarts it only when the current screen
            // state reports isMain true, so a null current state counts as not main. Any other
            // extra value is ignored.
            1 -> {
                when (intent!!.getStringExtra("ExoplayerUtils")) {
                    "NOTIFY_LIFECYCLE_PAUSE" -> ((t as HomeFeedFragment).binding as VideoFeedBinding5).videoList?.changePlayingState(
                        false
                    )
                    "NOTIFY_LIFECYCLE_RESUME" -> if (MainApplication.screenState.getCurrent()?.isMain == true) {
                        ((t as HomeFeedFragment).binding as VideoFeedBinding5).videoList?.changePlayingState(
                            true
                        )
                    }
                }
            }
            // The intent's extras are not read; every broadcast starts the same action on the
            // fragment through ViewModelUtils.
            2 -> {
                val fragment = t as LiveInfoManageFragment
                ViewModelUtils.launch(fragment, LiveToggleAction(fragment, null))
            }
            // Only "balance_change" is handled; the parsed response is passed to a coroutine
            // launched on the activity's view model.
            3 -> when (intent!!.getStringExtra("event")) {
                "balance_change" -> MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))
                    ?.let {
                        val viewModel = (t as NewGoLiveActivity).viewModel
                        CoroutineHelpers.launchIn(viewModel, viewModel) { BalanceUpdateCoroutine(viewModel, it).run() }
                    }
            }
            // The whole intent goes to the listener; a null intent is ignored rather than
            // throwing.
            4 -> intent?.let { (t as IntentListener).onIntent(intent) }
            // MainActivity handles five events; any other event value is ignored.
            5 -> when (intent!!.getStringExtra("event")) {
                "reload_user_info" -> {
                    val viewModel = (t as MainActivity).viewModel
                    // The wait runs in a scope built with an EventResultHandler as its failure
                    // handler. Branches 6 and 25, by contrast, pass no failure handler and a
                    // different mask.
                    CoroutineLauncher.launch(
                        CoroutineHelpers.scopeOf(viewModel, false, null, EventResultHandler(15), 31),
                        null,
                        null,
                        suspend { viewModel.suspendWait() },
                        3
                    )
                }
                "welcome_gift" -> CaptchaFragment().show((t as MainActivity).supportFragmentManager, null)
                "exchange_change" -> (t as MainActivity).loadingView?.updateRewardText()
                "message_notify" -> {
                    val fragment = t as MainActivity
                    // On API 33 and above the typed IntentCompat overload is used. Below that, the
                    // untyped read plus a safe cast means an extra of another type yields null and
                    // nothing happens.
                    val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) IntentCompat.getParcelableExtra(intent, "data", NotificationModel::class.java)
                    else intent.getParcelableExtra<Parcelable>("data") as? NotificationModel
                    val id = data?.conversationId
                    // A missing model, a null id or an empty id skips loading entirely.
                    if (id != null && id.isNotEmpty()) {
                        // The banner row is bound only from the completion callback, after the
                        // conversation for that id has loaded.
                        fragment.viewModel.loadNotifications(id, MainCallback(fragment, 3))
                    }
                }
                "inbox_change" -> {
                    // A missing extra reads as false, so the flag is set to not unread.
                    val isUnread = intent.getBooleanExtra("data", false)
                    val viewModel = (t as MainActivity).viewModel
                    CoroutineHelpers.launchIn(viewModel, viewModel) { FlagSetter(viewModel, isUnread).run() }
                }
            }
            6 -> when (intent!!.getStringExtra("event")) {
                "balance_change" -> MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))
                    ?.let {
                        // The parsed response is captured by the suspend block and handed to
                        // BalanceUpdateJob inside the profile view model's scope.
                        val viewModel = (t as ProfileMainFragment).viewModel
                        CoroutineLauncher.launch(
                            CoroutineHelpers.scopeOf(viewModel, false, null, null, 63),
                            null,
                            null,
                            suspend { BalanceUpdateJob(viewModel, it) },
                            3
                        )
                    }
            }
            // Unlike the other balance branches, this one launches no coroutine; it assigns
            // tvsAmount to rewardMultiplier directly on the receiving thread.
            8 -> when (intent!!.getStringExtra("event")) {
                "balance_change" -> MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))
                    ?.let { (t as BalanceFragment).viewModel.rewardMultiplier = it.tvsAmount }
            }
            9 -> when (intent!!.getStringExtra("event")) {
                "balance_change" -> MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))
                    ?.let {
                        // A binding without a view model returns from onReceive. This is safe only
                        // because nothing follows the when block.
                        val viewModel = (t as ChannelHomeFragment).binding.viewModel ?: return
                        CoroutineHelpers.launchIn(viewModel, viewModel) { ChannelBalanceJob(viewModel, it).run() }
                    }
            }
            // Same pause and resume rules as type 1, applied to the channel fragment's video list.
            11 -> {
                when (intent!!.getStringExtra("ExoplayerUtils")) {
                    "NOTIFY_LIFECYCLE_PAUSE" -> ((t as MyChannelFragment).binding as FragmentVideoFeedBinding).videoList?.changePlayingState(
                        false
                    )
                    "NOTIFY_LIFECYCLE_RESUME" -> if (MainApplication.screenState.getCurrent()?.isMain == true) {
                        ((t as MyChannelFragment).binding as FragmentVideoFeedBinding).videoList?.changePlayingState(
                            true
                        )
                    }
                }
            }
            // Any broadcast of this type closes the activity; the intent content is not read.
            12 -> (t as CustomTabActivity).finish()
            // Type 13 relaunches the custom-tab activity with the refresh action and copies the
            // URL extra from the received intent.
            13 -> {
                val activity = t as CustomTabMainActivity
                val redirectIntent = Intent(activity, CustomTabMainActivity::class.java)
                redirectIntent.action = CustomTabMainActivity.REFRESH_ACTION
                redirectIntent.putExtra(CustomTabMainActivity.EXTRA_URL, intent!!.getStringExtra(CustomTabMainActivity.EXTRA_URL))
                // SINGLE_TOP with CLEAR_TOP makes an existing instance receive the intent as a new
                // intent and clears activities above it, instead of stacking a second copy.
                redirectIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(redirectIntent)
            }
            // Same pause and resume rules, but here the binding is cast as nullable, so a missing
            // binding or list makes the call a no-op. Types 1, 11 and 19 cast to non-null binding
            // types instead.
            14 -> {
                when (intent!!.getStringExtra("ExoplayerUtils")) {
                    "NOTIFY_LIFECYCLE_PAUSE" -> ((t as PostCollectionsDetailActivity).binding as FeedLayoutBinding?)?.recyclerList?.changePlayingState(
                        false
                    )
                    "NOTIFY_LIFECYCLE_RESUME" -> if (MainApplication.screenState.getCurrent()?.isMain == true) {
                        ((t as PostCollectionsDetailActivity).binding as FeedLayoutBinding?)?.recyclerList?.changePlayingState(
                            true
                        )
                    }
                }
            }
            15 -> {
                // Skips the value replayed when a sticky broadcast is registered, so the callback
                // sees only broadcasts sent after registration.
                if (!isInitialStickyBroadcast) {
                    val callback = t as ExtraCallback
                    // The callback supplies both the key and the fallback value to ExtraReader,
                    // then receives the result.
                    val data = ExtraReader.read(context, intent, callback.key, callback.fallback)
                    callback.onResult(data)
                }
            }
            // Besides balance updates, logout and return-to-home events close this viewer
            // activity.
            17 -> when (intent!!.getStringExtra("event")) {
                "balance_change" -> MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))
                    ?.let {
                        val viewModel = (t as LiveDetailViewerActivity).viewModel
                        CoroutineHelpers.launchIn(viewModel, viewModel) { BalanceSyncCoroutine(viewModel, it).run() }
                    }
                "INTENT_EVENT_LOGOUT", "INTENT_TO_HOME" -> (t as LiveDetailViewerActivity).finish()
            }
            // The dialog variant of type 17, using the same balance coroutine.
            18 -> when (intent!!.getStringExtra("event")) {
                "balance_change" -> MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))
                    ?.let {
                        val viewModel = (t as LiveDetailViewerDialog).viewModel
                        CoroutineHelpers.launchIn(viewModel, viewModel) { BalanceSyncCoroutine(viewModel, it).run() }
                    }
                "INTENT_EVENT_LOGOUT", "INTENT_TO_HOME" -> (t as LiveDetailViewerDialog).dismissAllowingStateLoss()
            }
            // Same pause and resume rules as type 1, applied to the collections tracker's video
            // list.
            19 -> {
                when (intent!!.getStringExtra("ExoplayerUtils")) {
                    "NOTIFY_LIFECYCLE_PAUSE" -> ((t as CollectionsEventTracker).binding as VideoFeedBinding5).videoList?.changePlayingState(
                        false
                    )
                    "NOTIFY_LIFECYCLE_RESUME" -> if (MainApplication.screenState.getCurrent()?.isMain == true) {
                        ((t as CollectionsEventTracker).binding as VideoFeedBinding5).videoList?.changePlayingState(
                            true
                        )
                    }
                }
            }
            // Type 20 repeats the notification model read and the id check from type 5, then
            // fetches the conversation for that id.
            20 -> when (intent!!.getStringExtra("event")) {
                "message_notify" -> {
                    val fragment = t as DmChatFragment
                    val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) IntentCompat.getParcelableExtra(intent, "data", NotificationModel::class.java)
                    else intent.getParcelableExtra<Parcelable>("data") as? NotificationModel
                    val id = data?.conversationId
                    if (id != null && id.isNotEmpty()) {
                        val viewModel = fragment.getViewModel()
                        // The loaded conversation, possibly null, is passed straight to
                        // updateNotificationStatus once the fetch completes.
                        val onLoaded = { it: LocalConversationsModel? -> fragment.updateNotificationStatus(it) }
                        CoroutineLauncher.launch(
                            CoroutineHelpers.scopeOf(viewModel, false, null, NoOpErrorHandler(2), 31),
                            null,
                            null,
                            suspend { conversationFetchCoroutine(viewModel, id) { onLoaded(it) } },
                            3
                        )
                    }
                }
            }
            21 -> when (intent!!.getStringExtra("event")) {
                "message_notify" -> {
                    // Type 21 reads the notification the same way as type 20 but uses a different
                    // fragment and job.
                    val fragment = t as DirectMessageFragment
                    val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) IntentCompat.getParcelableExtra(intent, "data", NotificationModel::class.java)
                    else intent.getParcelableExtra<Parcelable>("data") as? NotificationModel
                    val id = data?.conversationId
                    if (id != null && id.isNotEmpty()) {
                        val viewModel = fragment.viewModel
                        // This callback ignores what was loaded and simply refreshes the
                        // fragment's notification status.
                        val onLoaded = { fragment.updateNotificationStatus() }
                        // The load job runs in a scope that uses a NoOpErrorHandler as its failure
                        // handler.
                        CoroutineLauncher.launch(
                            CoroutineHelpers.scopeOf(viewModel, false, null, NoOpErrorHandler(26), 31),
                            null,
                            null,
                            suspend { ConversationsLoadJob(viewModel, id) { onLoaded() }.run() },
                            3
                        )
                    }
                }
            }
            // Types 22 to 24 ignore the payload and reload the conversation list when a sync
            // completes.
            22 -> when (intent!!.getStringExtra("event")) { "conversation_synced" -> (t as ConversationTabFragment).viewModel.reloadConversations() }
            23 -> when (intent!!.getStringExtra("event")) { "conversation_synced" -> (t as UnreadConversationTabFragment).viewModel.reloadConversations() }
            24 -> when (intent!!.getStringExtra("event")) { "conversation_synced" -> (t as ChatTabsFragment).viewModel.reloadConversations() }
            25 -> when (intent!!.getStringExtra("event")) {
                "balance_change" -> MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))
                    ?.let {
                        // Like type 6, this launch passes no failure handler, and the parsed
                        // response is captured by the suspend block.
                        val viewModel = (t as WalletFragment).viewModel
                        CoroutineLauncher.launch(
                            CoroutineHelpers.scopeOf(viewModel, false, null, null, 63),
                            null,
                            null,
                            suspend { viewModel.balanceUpdateCoroutine(it) },
                            3
                        )
                    }
            }
            26 -> when (intent!!.getStringExtra("event")) {
                "balance_change" -> MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))
                    ?.let {
                        // The post view model's extension updateBalance receives the parsed
                        // response inside its own launch scope.
                        val viewModel = (t as MediaViewActivity).getPostViewModel()
                        CoroutineHelpers.launchIn(viewModel, viewModel) { viewModel.updateBalance(it) }
                    }
            }
            27 -> when (intent!!.getStringExtra("event")) {
                "balance_change" -> MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))
                    ?.let {
                        // The same as type 26, but on the player activity's shared view model.
                        val viewModel = (t as PlayerViewActivityV2).sharedViewModel
                        CoroutineHelpers.launchIn(viewModel, viewModel) { viewModel.updateBalance(it) }
                    }
            }
            // The balance payload is not parsed; the game view model just reloads its data.
            28 -> when (intent!!.getStringExtra("event")) { "balance_change" -> (t as GameWebFragment).viewModel.loadData() }
            else -> when (intent!!.getStringExtra("event")) {
                "balance_change" -> MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))
                    ?.let {
                        // Reached by every type without its own branch, so target must be a
                        // PostPhotoViewActivity for those types.
                        val viewModel = (t as PostPhotoViewActivity).getSharedViewModel()
                        CoroutineHelpers.launchIn(viewModel, viewModel) { viewModel.updateBalance(it) }
                    }
            }
        }
    }

}

// The screens keep their view models behind getViewModel(); the branches above read them as viewModel.
private val MainActivity.viewModel get() = getViewModel()
/**
 * Each of these extensions resolves to a fresh getViewModel() call on every access, rather than to
 * a cached value.
 */
private val ProfileMainFragment.viewModel get() = getViewModel()
private val ChannelHomeFragment.viewModel get() = getViewModel()
private val ConversationTabFragment.viewModel get() = getViewModel()
private val UnreadConversationTabFragment.viewModel get() = getViewModel()
private val ChatTabsFragment.viewModel get() = getViewModel()
private val LiveDetailViewerActivity.viewModel get() = getViewModel()
private val LiveDetailViewerDialog.viewModel get() = getViewModel()

// The branches' jobs run on the view model's scope, as BaseViewModel.launchCatching does.
private fun BaseViewModel.Companion.launchIn(receiver: BaseViewModel, viewModel: BaseViewModel, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    receiver.launchInLifecycleScope(viewModel, block)

/**
 * Forwards every argument unchanged and in the same order; the callers above always pass false for
 * showToast and null for onDirectErrorResponse.
 */
private fun BaseViewModel.Companion.scopeOf(viewModel: BaseViewModel, showToast: Boolean, onDirectErrorResponse: Any?, onFailure: Any?, mask: Int) =
    createViewModelScope(viewModel, showToast, onDirectErrorResponse, onFailure, mask)
