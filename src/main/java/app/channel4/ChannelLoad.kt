package app.channel4

public suspend fun ScreenViewModel.loadChannel() {
    val response = purchaseManager.loadAll()
    response.suspendResult { syncTvsBalances(it) }
}
