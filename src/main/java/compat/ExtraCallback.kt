package compat

/**
 * Asks an EventReceiver of type 15 for one extra of the broadcasts it receives: [key] names the
 * extra, [fallback] stands in when the broadcast lacks it, and [onResult] gets the value.
 */
interface ExtraCallback {
    val key: String
    val fallback: Any?
    fun onResult(data: Any?)
}
