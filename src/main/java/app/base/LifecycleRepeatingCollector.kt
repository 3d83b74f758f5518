/*
 * Runs block for each value only while the fragment's lifecycle is at least minActiveState.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> CoroutineScope.LifecycleRepeatingCollector(
    flow: Flow<T>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    block: suspend (T) -> Unit
) {
    // collectLatest cancels a block still running when a newer value arrives.
    flow.flowWithLifecycle(fragment.lifecycle, minActiveState).collectLatest { block(it) }
}
