/*
 * Emits the first member; a null team, a null list or an empty list emits null.
 */
package app.live

import com.drasavio.socket.model.TeamInfo

internal suspend fun LiveRoomViewModel.pushFirstMember(teamState: TeamInfo?) {
    firstMemberState.emit(teamState?.memberInfo?.getOrNull(0))
}
