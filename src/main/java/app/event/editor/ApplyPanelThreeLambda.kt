package app.event.editor

internal class ApplyPanelThreeLambda(private val viewModel: EventSettingViewModel) {
    suspend fun run() {
        // Clears panel two before selecting panel three, so only one panel is ever shown selected,
        // then announces panel 3.
        viewModel.panelTwoSelected.emit(false)
        viewModel.panelThreeSelected.emit(true)
        viewModel.emitEvent(3, null)
    }


}
