/*
 * Waits five seconds, then clears the owner's statusActive flag and calls recallMessage with
 * "NONE".
 */
package app.chat2

import kotlinx.coroutines.delay

internal class ResetStatusAfterDelay(private val owner: ChatViewModel) {
    suspend fun run() { delay(5000); owner.statusActive = false; owner.recallMessage("NONE") }
}
