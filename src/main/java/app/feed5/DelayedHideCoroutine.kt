/*
 * Hides the pager's empty-state container two seconds after run is called, unless the calling
 * coroutine is cancelled during the delay.
 */
package app.feed5

import android.view.View
import app.ui.binding.PagerBinding
import kotlinx.coroutines.delay

internal class DelayedHideCoroutine(private val binding: PagerBinding) {
    suspend fun run() {
        delay(2000L)
        binding.emptyContainer.visibility = View.GONE
    }
}
