/*
 * Loads the result date range for the selected game type, with Vietnam also sending lastQuery, and
 * stores it only when the response reports success.
 */
package app.luckynumber.game

suspend fun LuckyNumberViewModel.fetchResultDateRange() {
    val response = when (gameRegion) {
        GameRegion.VIETNAM -> repository.api.getLuckyDrawResultDateRange(
            selectedGameType?.typeId ?: "",
            lastQuery
        )

        else -> repository.api.getLuckyDrawPhilResultDateRange(
            selectedGameType?.typeId ?: ""
        )
    }
    if (response.success == true) {
        dateRange = response.data
    }
}
