/*
 * Publishes the team's first member, or null if either is absent.
 */
package app.live

import com.drasavio.socket.model.TeamInfo

internal suspend fun LiveViewModel.FirstMemberLoader2(teamInfo: TeamInfo?) {
    firstMemberFlow.emit(teamInfo?.memberInfo?.getOrNull(0))
}
