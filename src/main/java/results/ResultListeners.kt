package results

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the follow-up work once a sheet or screen has delivered its result. */
object ResultListeners {
    /**
     * Launches [block], a `suspend () -> Unit`, for [owner]'s result. A fragment's block runs in
     * its activity's scope, so it still runs while the fragment itself is being dismissed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setOnResult(owner: LifecycleOwner, block: Any): Job {
        val scopeOwner = (owner as? Fragment)?.activity ?: owner
        return scopeOwner.lifecycleScope.launch { (block as suspend () -> Unit).invoke() }
    }
}
