package app.actions

/**
 * Emitting null tells inbox collectors to reload rather than carrying data.
 */
suspend fun refreshCoroutine(viewModel: MainViewModel) {
  viewModel.inboxFlow.emit(null)
}
