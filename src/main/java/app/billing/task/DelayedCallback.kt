/*
 * Suspends two seconds, then invokes the receiving deferred action once.
 */
package app.billing.task

import app.campaign.DeferredAction
import kotlinx.coroutines.delay

suspend fun DeferredAction.delayedCallback() {
    delay(2000L)
    invoke()
}
