/*
 * Reloads the current event by its code and stores the result. It emits the result to eventState,
 * notifies the view model and passes it to onResult, even if it is null. It returns silently when
 * there is no event or code.
 */
package app.live

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EventModel

class LoadEventCoroutine2(
    private val viewModel: LiveViewModel,
    private val onResult: (EventModel?) -> Unit,
) {
    suspend operator fun invoke() {
        val currentEvent = viewModel.currentEvent ?: return
        val code = currentEvent.code ?: return
        val newEvent = (viewModel.repository.login(code) as BaseResponse<EventModel>).data
        viewModel.currentEvent = newEvent
        viewModel.eventState.emit(newEvent)
        viewModel.onEventRefreshed()
        newEvent?.eventType()
        onResult(newEvent)
    }
}
