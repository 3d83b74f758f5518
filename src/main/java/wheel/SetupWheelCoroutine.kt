package wheel

suspend fun GameWheelOfFortuneViewModel.setupWheelCoroutine(
    itemCode: String?,
    itemId: String?,
    loadRemoteData: (Boolean?) -> Unit
) {
    pendingCode = itemCode
    gameId = itemId
    with(wheelRequestService.fetchSingleGame(itemId).data) {
        modelEvents.tryEmit(this)
        wheelModel = this
        // Without data remain falls back to 0 and loadRemoteData receives true.
        remainingSpins = this?.remain ?: 0
        loadRemoteData(this == null)
    }
}
