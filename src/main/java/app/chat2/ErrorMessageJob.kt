package app.chat2

import com.ixrevan.sns.internal.core.presentation.base.adapter.b_2
import kotlinx.coroutines.delay

class ErrorMessageJob(private val vm: ChatViewModel2, private val code: String) {
    suspend fun run() {
        // Waits 200 ms first; codes not listed emit no message, but loading is still cleared.
        delay(200L)
        // Each known error code selects its own message index
        when (code) {
            "C001" -> b_2.y(1, vm.messageTarget, null)
            "C002" -> b_2.y(2, vm.messageTarget, null)
            "MSG002" -> b_2.y(3, vm.messageTarget, null)
            "MSG003" -> b_2.y(4, vm.messageTarget, null)
        }
        vm.isLoading.emit(false)
    }
}
