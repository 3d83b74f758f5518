/*
 * Suspend function object that forwards its stored request to the loader client's getTopics call;
 * the scope argument is never read.
 */
package app.fetch

import kotlinx.coroutines.CoroutineScope
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest

class SuspendingRunner(private val source: ContentLoader, private val request: GetTopicsRequest) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val d = source.client
        return d.getTopics(request)
    }
}
