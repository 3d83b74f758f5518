package app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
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
}
