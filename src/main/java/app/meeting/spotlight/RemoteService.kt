package app.meeting.spotlight

import app.remote.calls.VoteTask

/** The spotlight request that SpotlightSendCoroutine runs through the contest API of its repository. */
object RemoteService {
    suspend fun updateSpotlight(eventCode: String, spotlightId: String, repository: VoteTask) =
        repository.api.updateSpotlight(eventCode, spotlightId)
}
