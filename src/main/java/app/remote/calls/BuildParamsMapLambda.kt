/*
 * Sends a social-link update for path through the channel API, with a map of only the given
 * fields.
 */
package app.remote.calls

import java.util.LinkedHashMap

class BuildParamsMapLambda(
    private val url: String?,
    private val platform: String?,
    private val title: String?,
    private val wrapUrl: String?,
    private val repository: ChannelTask,
    private val path: String
) {
    suspend operator fun invoke() =
        repository.api.updateSocialLink(path, LinkedHashMap<String, String>().apply {
            // Null fields are left out rather than sent, and LinkedHashMap keeps the keys in
            // insertion order.
            url?.let { put("url", it) }
            platform?.let { put("platform", it) }
            title?.let { put("title", it) }
            wrapUrl?.let { put("wrap_url", it) }
        })
}
