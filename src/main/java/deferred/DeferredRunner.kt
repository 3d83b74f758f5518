package deferred

/** Work resolved later on the main thread (ActionRunnable kind 3). */
fun interface DeferredRunner {
    fun resolve(value: Any?)
}
