/*
 * Sends gameId as the only "game_id" field to addGameToChannel.
 */
package app.remote.calls

import java.util.Collections

suspend fun fetchByGameIdLambda2(gameId: String, repository: ChannelTask) =
    repository.api.addGameToChannel(Collections.singletonMap("game_id", gameId))
