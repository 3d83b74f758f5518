/*
 * Sets the live-active flag to false unless an event exists, is live and the viewer is host. In
 * that case it resets the live counter and sets the flag true.
 */
package app.live

class LiveStateCoroutine(
    private val viewModel: LiveViewModel,
) {
    private val enabled: Boolean = true

    suspend operator fun invoke() {
        val event = viewModel.eventState.value
        if (event == null || !event.isLive() || !viewModel.isHost()) {
            viewModel.isLiveActive.value = false
        } else {
            if (enabled) {
                viewModel.liveCounter.value = 0
            }
            viewModel.isLiveActive.value = enabled
        }
    }
}
