package plugins

/** Last stop of errors that nothing else handled: they are handed to the thread's uncaught-exception handler. */
object ErrorPlugins {
    @JvmStatic
    fun onError(error: Throwable) {
        error.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }
}
