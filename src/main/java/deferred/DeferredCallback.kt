package deferred

/**
 * A result waiting to be delivered on the main thread (ActionRunnable kind 2): [listener] gets
 * [result] once, after which the callback leaves its [owner]'s pending set.
 */
class DeferredCallback(
    @JvmField val owner: Owner,
    @JvmField val listener: Listener?,
    @JvmField val result: Any?
) {
    @JvmField
    var isDone = false

    /** Keeps the callbacks not yet delivered. */
    class Owner {
        @JvmField
        val pending: MutableSet<DeferredCallback> = LinkedHashSet()
    }

    fun interface Listener {
        fun onResult(result: Any?)
    }
}
