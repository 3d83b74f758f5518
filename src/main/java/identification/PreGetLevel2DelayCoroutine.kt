/*
 * Waits 300 ms, then posts a TaskRunnable to the binding's root view; nothing is posted when root
 * is null.
 */
package identification

import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel2Fragment
import kotlinx.coroutines.delay

suspend fun IdentificationPreGetLevel2Fragment.loadPreGetLevel2Delay() {
    delay(300L)
    with(binding) {
        root?.apply {
            post(TaskRunnable(this@loadPreGetLevel2Delay, 0))
        }
    }
}
