package app.minigame2

import app.base.IndexedPayloadEvent
import app.base.TextPayloadEvent
import kotlin.coroutines.Continuation

/**
 * Collects the game page's view-model events (the base eventFlow) for [fragment]: an indexed event
 * goes to its result handler and a tagged one to its named-result handler, as the base screens hand
 * them on. The trailing Continuation is the compiled form's completion, which the caller passes as
 * null.
 */
class EventCollectorLambda(
    private val fragment: FeedConstants,
    completion: Continuation<*>?
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(event: Any?, continuation: Continuation<Unit>): Any? {
        when (event) {
            is IndexedPayloadEvent -> fragment.onNavigationResult(event.index, event.payload)
            is TextPayloadEvent -> fragment.onResultReceived(event.payload, event.text)
        }
        return Unit
    }
}
