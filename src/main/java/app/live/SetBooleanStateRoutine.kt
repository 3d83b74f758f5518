package app.live

internal class SetBooleanStateRoutine(
    private val viewModel: LiveViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // Emits the value given at construction.
        viewModel.boolStateFlow.emit(enabled)
    }
}

/** Posts the flag (the RTC network is disconnected) to boolStateFlow on the room's scope. */
fun LiveViewModel.setBooleanState(enabled: Boolean) {
    launchInLifecycleScope { SetBooleanStateRoutine(this@setBooleanState, enabled)() }
}
