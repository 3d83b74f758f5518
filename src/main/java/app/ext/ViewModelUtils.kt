package app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

object ViewModelUtils {
    /**
     * Runs a compiled suspend lambda in the owner's lifecycle scope: one that takes the scope
     * (two arguments with the continuation) or one that takes only the continuation.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(owner: LifecycleOwner, block: Any): Job = owner.lifecycleScope.launch {
        if (block is Function2<*, *, *>) {
            (block as suspend CoroutineScope.() -> Any?).invoke(this)
        } else {
            (block as suspend () -> Any?).invoke()
        }
    }

    /** Collects the flow into the collector in the owner's lifecycle scope. */
    @JvmStatic
    fun observe(owner: LifecycleOwner, flow: Flow<*>, collector: FlowCollector<Any?>): Job = owner.observe(flow, collector)

    /** Collects the flow in the owner's lifecycle scope, handing each value to the block. */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, block: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launch { flow.collect { block(it) } }
}
