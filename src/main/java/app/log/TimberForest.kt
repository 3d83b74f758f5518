/*
 * A log tree that fans every log call out to the current array of planted trees. plant adds a tree
 * under a lock and swaps in a freshly built array, so each logging loop walks a snapshot.
 * prepareLog is not meant to be reached on this tree.
 */
package app.log

import app.logging.Tree
import log.CardBinding.Trees as forest
import log.CardBinding.planted
import log.LogTree

/** A [LogTree] that delegates to all planted trees. */
class TimberForest : LogTree() {
    public override fun prepareLog(message: String?, t: Exception?, priority: Int) {
        // Calling prepareLog on the forest always throws AssertionError.
        throw AssertionError()
    }

    override fun logThrowable(throwable: Exception?) {
        // The loop walks the array read at its start, so a tree planted during the loop takes part
        // from the next call on.
        for (tree in forest) {
            tree.logThrowable(throwable)
        }
    }

    override fun logThrowableFormatted(throwable: Exception?, vararg args: Any?) {
        for (tree in forest) {
            tree.logThrowableFormatted(throwable, *args)
        }
    }

    override fun logWithLevel(priority: Int, t: Exception, message: String, vararg args: Any?) {
        for (tree in forest) {
            tree.logWithLevel(priority, t, message, *args)
        }
    }

    override fun logFormatted(priority: Int, message: String?, vararg args: Any?) {
        for (tree in forest) {
            tree.logFormatted(priority, message, *args)
        }
    }

    /** Add a new logging tree. */
    fun plant(tree: Tree) {
        // Planting the forest into itself would make every log call recurse without end.
        require(tree !== this) { "Cannot plant Timber into itself." }
        // Locking on planted keeps concurrent plants from losing entries, and rebuilding the array
        // inside the lock keeps forest in step with planted.
        synchronized(planted) {
            planted.add(tree)
            forest = planted.toTypedArray<LogTree>()
        }
    }
}
