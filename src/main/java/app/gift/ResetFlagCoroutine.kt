/*
 * Only when hasSessionTimer is true, emits false on firstPurchaseFlow and clears
 * isFirstStarPurchaseState; otherwise does nothing.
 */
package app.gift

suspend fun ItemViewModel.resetFlag() {
    if (hasSessionTimer()) {
        firstPurchaseFlow.emit(false)
        isFirstStarPurchaseState = false
    }
}
