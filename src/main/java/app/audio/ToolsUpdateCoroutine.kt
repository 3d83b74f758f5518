/*
 * Emits the given flag into the view model's mutableState from a suspending caller.
 */
package app.audio

suspend fun updateTools(viewModel: RoomScreenViewModel, value: Boolean) {
    viewModel.mutableState.emit(value)
}
