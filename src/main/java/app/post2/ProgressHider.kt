/*
 * Shows row3, waits two seconds, then hides it again.
 */
package app.post2

import android.view.View
import app.ui.binding.MediaComposerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun ProgressHider(state: CoroutineScope, binding: MediaComposerBinding) {
    binding.row3.visibility = View.VISIBLE
    delay(2000L)
    // Checks the passed scope, which may differ from the caller's; if it is inactive, row3 stays
    // visible.
    if (state.isActive) {
        binding.row3.visibility = View.GONE
    }
}
