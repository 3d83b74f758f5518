/*
 * Passes the space id unchanged to api.getPostEarningSummary and returns its result.
 */
package app.remote.calls

suspend fun PostRepository.fetchSpaceDetail(spaceId: String) = api.getPostEarningSummary(spaceId)
