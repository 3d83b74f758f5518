package app.space.edit

import app.channel2.SpaceEditViewModel
import app.remote.calls.ChannelTask
import app.remote.calls.FetchBySlugCoroutine
import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The space edit sheet's handle checks (ValueHandler kinds 0 and 1): the server's slug check
 * (checkChannelSlug) run off the main thread; the answer's body, an empty one when none came.
 */
suspend fun ChannelTask.withContext(call: FetchBySlugCoroutine): BaseResponse<*> =
    kotlinx.coroutines.withContext(Dispatchers.IO) { call().body() ?: BaseResponse() }

suspend fun ChannelTask.withContext(call: SlugCoroutineCall): BaseResponse<*> =
    withContext(FetchBySlugCoroutine(call.params, this))

/** The slug check of the handle typed in the sheet (ValueHandler kind 1), run on the repository that withContext is called on. */
class SlugCoroutineCall(val params: String)

/**
 * ValueHandler kind 1 with an empty handle: no server check is made, and the name rules are
 * reported with no error codes, as ReportErrorCodes reports them.
 */
class EmptySlugHandler(private val viewModel: SpaceEditViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pendingVideoState.emit(emptyList())
    }
}
