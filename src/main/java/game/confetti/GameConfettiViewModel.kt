/*
 * Holds the state of a live quiz game screen and talks to the game socket through the prefs
 * handler. connect must run first: it stores the game id, builds a user agent, opens the socket
 * with the access token and subscribes to the game's message channel. After that, joinGame,
 * loadGameState and onChooseAnswer emit on that socket using the stored gameId. Incoming replies
 * go to GameConfettiSocketHandler, which gets this view model and a numeric kind. The UI reads
 * StateFlows backed by public mutable flows, which handlers write directly, and it collects the
 * shared flows for toasts, UI codes and answer events.
 */
package game.confetti

import analytics.AnswerResult
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.remote.calls.PurchaseManager
import app.remote.calls.TokenRepository
import app.socket.GameErrorHandler
import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.CampaignModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PurchaseModel
import com.drasavio.socket.model.GameConfettiConfigModel
import com.drasavio.socket.model.GameConfettiCorrectAnswerModel
import com.drasavio.socket.model.GameConfettiGhModel
import com.drasavio.socket.model.GameConfettiQuestionModel
import com.drasavio.socket.model.GameConfettiScoreModel
import com.drasavio.socket.model.GameConfettiUserRankingModel
import com.drasavio.socket.model.GameDataModel
import com.drasavio.socket.model.GameEmitModel
import com.drasavio.socket.model.SocketResponseModel
import kotlinx.coroutines.flow.map
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.squareup.moshi.Types
import app.device.DeviceInfo
import app.ui.helpers.orFalse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale
import app.remote.calls.updatePurchase
import app.remote.calls.completePurchase

class GameConfettiViewModel(
    val prefs: GameErrorHandler,
    val manager: TokenRepository,
    val purchaseManager: PurchaseManager,
    val eventTracker: SoundManager
) : BaseViewModel(), GameConfettiActions {

    /**
     * Once true, trackEvent drops every event instead of passing it to the tracker.
     */
    var disposed = false
    var priceGoldHand: GameConfettiPriceGoldHandModel? = null
    var ghModel: GameConfettiGhModel? = null
    var isJoined = false

    /**
     * Set by connect and read by every emit and subscribe; it is 0 until connect runs, so calls
     * made before that use game 0.
     */
    var gameId: Long = 0

    private val TAG = "GameConfettiVM"

    private val _tvsBalance = MutableStateFlow<BalanceModel?>(null)
    val tvsBalance = _tvsBalance.asStateFlow()

    val roundLabelState = MutableStateFlow("--")
    val roundLabel = roundLabelState.asStateFlow()

    val timeState = MutableStateFlow("00.00")
    val time = timeState.asStateFlow()

    val configState = MutableStateFlow(GameConfettiConfigModel())
    val config = configState.asStateFlow()

    val roundCounter = MutableStateFlow(0)

    val questionState = MutableStateFlow<GameConfettiQuestionModel?>(null)
    val question = questionState.asStateFlow()

    val currentRoundState = MutableStateFlow(0)
    val currentRound = currentRoundState.asStateFlow()

    val answerState = MutableStateFlow<GameConfettiCorrectAnswerModel?>(null)
    val answer = answerState.asStateFlow()

    val gameStatusState = MutableStateFlow<ConfettiRepositoryState>(LabelResourceSet.defaultStyle)
    val gameStatus = gameStatusState.asStateFlow()

    val timeLimitState = MutableStateFlow(30)
    val timeLimit = timeLimitState.asStateFlow()

    val maxScoreState = MutableStateFlow(100)
    val maxScore = maxScoreState.asStateFlow()

    /** Status line of the invite-friend dialog, read by ProfileItemBinding; nothing in this version sets it yet. */
    @JvmField val statusText = MutableStateFlow<String?>(null)

    val errorMessageFlow = MutableSharedFlow<String>()
    val toastMessage = errorMessageFlow.asSharedFlow()

    val isLoadingState = MutableStateFlow(false)
    val isLoading = isLoadingState.asStateFlow()

    val submitting = MutableStateFlow(false)

    /**
     * True while either loading or submitting is true; it is shared eagerly in viewModelScope, so
     * it tracks both from creation and starts as false.
     */
    val isBusy = combine(isLoadingState, submitting.asStateFlow()) { loading, sending ->
        loading || sending
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val toastChannel = MutableSharedFlow<Int>()
    val uiEvents = toastChannel.asSharedFlow()

    val canJoinState = MutableStateFlow(false)
    val canJoin = canJoinState.asStateFlow()

    val gameJob = Job()

    /**
     * Carries each answer event with its score, which may be null. With no replay or buffer, emit
     * suspends until every subscriber has taken the value, and a value emitted with no subscriber
     * is lost.
     */
    val answerTimeoutChannel = MutableSharedFlow<Pair<AnswerEventType, GameConfettiScoreModel?>>()
    val answerTimeouts = answerTimeoutChannel.asSharedFlow()

    /** The player's score after each answer event (right, wrong or timed out), for the game dialog. */
    val qs = answerTimeouts.map { it.second?.score ?: 0L }

    /** Whether each answer event was a right answer (a score event) rather than a wrong or late one. */
    val answerCorrect = answerTimeouts.map { it.first == AnswerEventType.score }

    val rankingState = MutableStateFlow(GameConfettiUserRankingModel())
    val ranking = rankingState.asStateFlow()

    var rankingList: List<Any> = emptyList()

    val pendingMessages = MutableStateFlow<List<Any>>(ArrayList())

    private val _message = MutableStateFlow("")
    val message = _message.asStateFlow()

    val gameReady = CompletableDeferred<Unit>()

    private val _campaign = MutableStateFlow(CampaignModel())
    val campaign = _campaign.asStateFlow()

    var lastItem: String = ""

    var lastMessage: String = ""

    /** The game's language from its config ("en" or another code). */
    var lastAnswer: String? = null

    private val _isRoundOver = MutableStateFlow(false)
    val isRoundOver = _isRoundOver.asStateFlow()

    /** The game guide's address for WebViewDialog, as a base and a path; null until one is known. */
    var webBaseUrl: String? = null
    var webUrlPath: String? = null

    init {
        // Loads the TVS balance as soon as the view model is created.
        launchInLifecycleScope(this) {
            fetchTvsBalance()
        }
    }

    /**
     * The balance is fetched again after a purchase; the purchase's own fields are not read here.
     */
    fun handlePurchase(purchase: PurchaseModel) {
        createViewModelScope(onError = { }).launchInBackground {
            fetchTvsBalance()
        }
    }

    fun connect(gameId: Long, campaign: EventModel?) {
        this.gameId = gameId

        campaign?.channel?.ownerId

        val deviceId = DeviceInfo.getDeviceId()
        // The format has seven %s slots: app name, app version, OS release, model, brand, device
        // and language code. Locale.US keeps the formatting independent of the user's locale.
        val userAgent = String.format(
            Locale.US,
            "%s/%s (Android %s; %s; %s %s; %s ;)",
            "Acme-Android",
            "3.36.5",
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.BRAND,
            Build.DEVICE,
            Locale.getDefault().language
        )

        // Set before the token check, so it stays set even when there is no token and connect
        // returns early.
        prefs.listener = { subscribeGameMessages() }

        val token = manager.getToken()?.accessToken ?: return

        prefs.connect(
            deviceId,
            token,
            SharedPrefsStore.get<Boolean>("ENABLE_FORCE_IPV4_SOCKET").orFalse(),
            userAgent
        )

        subscribeGameMessages()
    }

    fun joinGame() {
        // Joining needs a logged-in user and canJoin true; otherwise a generic error goes to
        // toastMessage.
        if (manager.isLoggedIn && canJoin.value) {
            val gameId = gameId

            val joinRequest = GameEmitModel(
                type = "player_join",
                data = GameDataModel(
                    gameId = gameId
                )
            ).toJson()

            // The ack marks the user as joined and passes the reply to the handler with kind 0.
            prefs.emit("game_message", gameId, joinRequest) {
                isJoined = true
                GameConfettiSocketHandler(0, this)(it)
            }
        } else {
            // The toast is emitted from a coroutine, so it waits until the collectors take it.
            viewModelScope.launch {
                errorMessageFlow.emit("Something went wrong!")
            }
        }
    }

    /**
     * The string "item" uses an item instead of answering. Any other string is sent as an answer
     * to the current question, with its index in that question's answers (-1 if not listed) and
     * the question's round. When no question is shown, nothing is sent.
     */
    override fun onChooseAnswer(result: String) {
        try {
            when (result) {
                "item" -> {
                    createViewModelScope(onError = { isLoadingState.value = false }).launchInBackground {
                        useItem(result)
                    }
                }
                else -> {
                    val currentQuestion = questionState.value

                    if (currentQuestion != null) {
                        val answerData = GameDataModel(
                            gameId,
                            result,
                            currentQuestion.answer.indexOf(result),
                            currentQuestion.currentRound
                        )

                        val answerRequest = GameEmitModel(
                            type = "answer",
                            data = answerData
                        ).toJson()

                        prefs.emit("game_message", answerData.gameId, answerRequest) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors from building or sending the answer are only logged.
            AppLogger.error("$TAG --- ${e.message}")
        }
    }

    /**
     * The purchase is first updated with tag, type and amount, then completed; the second call
     * runs only after the first returns.
     */
    suspend fun sendAction(tag: String, tvsAmount: String, type: String) {
        purchaseManager.updatePurchase(tag, type, tvsAmount, "")
        purchaseManager.completePurchase(tag)
    }

    fun trackEvent(event: AnswerResult) {
        if (!disposed) {
            eventTracker.play(event)
        }
    }

    fun subscribeGameMessages() {
        val gameId = gameId

        // The channel name is "game:<id>:msg". For game id 42 it is "game:42:msg". Each message
        // goes to the handler of its cmd, which starts its own coroutine.
        prefs.subscribe("game:$gameId:msg") { message ->
            GameConfettiSocketHandler(3, this@GameConfettiViewModel)(message)
        }
    }

    /**
     * Asks the server for the game's config; the reply sets the language style, round, state and
     * reward, and joins the game when the user is a player.
     */
    fun loadGameState() {
        // The reply is parsed as a SocketResponseModel of the config; when the helper returns
        // null, the handler is not called.
        prefs.emit("load_game_config", gameId, null) { reply ->
            val type = Types.newParameterizedType(SocketResponseModel::class.java, GameConfettiConfigModel::class.java)
            MoshiHelper.fromJson<SocketResponseModel<GameConfettiConfigModel>>(reply?.toString(), type)?.let {
                GameConfettiSocketHandler(4, this)(it)
            }
        }
    }

    fun useItem(tag: String) {
        createViewModelScope(onError = { isLoadingState.value = false }).launchInBackground {
            sendAction(tag, "", "")
        }
    }

    fun onRoundChanged(roundId: Int) {
        launchOnIoDispatcher(this) {
            EmitSecondsRemaining(this@GameConfettiViewModel, roundId)()
        }
    }

    fun refreshBalance() {
        createViewModelScope().launch {
            fetchTvsBalance()
        }
    }

    suspend fun fetchTvsBalance() {
        // A missing body or data ends the fetch and keeps the old balance.
        val data: BalanceInfoModel = purchaseManager.billingApi.getBalance().body()?.data ?: return
        // Only entries in TVS are emitted; if several match, each is emitted in order and the last
        // one stays in tvsBalance.
        for (balance in data.balances) {
            if (balance.amountCurrency == "TVS") {
                val store = BalanceModel(balance.amount, balance.amountCurrency, balance.frozen)
                _tvsBalance.emit(store)
            }
        }
    }
}
