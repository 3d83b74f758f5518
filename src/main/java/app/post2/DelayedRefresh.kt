/*
 * Waits 300 milliseconds, then reruns the dialog's submit-button handling.
 */
package app.post2

import kotlinx.coroutines.delay

internal suspend fun FeedCreatePostDialogFragment.delayedRefresh() {
    delay(300L)
    handleSubmitButton()
}
