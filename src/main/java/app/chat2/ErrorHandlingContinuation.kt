package app.chat2

import com.drasavio.android.base.BaseErrorResponse

/**
 * The error answer of a photo send (PhotoPickerCallback): the local message with [uuid] is marked
 * as failed through [onFailed] (ChatMenuActionHandler2 kind 7).
 */
class ErrorHandlingContinuation(
    private val onFailed: (Any?) -> Unit,
    private val viewModel: ChatViewModel2,
    private val uuid: String,
    completion: Any?,
) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(error: BaseErrorResponse) = onFailed(uuid)
}
