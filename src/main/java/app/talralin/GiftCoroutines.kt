package app.talralin

import android.util.Log
import com.drasavio.android.base.BaseErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// The blocks and handlers the game screen launches on the gift-goal view model's scope.

/** The running game is loaded again after each refresh pause, until the scope ends. */
class GiftCountdownCoroutine(private val viewModel: TalraLinGiftViewModel, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            viewModel.refreshGiftInfo()
            delay(viewModel.refreshIntervalMillis)
        }
    }
}

/** The game has ended: its refresh stops and the ended game is loaded once. */
class GiftEndCoroutine(private val viewModel: TalraLinGiftViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.countdownJob?.cancel()
        viewModel.loadGiftInfo()
    }
}

/** Kind 0: a failure while ending the game is logged. */
class GiftErrorHandler(private val viewModel: TalraLinGiftViewModel, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("TalraLinGift", "game end failed", error)
    }
}

/** Kind 2: an error answer to a refresh is logged; the next refresh tries again. */
class GiftRefreshCoroutine(private val kind: Int, completion: Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(response: BaseErrorResponse) {
        Log.w("TalraLinGift", "refresh failed: ${response.message}")
    }
}
