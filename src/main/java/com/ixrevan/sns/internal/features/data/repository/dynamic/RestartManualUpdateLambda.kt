/*
 * Periodically refreshes repository data: every 120 seconds while the given scope is active, it
 * launches a non-forced updateData in that scope.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.CoreLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class RestartManualUpdateLambda(
    private val repository: DataRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Refresh the data every two minutes while the scope is alive
        while (scope.isActive) {
            delay(120_000L)
            // If the scope was cancelled during the delay, this throws instead of launching
            // another update.
            scope.ensureActive()
            CoreLogger.log("DataRepository", "Manually updating data")
            scope.launch { repository.updateData(false, this) }
        }
    }
}
