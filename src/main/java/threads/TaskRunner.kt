package threads

import utils.AppExecutors

/** Runs a task on the shared background executor. */
object TaskRunner {

    @JvmStatic
    fun run(task: Runnable) {
        AppExecutors.background.execute(task)
    }
}
