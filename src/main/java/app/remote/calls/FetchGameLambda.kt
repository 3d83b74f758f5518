/*
 * Suspending call to removeGameFromChannel, sending the game id as a one-entry map under game_id.
 */
package app.remote.calls

import java.util.Collections

class FetchGameLambda(
    private val gameId: String,
    private val repository: ChannelTask,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.api.removeGameFromChannel(Collections.singletonMap("game_id", gameId))
    }
}
