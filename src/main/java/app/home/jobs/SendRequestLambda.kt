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
