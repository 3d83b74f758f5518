/*
 * Waits one refresh interval, stops if the scope was cancelled, then refreshes gift info.
 */
package app.talralin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

private suspend inline fun TalraLinGiftViewModel.collectScopeCoroutine(
    scope: CoroutineScope
) {
    delay(refreshIntervalMillis)
    scope.ensureActive()
    refreshGiftInfo()
}
