package observers

import app.ui.binding.LiveInfoManageBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the room's event for the live info binding (kind 3). Which views show the event is not
 * told by its callers, so each value is only kept as the latest event.
 */
class EventBindingObserver(val binding: LiveInfoManageBinding, val kind: Int) : FlowCollector<Any?> {
    var event: Any? = null

    override suspend fun emit(value: Any?) {
        event = value
    }
}
