/*
 * Emits a FlagEvent carrying true into mutableErrors, not into mutableEvents.
 */
package app.base

internal suspend fun BaseViewModel.emitTrueUpdates() {
    mutableErrors.emit(FlagEvent(true))
}
