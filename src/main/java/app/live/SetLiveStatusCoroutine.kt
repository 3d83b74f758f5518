/*
 * Emits true only for a live event state that has not started yet, while isLive is set; a null
 * state gives false.
 */
package app.live

class SetLiveStatusCoroutine(private val viewModel: LiveViewModel, private val isLive: Boolean) {
    suspend operator fun invoke() {
        viewModel.isLiveFlow.emit(
            viewModel.eventState.value?.let { action ->
                action.isLive() && !this.viewModel.isLiveStarted && isLive
            } ?: false
        )
    }
}
