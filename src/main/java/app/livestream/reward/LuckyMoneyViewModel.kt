/*
 * Holds a live stream's lucky-money game state as a set of state flows, wires socket events into
 * them, and plays reward sounds. attachChannelInform subscribes to the channel's
 * interactive-center event and asks the socket to load that center. Both replies reach
 * handleInteractiveGames, which records the game domain and requests the game config. Helper
 * coroutines read channelId, gameDomain and the flows and write their results back. Sound setup
 * runs in the background at construction, and playSound and onCleared use the SoundPlayer that
 * setup fills.
 */
package app.livestream.reward

import android.media.MediaPlayer
import android.media.SoundPool
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.feed.UiCallbackDispatcher
import app.game.dialog.RewardAction
import app.game.dialog.SoundPlayer
import app.minigame2.release
import app.remote.calls.ViewTask
import app.remote.calls.PurchaseManager
import app.socket.SocketClient
import app.util.ObjectHolder
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.LuckyMoneyGameModel
import com.drasavio.android.model.UserDefaultModel
import com.drasavio.socket.model.SocketInteractiveGame
import com.drasavio.socket.model.SocketLuckyMoneyMessageModel
import com.drasavio.socket.model.SocketResponseModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlin.Pair

class LuckyMoneyViewModel : BaseViewModel {
    var socketHolder: ObjectHolder? = null
    var channelId = ""
    var gameDomain: String? = null
    var muted = false

    val repository: ViewTask
    val userSession: PurchaseManager
    val soundPlayer: SoundPlayer

    constructor(repository: ViewTask, userSession: PurchaseManager, soundPlayer: SoundPlayer) {
        this.repository = repository
        this.userSession = userSession
        this.soundPlayer = soundPlayer

        // Setup runs in an IO scope, and any failure is only printed, so the player and pool may
        // stay unset. playSound does not depend on the player, because it creates its own.
        launchInLifecycleScopeIo(this) {
            try {
                // Set up MediaPlayer
                soundPlayer.mediaPlayer = MediaPlayer.create(soundPlayer.context, R.raw.s_cam_shutter)

                //setup soundPool
                soundPlayer.soundPool = SoundPool.Builder()
                        .setMaxStreams(1)
                        .build()
                // These action-to-resource entries are what playSound looks up, and an action with
                // no entry falls back to id 0.
                soundPlayer.soundIds[RewardAction.REWARD] = R.raw.s_reward_cta
                soundPlayer.soundIds[RewardAction.OPEN_REWARD] = R.raw.s_reward_open
                soundPlayer.soundIds[RewardAction.GET_REWARD] = R.raw.s_reward_get
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun playSound(rewardAction: RewardAction?) {
        // While muted, a request is dropped rather than deferred.
        if (muted) return

        // A null or unmapped action yields 0, which is then passed to MediaPlayer.create.
        val soundId = soundPlayer.soundIds.getOrDefault(rewardAction, 0) as Int

        try {
            // Cut current sound: releasing the player stops it before a new player replaces it.
            soundPlayer.mediaPlayer?.release()
            // The reference is cleared before create runs, so a failing create does not leave a
            // released player referenced.
            soundPlayer.mediaPlayer = null

            // Play new sound
            soundPlayer.mediaPlayer = MediaPlayer.create(soundPlayer.context, soundId)
            soundPlayer.mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        // Sound resources are released before the base class clears the view model.
        soundPlayer.release()
        super.onCleared()
    }

    val gameFlow = MutableStateFlow<LuckyMoneyGameModel?>(null)
    val gameFlowReadOnly = gameFlow.asStateFlow()

    val loadingFlow = MutableStateFlow(false)
    val loadingFlowReadOnly = loadingFlow.asStateFlow()
    /**
     * This is true only when a game is present and nothing is loading. Its initial value is true,
     * even though gameFlow starts null, until the first combined value arrives.
     */
    val stateCombined = combine(gameFlow, loadingFlow) { gameResponse: LuckyMoneyGameModel?, loading: Boolean ->
        gameResponse != null && loading == false
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val rewardingFlow = MutableStateFlow(false)
    val rewardingFlowReadOnly = rewardingFlow.asStateFlow()

    val openedFlow = MutableStateFlow(false)
    val openedFlowReadOnly = openedFlow.asStateFlow()

    val rewardedStateFlow = MutableStateFlow(false)
    val rewardedStateReadOnly = rewardedStateFlow.asStateFlow()
    /**
     * LoadRewardsCoroutine fills this list, and it stays null until the first load.
     */
    val luckyMoneyFlow = MutableStateFlow<MutableList<UserDefaultModel>?>(null)
    val luckyMoneyFlowReadOnly = luckyMoneyFlow.asStateFlow()

    /**
     * With no replay and one extra buffer slot that drops the oldest, emits never suspend. A slow
     * collector sees only the newest pending event, and events sent while nothing collects are
     * lost.
     */
    val eventChannel3 = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
    val eventFlow3: SharedFlow<Any> = eventChannel3.asSharedFlow()

    /**
     * Starts as two empty strings and is replaced by PublishRewardPairCoroutine.
     */
    val rewardPairFlow = MutableStateFlow(Pair("", ""))
    val rewardPairFlowReadOnly = rewardPairFlow.asStateFlow()

    /**
     * resetReward clears this message, and LoadRewardsCoroutine stops early while it is null.
     */
    val rewardModelFlow = MutableStateFlow<SocketLuckyMoneyMessageModel?>(null)
    val rewardModelFlowReadOnly = rewardModelFlow.asStateFlow()

    val channelInformFlow = MutableStateFlow<ChannelInformModel?>(null)
    val channelInformFlowReadOnly = channelInformFlow.asStateFlow()

    val finishedFlow = MutableStateFlow(false)
    val finishedFlowReadOnly = finishedFlow.asStateFlow()

    val visibleFlow = MutableStateFlow(true)
    val visibleFlowReadOnly = visibleFlow.asStateFlow()

    /** Whether the viewer subscribes to the channel; subscriber-only games ask non-subscribers to join. */
    val subscriptionState = MutableStateFlow(false)

    /**
     * This is true only when both a game and a reward message are present, and, like
     * stateCombined, it starts as true.
     */
    val combinedFlow = combine(gameFlow, rewardModelFlow) { luckyMoneyModel, rewardModel ->
        luckyMoneyModel != null && rewardModel != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    fun runWithRetry(function: Function1<*, *>) {
        launchInBackground(createViewModelScope(false, RetryBlockCoroutine(function)), RewardFetchCoroutine(this))
    }

    fun attachChannelInform(inform: ChannelInformModel?, channelId: String, client: SocketClient?) {
        this.socketHolder = ObjectHolder(client, 7)
        // channelId must be set before the socket calls, because the handlers and
        // LoadGamesCoroutine read it.
        this@LuckyMoneyViewModel.channelId = channelId

        val interactiveCenterHandler = SocketEventHandler(this, 0)
        // For channelId "abc", the subscription is "event:abc:interactive_center".
        // SocketEventHandler sends modes 0 and 1 to the same handleInteractiveGames, so event
        // pushes and the load reply are handled alike.
        client?.subscribe("event:$channelId:interactive_center", EventListenerAdapter(0, interactiveCenterHandler))

        // The holder was set just above, so this block always runs, and the emit is skipped only
        // when the client is null.
        socketHolder?.let { holder ->
            val loadCenterHandler = SocketEventHandler(this, 1)
            val socket = holder.value as SocketClient?
            socket?.emit("load_interactive_center", channelId, AckCallbackAdapter(1, loadCenterHandler))
        }

        launchInLifecycleScope(this) {
            channelInformFlow.emit(inform)
        }
    }

    /**
     * The owner's side of the game: follows the game that the owner's load publishes (fetchDomain);
     * once a game is rewarded its rewards are fetched and the host's reward shows (RewardFetchCoroutine
     * emits LUCKY_HOST_REWARD), once per game. A viewer follows the game on the socket
     * (attachChannelInform) instead, so [isOwner] false starts nothing.
     */
    fun observeGameState(isOwner: Boolean) {
        if (!isOwner) return
        launchInLifecycleScope(this) {
            // The game passes only while rewarded is true, and filterNotNull drops the null
            // values. Because distinctUntilChangedBy compares consecutive non-null games, toggling
            // rewarded off and on for the same game id does not fetch again.
            combine(gameFlow, rewardedStateFlow) { game, rewarded -> game?.takeIf { rewarded } }
                .filterNotNull()
                .distinctUntilChangedBy { it.id }
                .collect { RewardFetchCoroutine(this@LuckyMoneyViewModel)() }
        }
    }

    fun refreshGames() {
        launchInLifecycleScope(this, RefreshGamesRequest(this))
    }

    /** Takes the lucky-money game from the interactive center list and requests its config. */
    fun handleInteractiveGames(model: SocketResponseModel<*>) {
        // A null list does nothing.
        val data = model.data as List<SocketInteractiveGame>?
        if (data != null) {
            for (game in data) {
                // Each entry with this id overwrites gameDomain and sends its own config request,
                // so with duplicate entries the last domain wins.
                if (game.id == "lucky_money") {
                    gameDomain = game.gameDomain
                    socketHolder?.let { holder ->
                        val gameId = game.gameId
                        val configHandler = UiCallbackDispatcher(5, this, game)
                        val socket = holder.value as SocketClient?
                        socket?.emit("load_game_config", gameId, AckCallbackAdapter(0, configHandler))
                    }
                }
            }
        }
    }

    /** The reward dialog was closed: the reward it showed is dropped (GiftCallAction 7). */
    fun resetReward() {
        rewardModelFlow.value = null
    }

    fun reloadRewards() {
        // This only succeeds once gameDomain and rewardModelFlow are set. Otherwise
        // LoadRewardsCoroutine returns without emitting.
        launchInLifecycleScope(this) { LoadRewardsCoroutine(this@LuckyMoneyViewModel).run() }
    }

    fun runOnActiveGame(function: Function1<*, *>) {
        // The caller must pass a function that takes a Boolean. The cast is unchecked because of
        // type erasure, so a wrong type fails only when the function is invoked.
        launchInLifecycleScope(this) { updateRewardState(function as (Boolean) -> Unit) }
    }
}
