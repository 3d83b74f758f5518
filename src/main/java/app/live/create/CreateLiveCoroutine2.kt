package app.live.create

import app.remote.calls.saveContest
import com.drasavio.android.data.remote.body.CreateLiveBody
import kotlinx.coroutines.CoroutineScope

/**
 * Saves an existing live event [code] with [body] when no new cover is picked, then passes the
 * code and the saved event to [callback], as uploadAndCreate does after its upload.
 */
class CreateLiveCoroutine2(
    private val viewModel: LiveSetupViewModel,
    private val code: String,
    private val body: CreateLiveBody,
    private val callback: (String, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventRepository.saveContest(code, body).getResult { result -> callback(code, result) }
    }
}
