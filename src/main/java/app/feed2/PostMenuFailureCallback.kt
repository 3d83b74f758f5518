package app.feed2

/**
 * Failure handler of the post menu's requests (delete, reply toggle, pin): the request's callback,
 * which gets true when the request succeeds, gets false.
 */
class PostMenuFailureCallback(val kind: Int, private val callback: (Boolean) -> Any?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback(false)
    }
}
