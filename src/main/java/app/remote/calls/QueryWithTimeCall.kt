/*
 * Requests a channel's threads created before since, with limit count and pinned always sent as
 * "0".
 */
package app.remote.calls


class QueryWithTimeCall(
    private val count: Int,
    private val since: Long,
    private val token: String,
    private val cursor: String,
    private val filter: String,
    private val repository: PostRepository
) {
    /**
     * Arguments map by name: token is the channel slug, cursor the media type, and filter the
     * payment type.
     */
    suspend operator fun invoke() =
        repository.api.getChannelThreadsBefore(
            channelSlug = token,
            pinned = "0",
            limit = count,
            mediaType = cursor,
            paymentType = filter,
            createdAtLt = since
        )
}
