package core

/**
 * A request's failure handler that has no screen to report to: the failure is only printed.
 * [kind] names the request it was made for.
 */
class FallbackHandler(val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
