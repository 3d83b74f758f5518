package support

/** Work that ActionRunnable kind 5 runs later on the main thread. */
interface DeferredTask {
    fun process()
}
