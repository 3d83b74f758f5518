/*
 * Sets isPinned from whether the action message is none, and shows a popup only when it is not.
 */
package app.chat2

import com.drasavio.android.model.SocketChatActionMessageModel
import app.base.launchInLifecycleScope
import com.drasavio.android.R

private suspend fun ChatViewModel.notifyActionMessage(actionMessage: SocketChatActionMessageModel) {
    isPinned.emit(!actionMessage.isNone())
    if (!actionMessage.isNone()) {
        // The popup emission runs as a separately launched coroutine, so it is not awaited here.
        launchInLifecycleScope(this) {
            errorResIdState.emit(R.string.chat_message_popup)
        }
    }
}
