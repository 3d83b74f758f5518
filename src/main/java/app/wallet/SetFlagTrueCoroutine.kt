package app.wallet

/**
 * Emits `true` to [loadingState].
 */
suspend fun WithdrawViewModel.setFlagTrue() {
    // The emit suspends until the state flow takes the value.
    loadingState.emit(true)
}
