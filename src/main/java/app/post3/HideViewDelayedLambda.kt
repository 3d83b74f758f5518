/*
 * Waits two seconds, then hides the right panel; if the coroutine is cancelled during the delay,
 * the panel stays visible.
 */
package app.post3

import android.view.View
import app.ui.binding.FeedScreenBinding
import kotlinx.coroutines.delay

internal class HideViewDelayedLambda(
    private val binding: FeedScreenBinding,
) : suspend () -> Unit {

    override suspend fun invoke() {

            delay(2000L)
            binding.rightPanel.visibility = View.GONE

    }

}
