package app.liveprice

/**
 * Failure handler of a background job, picked by [kind]; kind 9 (removing an about panel) only
 * prints the failure, since the panel list is left as it was.
 */
class ClearCacheAction(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
