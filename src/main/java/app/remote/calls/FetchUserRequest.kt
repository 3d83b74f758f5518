/*
 * Calls getPromoteBanners with the held user id when invoked, returning its result.
 */
package app.remote.calls

class FetchUserRequest(
    private val userId: String,
    private val repository: ChannelTask, completion: Any? = null
) {
    suspend operator fun invoke() = repository.api.getPromoteBanners(userId)
}
