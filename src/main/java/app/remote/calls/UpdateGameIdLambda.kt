package app.remote.calls

import app.util.ResourceUtils

/**
 * rematchId is sent under the "game_id" key.
 */
suspend fun updateGameIdLambda(rematchId: String, repository: VoteTask) =
    repository.api.rematchPkGame(
        ResourceUtils.createMap(Unit).apply { put("game_id", rematchId) }
    )
