/*
 * Emits the ranking info's player list, null included, to the view model's ranking flow.
 */
package app.live

import com.drasavio.socket.model.RankingInfo
import com.drasavio.socket.model.RankingModel

class RankingPusher(
    private val viewModel: LiveViewModel,
    private val rankingInfo: RankingInfo
) {
    suspend fun push() {
        val players: List<RankingModel>? = rankingInfo.data
        viewModel.rankingFlow.emit(players)
    }
}
