/*
 * Emits a TimeoutEvent into the view model's mutableEvents on each call.
 */
package app.base

internal suspend fun BaseViewModel.collectStateEvents() {
    mutableEvents.emit(TimeoutEvent())
}
