package app.util

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.lifecycle.ViewModelUtils

// Collects data each time the screen reaches state, and stops when it falls below it.
fun <T> LifecycleOwner.collectWithLifecycle(
    data: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = ViewModelUtils.collectInLifecycle(this, data, state, action)

// The same, for a collector given as a FlowCollector, a compiled suspend lambda or a function.
@JvmName("collectWithLifecycleAny")
fun <T> LifecycleOwner.collectWithLifecycle(data: Flow<T>, state: Lifecycle.State, action: Any): Job =
    ViewModelUtils.collectWithLifecycle(this, data, state, action)

@JvmName("collectWithLifecycleAny")
fun <T> LifecycleOwner.collectWithLifecycle(data: Flow<T>, action: Any): Job =
    ViewModelUtils.collectWithLifecycle(this, data, action)

/**
 * Collects the latest value of data while the screen is at least in state; a newer value cancels
 * the action still running for the older one, and a failure of the action is logged.
 */
fun <T> LifecycleOwner.collectLatestWithStateAndLog(
    data: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = lifecycleScope.launch {
    repeatOnLifecycle(state) {
        data.collectLatest {
            try {
                action(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("FlowExtensions", "collectLatestWithStateAndLog", e)
            }
        }
    }
}
