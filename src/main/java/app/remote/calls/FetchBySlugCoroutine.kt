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

/** The call as an object, in the argument order its callers use. */
class FetchBySlugCoroutine(private val slug: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = fetchBySlug(repository, slug)
}
