package inbox

import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Scrolls the notification list to position 0 after a short delay.
 */
internal class ScrollToTopAction(
    private val scope: CoroutineScope,
    private val fragment: SystemNotificationDialogFragment,
) {
    /**
     * Waits briefly, then scrolls the RecyclerView to the top.
     *
     * Bails out if [scope] was cancelled during the delay.
     */
    suspend fun run() {
        delay(TOP_OF_LIST_POS_DELAY)
        // Stops here if the scope was cancelled during the delay, so a torn-down view is not
        // touched.
        scope.ensureActive()
        // itemList may be null, in which case nothing scrolls.
        fragment.binding.itemList?.scrollToPosition(0)
    }

    companion object {
        /** Delay in milliseconds before scrolling to the top. */
        private const val TOP_OF_LIST_POS_DELAY: Long = 50L
    }
}
