/*
 * Emits a FlagEvent carrying true into the view model's mutableEvents.
 */
package app.base

internal suspend fun BaseViewModel.emitTrueState() {
    mutableEvents.emit(FlagEvent(true))
}
