/*
 * Fetches post report contents from the post repository's API, without arguments.
 */
package app.remote.calls

suspend fun FetchLatestRequest(repository: PostRepository) = repository.api.getPostReportContents()
