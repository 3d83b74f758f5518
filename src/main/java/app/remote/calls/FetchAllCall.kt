/*
 * Each invoke calls getLastEvent on the AccountTask API and returns its result.
 */
package app.remote.calls


class FetchAllCall(private val repository: AccountTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getLastEvent()
}
