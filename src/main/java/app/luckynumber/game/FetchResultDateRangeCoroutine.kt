package app.luckynumber.game

suspend fun LuckyNumberViewModel.fetchResultDateRange() {
    val response = when (gameRegion) {
        GameRegion.VIETNAM -> repository.service.fetchResultDateRangeV(
            lastQuery?.typeId ?: "",
            dateRange
        )

        else -> repository.service.fetchResultDateRange(
            lastQuery?.typeId ?: ""
        )
    }
    // On failure the previous date range is kept.
    if (response.success == true) {
        dateRangeState = response.data
    }
}
