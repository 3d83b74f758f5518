package app.home.fragment

/**
 * Calls onDone only after fetchAppSettings(token) returns without throwing.
 */
suspend fun requestThenCallback(viewModel: ViewerMainViewModel, token: String, onDone: () -> Unit) {
    val repo = viewModel.pushRepository
    repo.fetchAppSettings(token)
    onDone()
}
