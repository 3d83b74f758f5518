package app.home.jobs

import app.remote.calls.sendChannelRequest

private suspend fun PostViewModel.sendRequestLambda(channelId: String, r: (Boolean) -> Unit) {
    // The request runs on ioScope, and r receives the Boolean outcome.
    donationRepository.sendChannelRequest(
        scope = ioScope,
        channelId = channelId,
        r = r
    )
}

/** The call form PostViewModel uses: SendRequestLambda(viewModel, channelId, r).run(). */
class SendRequestLambda(private val viewModel: PostViewModel, private val channelId: String, private val r: (Boolean) -> Unit) {
    suspend fun run() = viewModel.sendRequestLambda(channelId, r)
}
