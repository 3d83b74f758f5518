package app.event.editor

internal class SetTabZeroLambda(private val viewModel: EventSettingViewModel) {
    suspend fun run() {
        // Sets visibility to index 0, the first of the Visibility entries read on confirm.
        viewModel.checkedCount.emit(0)
    }


}
