/*
 * Returns getChannelCategories from the ChannelTask's api, taking no arguments.
 */
package app.remote.calls

suspend fun syncSuspend(source: ChannelTask) = source.api.getChannelCategories()
