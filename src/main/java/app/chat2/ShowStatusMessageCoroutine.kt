/*
 * Waits 200 ms, emits a numeric status event for four known status codes, then clears isSending.
 */
package app.chat2

import kotlinx.coroutines.delay

private suspend fun showStatusMessage(
    statusType: String,
    chatScreen: ChatViewModel2
) {
    delay(200)

    // C001 emits 1, C002 emits 2, MSG002 emits 3 and MSG003 emits 4; any other code emits nothing,
    // but isSending is still cleared.
    when (statusType) {
        "C001" -> {
            chatScreen.statusEventFlow.emit(1)
        }

        "C002" -> {
            chatScreen.statusEventFlow.emit(2)
        }

        "MSG002" -> {
            chatScreen.statusEventFlow.emit(3)
        }

        "MSG003" -> {
            chatScreen.statusEventFlow.emit(4)
        }
    }

    chatScreen.isSending.value = false
}
