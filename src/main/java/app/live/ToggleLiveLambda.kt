package app.live

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The go-live screen's live toggle: a live that is on is finished, one that is off is started.
 * [isLive] is the flag read at click time; the Continuation argument is the compiled form's
 * completion, which the callers pass as null.
 */
class ToggleLiveLambda(
    private val viewModel: LiveViewModel,
    completion: Continuation<*>?,
    private val isLive: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isLive) viewModel.finishLive() else viewModel.startLive()
    }
}
