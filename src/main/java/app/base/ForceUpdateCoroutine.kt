package app.base

import app.media.AppLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ForceUpdateCoroutine(
    private val timeoutMillis: Long,
    private val block: suspend (CoroutineScope) -> Unit
) {

    // Waits first, then runs the block only if the scope is still active.
    suspend operator fun invoke(scope: CoroutineScope) {

        try {

            // Cancellation during the delay throws and is rethrown by the catch below
            // without running the block.
            delay(timeoutMillis)

            // Skips the block when the scope was cancelled while waiting.
            if (scope.isActive) {

                block(scope)
            }

        } catch (e: CancellationException) {

            throw e

        } catch (e: Exception) {

            AppLogger.error(
                "CoroutineScope",
                "launchTimeOut",
                e
            )
        }
    }
}
