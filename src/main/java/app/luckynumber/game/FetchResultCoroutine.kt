/*
 * Refetches the current bet choice by id from the region's endpoint and publishes it only when the
 * response reports success.
 */
package app.luckynumber.game

suspend fun LuckyNumberTransactionViewModel.fetchResult() {
    val id = betChoicesState.value?.id ?: ""
    val response = when (gameRegion) {
        GameRegion.VIETNAM -> repository.api.getLuckyDrawChoice(id)

        else -> repository.api.getLuckyDrawPhilChoice(id)
    }
    if (response.success == true) {
        betChoicesState.emit(response.data)
    }
}
