package app.post3

import com.drasavio.android.base.BaseErrorResponse
import app.post2.TextListItem
import kotlinx.coroutines.CoroutineScope

/** Emits the error's message as a navigation event. */
internal suspend fun emitErrorCoroutine(viewModel: PostDetailViewModel, error: BaseErrorResponse?) {
    // A null error sends an item with a null message.
    viewModel.navigationEvents.emit(TextListItem(error?.message))
}

/** emitErrorCoroutine as the block that ErrorReportHandler launches. */
class EmitErrorCoroutine(private val viewModel: PostDetailViewModel, private val error: BaseErrorResponse?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitErrorCoroutine(viewModel, error)
}
