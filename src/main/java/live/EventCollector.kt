@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package live

import bindings.NewGoLiveBinding
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Collects the go-live screen's one-off events: a swipe to the left opens the side panel and a
 * swipe to the right closes it.
 */
internal class EventCollector(
    private val activity: NewGoLiveActivity,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /** The event this run handles, set in create. */
    private var event: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = EventCollector(activity, completion)
        collector.event = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as EventCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val panelShown = (activity.binding as NewGoLiveBinding?)?.sidePanel?.isShown == true
        when (event) {
            LiveEvent.FRAGMENT_SWIPE_LEFT -> if (!panelShown) activity.onDataChanged(3, null)
            LiveEvent.FRAGMENT_SWIPE_RIGHT -> if (panelShown) activity.onDataChanged(3, null)
        }
        return Unit
    }
}
