package app.wallet

/**
 * Emits `false` to [loadingState].
 *
 * @see setFlagTrue for the symmetric "set to true" helper.
 */
suspend fun WithdrawViewModel.setFlagFalse() {
    // Paired with setFlagTrue, this clears the flag it set.
    loadingState.emit(false)
}
