package app.adapter

class ToggleStateCollector(private val owner: MeetingViewModel) {

    suspend fun collect() {
        val current = owner.toggleState.value
        // Emits the inverse of the current toggle value, so each collect call flips the state
        // once.
        val next = current.not()
        owner.toggleStateFlow.emit(next)
    }
}
