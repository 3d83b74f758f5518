/*
 * Invoking it sends url to shortenExternalLink as the only entry of a map, under the original_url
 * key.
 */
package app.remote.calls

internal class ShortenUrlJob(private val url: String, private val holder: PushTokenRepository) {
    suspend operator fun invoke() = holder.api.shortenExternalLink(mapOf("original_url" to url))
}
