package app.home.jobs

import app.feed.requestLocked

private suspend fun PostViewModel.sendRequestLambda(channelId: String, r: (Any?) -> Unit) {
    // The request runs under refreshMutex, and r receives the loaded post's data.
    donationRepository.requestLocked(
        refreshMutex,
        channelId,
        r
    )
}

/** The call form PostViewModel uses: SendRequestLambda(viewModel, channelId, r).run(). */
class SendRequestLambda(private val viewModel: PostViewModel, private val channelId: String, private val r: (Any?) -> Unit) {
    suspend fun run() = viewModel.sendRequestLambda(channelId, r)
}
