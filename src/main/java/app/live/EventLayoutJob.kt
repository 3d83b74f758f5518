/*
 * Applies an event layout to the view model. It first records whether durationMs differs from -1,
 * then stores the layout name, falling back to "P1" when the name is null or empty.
 */
package app.live

import com.drasavio.socket.model.EventLayoutModel

class EventLayoutJob(
    private val viewModel: LiveViewModel, 
    private val eventLayout: EventLayoutModel
) {
    suspend fun run() {
        viewModel.hasDuration.value = viewModel.durationMs != -1L

        if (eventLayout.layout?.isNotEmpty() == true) {
            viewModel.layoutState.value = eventLayout.layout ?: ""
        } else {
            viewModel.layoutState.value = "P1"
        }
    }
}
