package startup

import utils.AppExecutors

/**
 * Work queued for the moment the main screen has set itself up; run hands each queued task to the
 * background executor once and empties the queue.
 */
object StartupTasks {

    @JvmStatic
    val pending: MutableList<Runnable> = mutableListOf()

    @JvmStatic
    fun run() {
        val tasks = synchronized(pending) { pending.toList().also { pending.clear() } }
        tasks.forEach { AppExecutors.background.execute(it) }
    }
}
