/*
 * Sends the token to suggestChannelSlugs and returns its result unchanged.
 */
package app.remote.calls

suspend fun PushTokenRepository.tokenRequest(token: String): Any? {
    return api.suggestChannelSlugs(token)
}
