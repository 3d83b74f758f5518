/*
 * Forwards endpoint and payload to the channel repository's sendDeviceRequest.
 */
package app.home.fragment

suspend fun sendRequest(viewModel: ViewerMainViewModel, endpoint: String, payload: String) {
    val repo = viewModel.channelRepository
    repo.sendDeviceRequest(endpoint, payload)
}
