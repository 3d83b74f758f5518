/*
 * Publishes a local message on outgoingMessage first, then launches messageDeleteTask in a
 * safeScope whose error responses go to ErrorToastLambda; the function returns without waiting for
 * it.
 */
package app.chat2

import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.model.LocalChatMessageModel
import kotlinx.coroutines.launch

suspend fun ChatViewModel2.`sendLocalMessageCoroutine`(`message`: LocalChatMessageModel) {
    outgoingMessage.emit(`message`)
    this.safeScope(
        onErrorResponse = `ErrorToastLambda`(this, null) as suspend (BaseErrorResponse) -> Unit
    ).launch {
        `messageDeleteTask`(this@`sendLocalMessageCoroutine`, `message`)
    }
}
