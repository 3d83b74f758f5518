/*
 * Turns an error response into a TextListItem on navigationEvents. The wrapper class ignores both
 * its scope and its completion argument.
 */
package app.post3

import app.post2.TextListItem
import com.drasavio.android.base.BaseErrorResponse
import kotlinx.coroutines.CoroutineScope

private suspend fun PostDetailViewModel.emitErrorMessage(response: BaseErrorResponse?) {
    // A null response yields a TextListItem with a null message.
    navigationEvents.emit(TextListItem(response?.message))
}

/** emitErrorMessage as the block that ErrorHandlerLauncher launches. */
class EmitErrorMessageCoroutine(private val viewModel: PostDetailViewModel, private val response: BaseErrorResponse?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitErrorMessage(response)
}
