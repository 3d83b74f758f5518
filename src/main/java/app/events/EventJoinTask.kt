package app.events

import app.remote.calls.EventApi
import app.remote.calls.EventLogJob
import kotlinx.coroutines.CoroutineScope

/**
 * Joins the event [code] of the channel [slug] with the viewer's VIP pass (EventLogJob's request),
 * then runs [onJoined].
 */
class EventJoinTask(
    private val viewModel: LiveDetailViewModel,
    private val slug: String,
    private val code: String?,
    private val onJoined: () -> Any?,
    completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventLogJob(code, slug, viewModel.channelRepository as EventApi)()
        onJoined()
    }
}
