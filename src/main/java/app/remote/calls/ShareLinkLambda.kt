/*
 * Sends createSocialLink a string map built from the link fields.
 */
package app.remote.calls

/** `createSocialLink(body)` service lambda. */
class ShareLinkLambda(
    private val url: String,
    private val platform: String?,
    private val title: String?,
    private val wrapUrl: String?,
    private val service: ChannelTask,
) {
    suspend operator fun invoke(): Any? {
        val body = buildMap<String, String> {
            put("url", url)
            // Platform and title are left out when null or empty, but wrap_url is left out only
            // when null, so an empty wrap_url is still sent.
            if (!platform.isNullOrEmpty()) put("platform", platform!!)
            if (!title.isNullOrEmpty()) put("title", title!!)
            wrapUrl?.let { put("wrap_url", it) }
        }
        return service.api.createSocialLink(body)
    }
}
