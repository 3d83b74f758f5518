/*
 * Forwards limit, a fixed 15 and three ids to api.getMyChannelSubscriptions, sending any null id
 * as an empty string.
 */
package app.remote.calls

import retrofit2.Response

suspend fun searchWithLimit(
    repository: EventApi,
    limit: Int,
    subId: String?,
    deviceId: String?,
    extraId: String?
): Response<*> {
    return repository.api.getMyChannelSubscriptions(limit, 15, subId.orEmpty(), deviceId.orEmpty(), extraId.orEmpty())
}
