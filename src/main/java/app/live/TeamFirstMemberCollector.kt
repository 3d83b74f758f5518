/*
 * Emits the team's first member, or null if the team or member list is missing or empty.
 */
package app.live

import com.drasavio.socket.model.TeamInfo

class TeamFirstMemberCollector(
    private val viewModel: LiveRoomViewModel,
    private val team: TeamInfo?,
) {

    suspend fun run() {
        val first = team?.memberInfo?.getOrNull(0)
        viewModel.firstMemberFlow.emit(first)
    }
}
