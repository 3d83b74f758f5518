package app.meeting.spotlight

import app.core2.CoroutineBuilders

/**
 * Sends the spotlight id as text through RemoteService.updateSpotlight, run inside
 * CoroutineBuilders.withCoroutine with the view model's repository.
 */
suspend fun ReactionViewModel.sendSpotlightCoroutine(
    eventCode: String,
    spotlightId: Long) {
    val spotlightIdText = spotlightId.toString()
    CoroutineBuilders.withCoroutine(repository) {
        RemoteService.updateSpotlight(
            eventCode,
            spotlightIdText,
            repository
        )
    }
}
