/*
 * Emits the first team member, or null if the team or its members are missing or empty.
 */
package app.live

import com.drasavio.socket.model.TeamInfo

suspend fun FirstMemberLoader(liveRoom: LiveRoomViewModel, teamInfo: TeamInfo?) {
    liveRoom.firstMemberState.emit(teamInfo?.memberInfo?.getOrNull(0))
}
