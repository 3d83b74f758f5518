/*
 * Emits the current game info copied with the new teamInfo, or null when there is no game info.
 */
package app.live

import com.drasavio.socket.model.TeamInfo

internal suspend fun LiveRoomViewModel.pushGameInfo(members: List<TeamInfo>?) {
    val game = gameInfoState.value?.copy(teamInfo = members)
    gameInfoFlow.emit(game)
}
