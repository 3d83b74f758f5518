package app.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object FragmentExtensions {
    /**
     * Runs the block (a compiled suspend lambda on a CoroutineScope) in the fragment's lifecycle
     * scope while the fragment is resumed; it waits while the fragment is paused.
     */
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun launchWhenResumed(fragment: Fragment, block: Any): Job =
        fragment.lifecycleScope.launchWhenResumed(block as suspend CoroutineScope.() -> Unit)
}
