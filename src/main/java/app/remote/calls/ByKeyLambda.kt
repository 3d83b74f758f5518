/*
 * Holds a key and passes it to cancelEvent when the object is invoked.
 */
package app.remote.calls

/** `cancelEvent(key)` service lambda. */
class ByKeyLambda(private val service: AccountTask, private val key: String) {
    suspend operator fun invoke(): Any? = service.api.cancelEvent(key)
}
