package async

import utils.AppExecutors

/** Runs its callback once on the shared background executor; execute does nothing without one. */
class BackgroundTask {

    var callback: Runnable? = null

    fun execute() {
        val task = callback ?: return
        AppExecutors.background.execute(task)
    }
}
