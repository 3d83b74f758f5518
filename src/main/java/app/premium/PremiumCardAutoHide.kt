/*
 * Shows the fragment's card, suspends for five seconds, then sets it GONE. As a suspending
 * function of a CoroutineScope, it can serve as a coroutine body, and it does nothing when there
 * is no card.
 */
package app.premium

import kotlinx.coroutines.CoroutineScope

import android.view.View
import kotlinx.coroutines.delay

class PremiumCardAutoHide(
    private val fragment: PremiumDialogFragment2
) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { run() }

    suspend fun run() {
        val cardView = fragment.binding.cardView
        if (cardView != null) {
            cardView.setVisibility(View.VISIBLE)
            delay(5000L)
            cardView.setVisibility(View.GONE)
        }
    }
}
