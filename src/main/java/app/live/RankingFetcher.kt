/*
 * Looks up rankings by the event code, or by an empty name when there is no event.
 */
package app.live

internal suspend fun LiveViewModel.RankingFetcher() {
    try {
        val response = rankingRepository.findByName(
            event?.code ?: ""
        )
        response.suspendResult {
            fetchedRankings.emit(this)
        }
    } catch (ex: Exception) {
        // Failures are printed and swallowed, so nothing is emitted.
        ex.printStackTrace()
    }
}
