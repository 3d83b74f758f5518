/*
 * Sends the game id in a game_id field to startPkGame and returns the result of bodyOrThrow.
 */
package app.remote.calls

import com.drasavio.android.base.BaseResponse

suspend fun submitGameIdJob(
    gameId: String,
    playingApi: VoteTask
): BaseResponse<*>? {
    val body = HashMap<String, String>()
    body["game_id"] = gameId

    return playingApi.api.startPkGame(body).bodyOrThrow()
}
