/*
 * Runs a mini-game session over a socket and exposes its state to the game screen as flows.
 * connect records the game id and type, and on reset refreshes banners and starts
 * InteractiveGamesLoader. It then installs a MiniGameSocketListener, connects with the stored
 * access token and subscribes the game's message channels, each routed to a ResultCallback.
 * sendAction and sendResult emit through the same socket client and read gameType, so they carry a
 * real game type only after connect has run. launchBannerInjection keeps the banner list published
 * in mutableResults in step with the user's premium status.
 */
package app.minigame2

import com.drasavio.android.game.game3rd.GameSDKModel
import android.os.Build
import app.base.BaseViewModel
import app.data.apiCall
import app.remote.calls.DeleteCall
import com.drasavio.android.base.BaseResponse
import app.device.DeviceInfo
import app.prefs.SharedPrefsStore
import app.remote.calls.ChannelTask
import app.remote.calls.PurchaseManager
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import app.socket.ContestErrorHandler
import app.socket.ModelEventCallback
import app.socket.SocketResponseCallback2
import client.BaseSocketClient
import app.socket.SocketClient
import app.ui.helpers.AppUtils
import com.drasavio.android.game.model.TalraLinGiftListenerModel
import com.drasavio.socket.model.MiniGameBannerDataModel
import com.drasavio.socket.model.MiniGameBannerModel
import com.drasavio.socket.model.MiniGameResultModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class MiniGameViewModel2(
    val repository: PurchaseManager,
    val socketHolder: ContestErrorHandler,
    val sessionStore: SyncListener,
    val config: ChannelTask
) : BaseViewModel() {
    
    /**
     * Empty until connect sets it. It is sent with every action and result and forms part of two
     * subscribed channel names, so it must be set before those are used.
     */
    var gameType: String = ""
    /**
     * Set by connect and used in the type-3 and wheel-of-fortune channel names.
     */
    var gameId: String = ""

    /**
     * Written only by setChoices, where null entries become empty strings. Blank entries stay in
     * the list and are dropped only when a message is built.
     */
    val mutableChoices = MutableStateFlow<List<String>>(emptyList())
    val choices = mutableChoices
        .asStateFlow()

    /**
     * With no replay, one extra slot and DROP_OLDEST, emitting never suspends. During a burst, a
     * slow collector gets only the newest value, and values emitted while nobody collects are
     * lost.
     */
    val mutableActions = MutableSharedFlow<Any?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val actions = mutableActions
        .asSharedFlow()

    val mutableTheme = MutableStateFlow<String?>(null)
    val theme = mutableTheme.asStateFlow()

    /**
     * Holds the banner snapshots published by launchBannerInjection. Each emission is a fresh
     * copy, so later changes to banners do not alter a list a collector already holds.
     */
    val mutableResults = MutableStateFlow<List<Any?>>(emptyList())
    val results = mutableResults.asStateFlow()

    /**
     * A working list changed in this class only by launchBannerInjection; the screen gets it
     * through mutableResults.
     */
    val banners = ArrayList<MiniGameBannerModel>()
    
    /**
     * Uses the same no-replay, drop-oldest policy as mutableActions.
     */
    val mutableUiEvents =
        MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    
    val uiEvents = mutableUiEvents
        .asSharedFlow()
    
    val mutableRefreshEvents =
        MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    
    val refreshEvents = mutableRefreshEvents
        .asSharedFlow()
    
    // The socket's game events under the names their emitters and the game screen use: each
    // result, the id of a game that closed, and a banner whose game opens by itself.
    val resultFlow get() = mutableActions
    val lastResultFlow get() = actions
    val closeEvents get() = mutableUiEvents
    val statusFlow get() = uiEvents
    val forceOpenEvents get() = mutableRefreshEvents
    val errorFlow get() = refreshEvents

    var lastResult: MiniGameResultModel? = null
    
    /**
     * Mirrors the reset flag of the latest connect call.
     */
    var shouldRefresh: Boolean = false
    
    var enabled: Boolean = true
    
    val TAG = "MiniGameViewModel";
    val socketClient get() = socketHolder
    
    var onDismiss: ((data: Any?) -> Unit) = {}

    /** Told each call-gift socket message, parsed (null when the JSON is empty or unreadable). */
    @JvmField var giftListener: ((TalraLinGiftListenerModel?) -> Unit) = {}
    
    val mutableStatus = MutableStateFlow<List<GameSDKModel>>(emptyList())
    val status = mutableStatus
        .asStateFlow()

    val emptyItems: List<Any?> = emptyList()
    
    /**
     * Sends a turntable action built from the current theme, the non-blank choices and action. For
     * example, choices ["A", " ", "B"] with action "spin" give {"theme": …, "choices": ["A","B"],
     * "action": "spin"}. Nothing is sent when socketHolder.client is null.
     */
    fun sendAction(action: String) {
        val gameType = gameType
        val type = "mini-game-turntable"
        val message = if (type == "mini-game-turntable") {
            val obj = JSONObject()
            obj.put("theme", mutableTheme.value ?: "")
            obj.put("choices", JSONArray(mutableChoices.value.filter { it.isNotBlank() }
                .toList()))
            obj.put("action", action)
            obj
        } else {
            JSONObject()
        }
        
        // The server's reply is ignored, because SocketResponseCallback2 is given a no-op.
        val ack: (Any?) -> Unit = {}
        
        val socketClient = socketHolder.client as SocketClient?
        
        socketClient?.emitEvent(
            "minigame_random:action",
            gameType,
            type,
            message,
            SocketResponseCallback2(ack, socketHolder, 0)
        )
    }
    
    /**
     * Emits "minigame_random:result" under gameType. The payload carries the theme and non-blank
     * choices only when result is "mini-game-turntable"; for any other result it is an empty
     * object.
     */
    fun sendResult(result: String) {
        val message =
            if (result == "mini-game-turntable") JSONObject().put(
                "theme",
                mutableTheme.value ?: ""
            )
                .put(
                    "choices",
                    JSONArray(mutableChoices.value.filter { it.isNotBlank() }
                        .toList())
                ) else JSONObject()
        
        val ack: (Any?) -> Unit = {}
        
        val socketClient = socketHolder.client as SocketClient?
        
        socketClient?.emitEvent(
            "minigame_random:result",
            gameType,
            result,
            message,
            SocketResponseCallback2(ack, socketHolder, 6)
        )
    }
    
    /**
     * The steps run in order. On reset, banners are refreshed and the loader is launched first,
     * and the listener is installed before connecting so it is in place for the connection's
     * events. With no stored token or access token, the method returns after installing the
     * listener, so no connection is made and no channels are subscribed.
     */
    fun connect(type: String, id: String, reset: Boolean, resetWheel: MiniGameEventHandler) {
        shouldRefresh = reset
        gameId = id
        
        // On reset, refresh the banners and launch the loader
        if (reset) {
            launchBannerInjection();
            safeScope(false, null) {}.launch(
                block = { InteractiveGamesLoader(this@MiniGameViewModel2, resetWheel)() }
            )
        }
        
        // Update the current game type
        gameType = type
        
        // Build the device id and user agent for the socket connection
        val deviceId = DeviceInfo.getDeviceId()
        // Locale.US keeps the format independent of the device locale. The result has the form
        // "<app>/<version> (Android <release>; <model>; <brand> <device>; <language> ;)", built
        // from the hard-coded name and version and the Build fields.
        val userAgent = String.format(
            Locale.US,
            "%s/%s (Android %s; %s; %s %s; %s ;)",
            "Acmio-Android",
            "3.36.5",
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.BRAND,
            Build.DEVICE,
            Locale.getDefault().language
        )
        
        // Set the listener for socket events
        val persistentListener = MiniGameSocketListener(this, deviceId, userAgent)
        // socketHolder must also be a BaseSocketClient; otherwise this cast throws
        // ClassCastException.
        val socketClient = socketHolder as BaseSocketClient
        socketClient.listener = persistentListener
        
        // Get the auth token and connect to the socket
        val tokenModel = (sessionStore as TokenRepository).getToken() ?: return
        val token = tokenModel.accessToken ?: return
        
        // Off unless the ENABLE_FORCE_IPV4_SOCKET preference is set to true.
        val isForceIpv4Enabled = AppUtils.toBooleanOrFalse(
            SharedPrefsStore.getPrefs().getBoolean("ENABLE_FORCE_IPV4_SOCKET", false)
        )
        
        socketClient.connect(deviceId, token, isForceIpv4Enabled, userAgent)
        
        // Set up message listeners for different game types
        setupMessageListeners(gameType, id)
    }
    
    /**
     * Subscribes four channels, two keyed by gameType and two by gameId, each with its own
     * ResultCallback code. When socketHolder.client is null, no subscription is made and no error
     * is raised. Each successful connect subscribes them again.
     */
    private fun setupMessageListeners(gameType: String, gameId: String) {
        
        // Listen for messages from the game
        val gameMessageListener = ResultCallback(this, 2)
        (socketHolder.client as SocketClient?)
            ?.subscribe(
                "minigame_random:${gameType}:msg",
                ModelEventCallback(gameMessageListener, socketHolder, 4)
            )
        
        // type 3
        val gameMessageListenerType3 = ResultCallback(this, 3)
        (socketHolder.client as SocketClient?)
            ?.subscribe(
                "mini_game_type_3:${gameId}:msg",
                ModelEventCallback(gameMessageListenerType3, socketHolder, 2)
            )
        
        // wheel of fortune
        val gameMessageListenerType4 = ResultCallback(this, 4)
        (socketHolder.client as SocketClient?)
            ?.subscribe(
                "wheel_of_fortune:${gameId}:msg",
                ModelEventCallback(gameMessageListenerType4, socketHolder, 3)
            )
        
        // call gift
        val gameMessageListenerType5 = ResultCallback(this, 1)
        (socketHolder.client as SocketClient?)
            ?.subscribe(
                "call_gift:${gameType}:msg",
                ModelEventCallback(gameMessageListenerType5, socketHolder, 1)
            )
    }
    
    /**
     * The game app's developer token for appId (the page's "action.user.core.getInfo"), handed to
     * callback; null when the response has no data.
     */
    fun fetchByUserId(appId: String, callback: (Any?) -> Any?) {
        safeScope(false).launch {
            (config.apiCall(DeleteCall(appId, config, null)) as BaseResponse<*>).getResult { callback(it) }
        }
    }

    /**
     * Replaces theme and choices together. A null choice becomes "" so positions are kept, and the
     * send methods drop it later; for example, [null, "B"] is stored as ["", "B"] and sent as
     * ["B"].
     */
    fun setChoices(newTheme: String, newChoices: kotlin.collections.ArrayList<String?>) {
        mutableTheme.value = newTheme
        mutableChoices.value = newChoices.map { it ?: "" }
    }
    
    /**
     * For non-premium users, adds a TEVI_PREMIUM entry only when none is present; for premium
     * users, removes any such entry. A copy is emitted only when the list changed. For example, a
     * non-premium user with no banners gets [TEVI_PREMIUM] emitted, and a second call finds the
     * entry and returns without emitting.
     */
    fun launchBannerInjection() {
        safeScope(false, null) {}.launch {
            // The premium banner is shown only to users without premium
            if (!SharedPrefsStore.isPremiumUser()) {
                if (banners.firstOrNull { it.gameId == "TEVI_PREMIUM" } != null) {
                    return@launch
                }
                banners.add(
                    MiniGameBannerModel(
                        gameId = "TEVI_PREMIUM",
                        banner = MiniGameBannerDataModel(null),
                    )
                )
                mutableResults.emit(banners.toList())
            } else if (banners.removeIf { it.gameId == "TEVI_PREMIUM" }) {
                mutableResults.emit(banners.toList())
            }
        }
    }

    /**
     * The page's top-up ("action.user.billy.topup"): deposits [amount] into the game of channel
     * [channelId]; the reply's data goes to [onSuccess], an error response or failure to [onFailure].
     */
    fun onTopUp(channelId: String, amount: Long, onSuccess: (Any?) -> Unit, onFailure: (Any?) -> Unit) {
        // Both handlers passed to safeScope forward their argument to onFailure.
        safeScope(false, { onFailure(it) }, { onFailure(it) }).launch {
            (repository.execute(app.remote.calls.SendAmountCall(channelId, amount, null, repository)) as BaseResponse<*>).getResult { onSuccess(it) }
        }
    }
}
