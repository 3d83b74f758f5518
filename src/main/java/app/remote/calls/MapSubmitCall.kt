/*
 * Submits a map of string overrides as the channel extension update.
 */
package app.remote.calls

suspend fun ChannelTask.mapSubmitCall(overrides: Map<String, String>) = api.updateChannelExtension(overrides)
