/*
 * Sends a PK game call built from a fixed identifier, teamIdState's value and the given team id,
 * then fetches game info and emits it.
 */
package app.live

import com.drasavio.android.data.remote.body.CreatePKGameBody
import app.remote.calls.CreatePkTalraLin
import app.remote.calls.FetchByGameIdLambda

internal suspend fun LiveRoomViewModel.createPkGame(teamId: Int) {
    // create the PK game, then load its info
    voteTask.safeCall(CreatePkTalraLin(voteTask, CreatePKGameBody(
        "46c1fb1f-5640-4f68-9d06-02a265242f91",
        teamIdState.value,
        teamId
    )))

    val gameId = teamIdState.value
    // The data may be null, and the nullable GameInfo cast lets null reach gameInfoFlow.
    val gameInfo = voteTask.safeCall(FetchByGameIdLambda(gameId, voteTask)).data
    gameInfoFlow.emit(gameInfo as com.drasavio.socket.model.GameInfo?)
}
