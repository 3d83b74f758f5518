package app.chat2

import app.media.AppLogger

/**
 * Failure callback of the chat screen's background calls (message sync, the photo upload's load):
 * the failure (a Throwable, or an error code as ErrorCodeContinuation passes it) is only logged,
 * as ChatViewModel2's own sync calls leave their onError empty. The kind names the caller: 0 the
 * conversation resolve, 1 the conversation open, 2 the photo upload.
 */
class ChatViewEventHandler @JvmOverloads constructor(
    val viewModel: ChatViewModel2,
    val kind: Int = 1
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        if (error is Throwable) AppLogger.e("ChatViewEventHandler", "kind $kind", error)
        else AppLogger.e("ChatViewEventHandler kind $kind: $error")
    }
}
