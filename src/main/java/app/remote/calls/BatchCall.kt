/*
 * Requests earning summaries for a whole list of posts in one api call.
 */
package app.remote.calls

suspend fun PostRepository.batchCall(posts: List<String>) = api.getPostEarningSummaries(posts)
