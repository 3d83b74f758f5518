/*
 * After seven seconds, reports true to onDismissCallback and dismisses, allowing state loss.
 */
package app.confetti

import kotlinx.coroutines.delay

internal suspend fun ConfettiGameDialog.dismissAfterDelay() {
    delay(7000) // 7 seconds
    onDismissCallback(true)
    dismissAllowingStateLoss()
}
