/*
 * Waits 2000 ms in the calling coroutine, then sets emptyContainer to GONE.
 */
package app.post4

import android.view.View
import app.ui.binding.FragmentChannelListBinding
import kotlinx.coroutines.delay

suspend fun ReplyChildDialogFragment.HideAfterDelayJob(binding: FragmentChannelListBinding) {
    delay(2000L)
    binding.emptyContainer.setVisibility(View.GONE)
}
