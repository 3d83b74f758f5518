/*
 * Fetches game info for the event code, publishes it, splits out the red and blue teams, and fans
 * their members, rankings and points out to separate lifecycle jobs before reacting to the game
 * status.
 */
package app.live

import com.drasavio.android.model.EventModel
import app.remote.calls.getGameInfo

internal suspend fun LiveViewModel.GameStatusLoader(eventModel: EventModel) {
    val response = gameRepository.getGameInfo(eventModel.code)
    val gameInfo = response.data
    gameInfoState.emit(gameInfo)

    val teamInfoList = gameInfo?.teamInfo
    // Team entries are matched by exact name; if either name is missing, that team is null and its
    // jobs receive null.
    val teamInfo = teamInfoList?.firstOrNull { it.identifiedName == "red" }
    val teamInfo2 = teamInfoList?.firstOrNull { it.identifiedName == "blue" }

    launchInLifecycleScope { FirstMemberLoader(this@GameStatusLoader, teamInfo) }
    launchInLifecycleScope { TeamFirstMemberCollector(this@GameStatusLoader, teamInfo2).run() }

    gameStatus.emit(gameInfo?.status.orEmpty())
    setTimeLimit(gameInfo?.timeLimit ?: 0)
    launchInLifecycleScope { TeamRankingPublisher(this@GameStatusLoader, teamInfo, gameInfo).run() }

    launchInLifecycleScope {
        // The blue pair is (team point, game point), each defaulting to 0.0.
        val teamPoint = teamInfo2?.point?.toDouble() ?: 0.0
        val gamePoint = gameInfo?.point?.toDouble() ?: 0.0
        blueTeamPoint.emit(Pair(teamPoint, gamePoint))

        val rankingData = teamInfo2?.rankingInfo?.data
        if (rankingData != null) blueTeamRanking.emit(rankingData)
    }

    // This runs after gameStatus was emitted above, so an ended game that can be rematched
    // replaces that value with "rematch".
    when (gameInfo?.status) {
        "started" -> onGameStarted(false, null)
        "ended"   -> if (canRematch()) gameStatus.emit("rematch")
        else -> { /* no-op */ }
    }
}
