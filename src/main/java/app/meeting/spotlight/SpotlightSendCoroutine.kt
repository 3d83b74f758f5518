package app.meeting.spotlight

suspend fun ReactionViewModel.sendSpotlightCoroutine(
    eventCode: String,
    spotlightId: Long) {
    // The request takes the id as text.
    val spotlightIdText = spotlightId.toString()
    CoroutineBuilders.withCoroutine(voteTask) {
        RemoteService.updateSpotlight(
            eventCode,
            spotlightIdText,
            voteTask
        )
    }
}
