package app.remote.calls

import java.util.Collections

/**
 * Checks a channel slug; the body is a one-entry map keyed "slug".
 */
internal suspend fun fetchBySlug(
    repository: ChannelTask,
    slug: String,
) = run {
    val checkChannelSlugBody = Collections.singletonMap("slug", slug)
    repository.api.checkChannelSlug(checkChannelSlugBody)
}
