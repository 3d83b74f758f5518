/*
 * Emits true to the view model's enabledState.
 */
package app.live

private suspend fun LiveViewModel.SetTrueJob() {
    enabledState.emit(true)
}
