package wheel

import app.base.PagedListViewModel
import app.remote.calls.PurchaseManager
import app.remote.calls.ViewTask
import com.drasavio.android.game.model.GameWheelOfFortuneModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The wheel of fortune of a channel: the creator builds, starts and ends it, viewers spin it, and
 * the list pages through the spin history.
 */
class GameWheelOfFortuneViewModel(
    val wheelRequestService: ViewTask,
    val gameService: PurchaseManager
) : PagedListViewModel() {

    /** The live event code that a spin is paid against. */
    @JvmField
    var pendingCode: String? = null

    /** The channel whose wheel this is. */
    @JvmField
    var gameId: String? = null

    @JvmField
    var wheelModel: GameWheelOfFortuneModel? = null

    var wheelOfFortuneModel: GameWheelOfFortuneModel?
        get() = wheelModel
        set(value) {
            wheelModel = value
        }

    var remainingSpins = 0

    var selectedItem: String? = null

    /** Each wheel as it is loaded or created; the latest one is replayed to a new collector. */
    val modelEvents = MutableSharedFlow<GameWheelOfFortuneModel?>(replay = 1)
    val modelFlow = modelEvents.asSharedFlow()

    /** The option that each spin lands on. */
    val resultEvent = MutableSharedFlow<String?>()
    val resultFlow = resultEvent.asSharedFlow()

    /** The loading of the live room's wheel; closing the game cancels it. */
    var wheelOfFortuneJob: Job = Job(viewModelScope.coroutineContext[Job])

    override suspend fun fetchPage() {
        fetchSpinHistoryCoroutine()
    }

    fun fetchWheelOfFortuneInfo(channelId: String, eventCode: String) {
        if (!wheelOfFortuneJob.isActive) wheelOfFortuneJob = Job(viewModelScope.coroutineContext[Job])
        viewModelScope.launch(wheelOfFortuneJob) {
            setupWheelCoroutine(eventCode, channelId) {}
        }
    }

    /** Spins once; a wheel with no spins left shows an error. */
    suspend fun spinWheel(reloadActionButton: (() -> Unit)?) {
        spinWheelCoroutine(reloadActionButton ?: {}) { showErrorMessage(content = it) }
    }
}
