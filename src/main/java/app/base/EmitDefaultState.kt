/*
 * Emits the DefaultSingleEvent object on the view model's mutableEvents flow.
 */
package app.base

suspend fun EmitDefaultState(viewModel: BaseViewModel) {
    viewModel.mutableEvents.emit(DefaultSingleEvent)
}
