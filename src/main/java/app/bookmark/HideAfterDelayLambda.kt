/*
 * Waits two seconds, then hides the binding's empty container by setting it to GONE.
 */
package app.bookmark

import android.view.View

import app.ui.binding.PagerBinding

import kotlinx.coroutines.delay

class HideAfterDelayLambda(val binding: PagerBinding) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(2000L)
        binding.emptyContainer.visibility = View.GONE
    }
}
