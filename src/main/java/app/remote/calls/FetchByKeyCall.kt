/*
 * Each invoke asks the AccountTask API for the live input playback matching key.
 */
package app.remote.calls


class FetchByKeyCall(
    private val repository: AccountTask,
    private val key: String
) {
    suspend operator fun invoke() = repository.api.getLiveInputPlayback(key)
}
