/*
 * Fetches recording playback for one id through the repository API.
 */
package app.remote.calls

suspend fun FetchItemRequest(repository: AccountTask, teviId: String) = repository.api.getRecordingPlayback(teviId)
