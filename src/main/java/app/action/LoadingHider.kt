/*
 * Hides the fragment's price text 700 ms after launch and clears its loadingShown flag, unless the
 * coroutine scope is cancelled first.
 */
package app.action

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LoadingHider(private val fragment: MiniGameFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(700L)
        if (!scope.isActive) return
        fragment.binding.priceText?.visibility = View.GONE
        fragment.loadingShown = false
    }
}
