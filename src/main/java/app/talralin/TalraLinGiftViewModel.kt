package app.talralin

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.remote.calls.ViewTask
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.TalraLinGiftCreateBody
import com.drasavio.android.game.model.TalraLinGiftModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * View model of the gift-goal "call" game (J30): the goal the host sets up (star goal and time),
 * the running game's info and leaderboard, and creating the game. The repository is the holder
 * of the game API (call-gift endpoints).
 */
class TalraLinGiftViewModel(
    val repository: ViewTask,
) : BaseViewModel() {

    /** The game as the server last reported it; null before it is loaded or created. */
    val giftInfoState = MutableStateFlow<TalraLinGiftModel?>(null)

    /** The goal being set up by the host. */
    val giftCreateBodyState = MutableStateFlow(TalraLinGiftCreateBody())
    val giftCreateBodyFlow: MutableStateFlow<TalraLinGiftCreateBody> get() = giftCreateBodyState

    /** Time sent when the game is ended. */
    var callTime: Long = 0L

    /** Pause between two refreshes of a running game. */
    val refreshIntervalMillis: Long = 5_000L

    /** The names the game screen reads the game by. */
    val giftInfoFlow get() = giftInfoState
    val giftInfo get() = giftInfoState

    /** The refresh loop of a running game; null before startCountdown. */
    var countdownJob: Job? = null
    val isCountdownRunning get() = countdownJob?.isActive == true

    /** The goal is set up for the event [eventId]. */
    fun setInputValue(eventId: String) {
        giftCreateBodyState.value = giftCreateBodyState.value.copy(eventId = eventId)
    }

    /** Loads the game now and again after each refreshIntervalMillis, replacing a loop already running. */
    fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            while (isActive) {
                try {
                    refreshGiftInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                delay(refreshIntervalMillis)
            }
        }
    }

    override fun initialize() {
        super.initialize()
        viewModelScope.launch {
            try {
                loadGiftInfo()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Loads the game of the event the goal is set up for. */
    suspend fun loadGiftInfo() {
        val eventId = giftCreateBodyState.value.eventId
        val response = repository.safeApiCall { repository.api.getCallGiftGameByEvent(eventId) } as BaseResponse<*>
        giftInfoState.value = response.data as TalraLinGiftModel?
    }

    suspend fun refreshGiftInfo() {
        loadGiftInfo()
    }

    fun setGoal(goal: Long) {
        giftCreateBodyState.value = giftCreateBodyState.value.copy(goal = goal)
    }

    /** The star amount chips set the goal. */
    fun setAmount(amount: Long) {
        setGoal(amount)
    }

    fun setDuration(time: Long) {
        giftCreateBodyState.value = giftCreateBodyState.value.copy(time = time)
    }

    /** Creates the game with the goal set up; onSuccess runs once it is created. */
    fun submit(onSuccess: () -> Unit, onError: ((Any?) -> Any?)?) {
        viewModelScope.launch {
            try {
                saveGoalsCoroutine { onSuccess() }
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }
}
