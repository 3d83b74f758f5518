/*
 * Calls CreateLiveCall for the current event's code, publishes the returned event and stores it as
 * both the current and the pending event.
 */
package app.live

import app.core2.CoroutineBuilders
import app.remote.calls.CreateLiveCall
import com.drasavio.android.data.remote.body.CreateLiveBody

internal class LiveCreateRoutine(
    private val viewModel: LiveViewModel,
    private val body: CreateLiveBody
) {
    suspend operator fun invoke() {
        val response = CoroutineBuilders.execute(viewModel.accountRepository, CreateLiveCall(viewModel.accountRepository, viewModel.event?.code ?: "", body))

        val responseEvent = response.data as com.drasavio.android.model.EventModel?
        viewModel.eventState.emit(responseEvent)
        viewModel.event = responseEvent
        viewModel.pendingEvent = responseEvent
    }
}
