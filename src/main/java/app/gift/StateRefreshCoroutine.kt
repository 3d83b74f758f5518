package app.gift

suspend fun ItemViewModel.stateRefresh() {
    // Refreshes the view model state once, with no retry here.
    refreshState()
}
