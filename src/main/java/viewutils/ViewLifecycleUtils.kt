package viewutils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Work tied to a fragment's view: it stops when the view is destroyed. */
object ViewLifecycleUtils {
    /** Runs [block] (a suspend lambda object) in the scope of the fragment's view lifecycle. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(fragment: Fragment, block: Function1<Continuation<Unit>, Any?>): Job =
        fragment.viewLifecycleOwner.lifecycleScope.launch { (block as suspend () -> Unit)() }
}
