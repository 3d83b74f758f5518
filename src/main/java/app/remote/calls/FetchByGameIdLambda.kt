package app.remote.calls

/**
 * Reads back the PK game for the given id.
 */
class FetchByGameIdLambda(private val gameId: String, private val repository: VoteTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getPkGame(gameId)
}

/** The PK game of a live event, by the event's code (GameStatusLoader). */
suspend fun VoteTask.getGameInfo(eventCode: String) = api.getPkGame(eventCode).bodyOrThrow()
