package app.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.lifecycle.ViewModelUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the scope of the fragment's view, which is cancelled when the view goes. */
fun Fragment.launchWithView(block: suspend CoroutineScope.() -> Unit): Job = ViewModelUtils.launchWithView(this, block)

/** Runs [block] on the main thread in the fragment's scope, from whatever thread calls it. */
fun Fragment.launchOnMain(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(Dispatchers.Main, block = block)

/**
 * Navigates to [destinationId] with [args]; a destination that the current graph can't reach
 * from here (a double tap, a screen already left) is logged instead of crashing.
 */
fun Fragment.safeNavigate(destinationId: Int, args: Bundle? = null) {
    try {
        findNavController().navigate(destinationId, args)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}
