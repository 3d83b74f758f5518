package errorutil

/** Turns a caught Throwable into something a caller can throw without declaring it. */
object ExceptionHelper {

    /** An Error is thrown at once; a RuntimeException is returned as it is; any other is wrapped. */
    @JvmStatic
    fun wrapOrThrow(error: Throwable): RuntimeException {
        if (error is Error) throw error
        if (error is RuntimeException) return error
        return RuntimeException(error)
    }
}
