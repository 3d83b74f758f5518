package app.post3

import app.post2.TextListItem
import com.drasavio.android.base.BaseErrorResponse

/**
 * A null response emits an item with a null message.
 */
private suspend fun PostDetailViewModel.emitErrorMessage(response: BaseErrorResponse?) {
    navigationEvents.emit(TextListItem(response?.message))
}
