/*
 * Requests premium user information for a slug through the channel API.
 */
package app.remote.calls

internal suspend fun fetchPremiumUserInfo(
    repository: ChannelTask,
    slug: String,
) = repository.api.getPremiumUserInfo(slug)
