/*
 * Defers the API's default fetch and returns its raw result untyped.
 */
package app.remote.calls

class DefaultFetchContinuation(private val repository: EventApi) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.api.fetchDefault()
    }
}
