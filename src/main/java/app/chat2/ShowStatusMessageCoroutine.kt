package app.chat2

import com.ixrevan.sns.internal.core.presentation.base.adapter.b_2
import kotlinx.coroutines.delay

private suspend fun showStatusMessage(
    statusType: String,
    chatScreen: ChatViewModel2
) {
    // Waits 200 ms before choosing a status, so the status is emitted a moment after the caller's
    // own updates.
    delay(200)

    // Status codes not listed here emit nothing, but the sending state below is still cleared.
    when (statusType) {
        "C001" -> {
            b_2.y(1, chatScreen.statusEventFlow, null)
        }

        "C002" -> {
            b_2.y(2, chatScreen.statusEventFlow, null)
        }

        "MSG002" -> {
            b_2.y(3, chatScreen.statusEventFlow, null)
        }

        "MSG003" -> {
            b_2.y(4, chatScreen.statusEventFlow, null)
        }
    }

    chatScreen.isSendingState.l(null, false)
}
