/*
 * Passes each value collected while the owner's lifecycle is at least STARTED to a suspending
 * block.
 */
package app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<T>.lifecycleCollectAction(
    lifecycleOwner: LifecycleOwner,
    block: suspend (T) -> Unit
) = flowWithLifecycle(lifecycleOwner.lifecycle).collect { block(it) }
