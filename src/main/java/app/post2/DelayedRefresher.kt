/*
 * Waits 300 ms, then calls the fragment's updateSubmitEnabled.
 */
package app.post2

import kotlinx.coroutines.delay

private suspend fun DelayedRefresher(fragment: EditPostFragment) {
    delay(300L)
    fragment.updateSubmitEnabled()
}
