/*
 * Refreshes by reloading gift info through loadGiftInfo.
 */
package app.talralin

@JvmSynthetic
private suspend inline fun TalraLinGiftViewModel.refreshCoroutine() {
    loadGiftInfo()
}
