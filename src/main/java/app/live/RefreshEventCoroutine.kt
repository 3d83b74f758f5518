/*
 * Re-fetches the current event by its code after a short random delay. It then stores, emits and
 * reports the result as the immediate loader does, returning silently when there is no event or
 * code.
 */
package app.live

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EventModel
import kotlin.random.Random
import kotlinx.coroutines.delay

class RefreshEventCoroutine(
    private val viewModel: LiveViewModel,
    private val onResult: (EventModel?) -> Unit,
) {
    suspend operator fun invoke() {
        val currentEvent = viewModel.currentEvent ?: return
        val code = currentEvent.code ?: return
        // Random.nextInt(0, 5) yields 0 to 4, giving 500 to 900 ms in 100 ms steps. For example, 3
        // gives 800 ms.
        delay((Random.nextInt(0, 5) * 100 + 500).toLong())
        val newEvent = (viewModel.repository.login(code) as BaseResponse<EventModel>).data
        viewModel.currentEvent = newEvent
        viewModel.eventState.emit(newEvent)
        viewModel.onEventRefreshed()
        newEvent?.eventType()
        onResult(newEvent)
    }
}
