/*
 * Waits five seconds, clears the pending reset flag, then calls removeMessage with "NONE".
 */
package app.chat2

import kotlinx.coroutines.delay

class ResetStateJob(private val vm: ChatViewModel2) {
    suspend fun run() {
        delay(5000L)
        vm.isResetPending = false
        vm.removeMessage("NONE")
    }
}
