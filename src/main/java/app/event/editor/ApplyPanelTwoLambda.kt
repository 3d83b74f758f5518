package app.event.editor

internal class ApplyPanelTwoLambda(private val viewModel: EventSettingViewModel) {
    suspend fun run() {
        // Selects panel two and clears panel three, the mirror of the panel three step, then
        // announces panel 2.
        viewModel.panelTwoSelected.emit(true)
        viewModel.panelThreeSelected.emit(false)
        viewModel.emitEvent(2, null)
    }


}
