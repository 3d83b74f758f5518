package app.subscription

suspend fun fetchThenCallbackJob(
    viewModel: ModerationViewModel,
    inappFile: String,
    onDone: () -> Unit,
) {
    // The loaded data is discarded; onDone runs only after the load returns without throwing.
    viewModel.repository.loadTemplate(inappFile).data
    onDone()
}
