/*
 * Publishes the ranking entries of the given ranking info to rankingList.
 */
package app.live

import com.drasavio.socket.model.RankingInfo

internal suspend fun LiveViewModel.RankingListPublisher(rankingInfo: RankingInfo) {
    rankingList.emit(rankingInfo.data)
}
