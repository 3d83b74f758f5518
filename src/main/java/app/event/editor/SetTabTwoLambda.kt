package app.event.editor

internal class SetTabTwoLambda(private val viewModel: EventSettingViewModel) {
    suspend fun run() {
        // Sets visibility to index 2, which confirm reads as an index into the Visibility entries.
        viewModel.checkedCount.emit(2)
    }


}
