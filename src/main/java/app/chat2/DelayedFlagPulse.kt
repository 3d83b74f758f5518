/*
 * Raises pendingAvatarUrl, then lowers it three seconds later.
 */
package app.chat2

import kotlinx.coroutines.delay

suspend fun delayedFlagPulse(owner: ChatViewModel) {
    owner.pendingAvatarUrl.emit(true)
    delay(3000L)
    owner.pendingAvatarUrl.emit(false)
}
