/*
 * Emits value on the view model's postCount flow from a coroutine.
 */
package app.home.fragment

suspend fun postInteger(viewModel: ViewerMainViewModel, value: Int) {
    viewModel.postCount.emit(value)
}
