package app.remote.calls

import resources.ResourceUtils

/**
 * rematchId is sent under the "game_id" key.
 */
suspend fun updateGameIdLambda(rematchId: String, repository: VoteTask) =
    repository.api.rematchPkGame(
        ResourceUtils.createMap(Unit).apply { put("game_id", rematchId) }
    )

/** The call as an object, in the argument order its callers use. */
class UpdateGameIdLambda(private val rematchId: String, private val repository: VoteTask, completion: Any? = null) {
    suspend operator fun invoke() = updateGameIdLambda(rematchId, repository)
}
