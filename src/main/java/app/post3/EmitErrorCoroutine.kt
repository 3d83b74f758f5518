package app.post3

import com.drasavio.android.base.BaseErrorResponse
import app.post2.TextListItem

/** Emits the error's message as a navigation event. */
internal suspend fun emitErrorCoroutine(viewModel: PostDetailViewModel, error: BaseErrorResponse?) {
    // A null error sends an item with a null message.
    viewModel.navigationEvents.emit(TextListItem(error?.message))
}
