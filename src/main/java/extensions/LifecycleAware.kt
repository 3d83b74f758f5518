package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Lifecycle-aware collection for screens: values reach the block only while the owner is at least
// in the given state, and collection restarts when it comes back to it.

fun <T> LifecycleOwner.collectAware(flow: Flow<T>, state: Lifecycle.State = Lifecycle.State.STARTED, logic: suspend (T) -> Unit): Job =
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            flow.collect { logic(it) }
        }
    }

/** Hands each value of [flow] to [logic] while the owner is at least started. */
fun <T> LifecycleOwner.observeAware(flow: Flow<T>, logic: (T) -> Unit): Job =
    collectAware(flow, Lifecycle.State.STARTED) { logic(it) }

/** Hands each value of [data] to [logic] while the owner is active. */
fun <T> LifecycleOwner.observeAware(data: LiveData<T>, logic: (T) -> Unit) {
    data.observe(this) { logic(it) }
}
