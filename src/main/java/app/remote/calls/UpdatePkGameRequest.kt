/*
 * Sends a game id and its score to the PK game update endpoint.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.UpdatePKGameBody

suspend fun UpdatePkGameRequest(repository: VoteTask, gameId: String, score: Int) = repository.api.updatePkGame(
    UpdatePKGameBody(
        gameId,
        score
    )
)
