package app.luckynumber.game

suspend fun LuckyNumberHistoryViewModel.fetchResult() {
    // Without a current choice an empty id is sent.
    val id = betChoicesState.value?.id ?: ""
    val response = when (gameRegion) {
        GameRegion.VIETNAM -> repository.service.fetchResultV(id)

        else -> repository.service.fetchResult(id)
    }
    // A failed response keeps the previous state instead of emitting null.
    if (response.success == true) {
        betChoicesState.emit(response.data)
    }
}
