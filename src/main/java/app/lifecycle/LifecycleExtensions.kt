package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The screen's lifecycle scope.
fun LifecycleOwner.coroutineScope(): LifecycleCoroutineScope = lifecycleScope

// Runs block in owner's lifecycle scope.
fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch(block = block)

// Collects data each time the screen reaches state, and stops when it falls below it.
fun <T> LifecycleOwner.collectWithLifecycle(
    data: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = lifecycleScope.launch {
    repeatOnLifecycle(state) {
        data.collect { action(it) }
    }
}

fun <T> LifecycleOwner.observe(
    data: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = collectWithLifecycle(data, state, action)

// The same, for a suspend block compiled as a class (a Function2 taking the value and the
// continuation).
@Suppress("UNCHECKED_CAST")
@JvmName("observeBlock")
fun <T> LifecycleOwner.observe(
    data: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: Function2<T, Continuation<Unit>, Any?>
): Job = collectWithLifecycle(data, state, action as suspend (T) -> Unit)

fun <T> LifecycleOwner.observe(data: Flow<T>, action: suspend (T) -> Unit): Job =
    collectWithLifecycle(data, Lifecycle.State.STARTED, action)
