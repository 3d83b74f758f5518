package app.feed6

import android.view.View
import app.ui.binding.HomeScreenBinding
import kotlinx.coroutines.delay

/**
 * The content stays visible for two seconds and then goes away; cancelling the coroutine leaves it
 * visible.
 */
private suspend fun hideAfterDelay(binding: HomeScreenBinding) {
    delay(2000L)
    binding.content.visibility = View.GONE
}
