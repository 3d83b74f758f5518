/*
 * Collects the flow only while the owner's lifecycle is at least STARTED, cancelling upstream
 * below that and restarting on return.
 */
package app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<T>.lifecycleCollect(
    lifecycleOwner: LifecycleOwner,
    collector: FlowCollector<T>
) = flowWithLifecycle(lifecycleOwner.lifecycle).collect(collector)
