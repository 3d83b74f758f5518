package app.fetch

import Xf.E_2
import app.topics.TopicsRequest

class SuspendingRunner(private val source: ContentLoader, private val request: TopicsRequest) : suspend (E_2) -> Any? {
    override suspend fun invoke(scope: E_2): Any? {
        val d = source.client
        // Reads client when invoked, not at construction, and returns its result.
        return d.fetch(request)
    }
}
