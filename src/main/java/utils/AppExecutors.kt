package utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Shared executor for work that must stay off the main thread. */
object AppExecutors {

    @JvmStatic
    val background: Executor = Executors.newSingleThreadExecutor()
}
