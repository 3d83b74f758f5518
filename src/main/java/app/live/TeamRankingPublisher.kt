/*
 * Publishes a pair of team and game points, each defaulting to 0.0 when missing, then the team's
 * ranking data.
 */
package app.live

import com.drasavio.socket.model.GameInfo
import com.drasavio.socket.model.TeamInfo

class TeamRankingPublisher(
    private val viewModel: LiveRoomViewModel,
    private val team: TeamInfo?,
    private val game: GameInfo?,
) {

    suspend fun run() {
        val teamPoint = team?.point?.toDouble() ?: 0.0
        val gamePoint = game?.point?.toDouble() ?: 0.0
        viewModel.rankingScoreFlow.emit(Pair<Double, Double>(teamPoint, gamePoint))
        val rankingData = team?.rankingInfo?.data
        // Without ranking data, nothing is emitted on rankingDataFlow.
        if (rankingData != null) {
            viewModel.rankingDataFlow.emit(rankingData)
        }
    }
}
