/*
 * Invoking the object calls getSessions with the fixed arguments 1 and 10 every time.
 */
package app.remote.calls

/** `getSessions(1, 10)` service lambda. */
class ParamRangeLambda(private val service: JoinTask, completion: Any? = null) {
    suspend operator fun invoke(): Any? = service.api.getSessions(1, 10)
}
