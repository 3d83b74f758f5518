/*
 * Waits 200 ms, emits a status index for a known error code, then clears loading.
 */
package app.chat2

import kotlinx.coroutines.delay

class ErrorMessageJob(private val vm: ChatViewModel2, private val code: String) {
    suspend fun run() {
        delay(200L)
        // Each known error code selects its own message index
        when (code) {
            "C001" -> vm.statusEventFlow.emit(1)
            "C002" -> vm.statusEventFlow.emit(2)
            "MSG002" -> vm.statusEventFlow.emit(3)
            "MSG003" -> vm.statusEventFlow.emit(4)
        }
        // Runs for unknown codes too, so loading ends even when no status event was emitted.
        vm.loadingState.emit(false)
    }
}
