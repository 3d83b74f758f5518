package app.mainthread

/**
 * Runnable that MainThread posts to the main looper; kind 0 runs the given block.
 */
class BaseItemBinding(private val function: () -> Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> function.invoke()
        }
    }
}
