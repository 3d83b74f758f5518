/*
 * Passes tag, callback, settings store and pending uploads to runRequest.
 */
package app.post2

private suspend fun RequestRunner(viewModel: CreatePostViewModel, requestTag: String, callback: suspend () -> Unit) {
    BindingAdapters.runRequest(viewModel.settingsStore, viewModel.pendingUploads, requestTag, callback)
}
