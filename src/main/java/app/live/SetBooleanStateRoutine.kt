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
