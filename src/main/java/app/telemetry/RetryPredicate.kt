/*
 * Returns true once attempts reach RetryLimits.maxAttempts; the throwable is ignored.
 */
package app.telemetry

import retry.RetryLimits

val RetryPredicate: (Int, Throwable) -> Boolean = { attempts: Int, _ ->
    attempts >= RetryLimits.maxAttempts
}
