/*
 * Looks up a single query string through the channel sync task's api.
 */
package app.remote.calls

suspend fun ChannelSyncTask.stringLookupCall(query: String) = api.lookup(query)
