/*
 * Fetches channel subscription packages for the given post string.
 */
package app.remote.calls

suspend fun EventApi.stringRequestCall(post: String) = api.getChannelSubscriptionPackages(post)
