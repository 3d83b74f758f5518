/*
 * Answers authentication challenges for an HTTP client, with retries limited per URL. On a 401 it
 * blocks the calling thread while a TokenRefreshContinuation runs with this instance, the
 * challenged response and a holder it may fill with a request to retry. Any other code only
 * triggers a session refresh and returns no retry.
 */
package app.json

import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent as KoinScopeHolder
import kotlinx.coroutines.runBlocking
import okhttp3.Response as ApiConfig
import okhttp3.Request as ApiEndpoint
import okhttp3.Authenticator as CacheInterceptor
import okhttp3.Route
import org.koin.core.component.inject
import app.remote.calls.UserTask
import app.cache.UserDao2
import org.koin.core.Koin as KoinScope
import kotlinx.coroutines.sync.Mutex
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.ConcurrentHashMap

class Tracker(val tokenStore: SyncListener?) : CacheInterceptor, KoinScopeHolder {

    val userTaskLazy: Lazy<UserTask> = inject()

    val userDaoLazy: Lazy<UserDao2> = inject()

    var isRunning = false
    var pendingCount = 0
    val mutex: Mutex = Mutex()
    val retryCounts = ConcurrentHashMap<String, Int>()

    /**
     * Counts are keyed by URL and reset when the response is the first in its chain. With
     * maxRetries 2, attempts 1 and 2 go on to the refresh logic, and a third challenge returns
     * null and clears the count.
     */
    override fun authenticate(route: Route?, response: ApiConfig): ApiEndpoint? {
        val maxRetries = 2
        val url = response.request.url.toString()
        if (response.priorResponse == null) retryCounts.remove(url)
        val attempt = retryCounts.getOrDefault(url, 0) + 1
        if (attempt > maxRetries) {
            retryCounts.remove(url)
            return null
        }
        retryCounts[url] = attempt

        val newRequest = Ref.ObjectRef<ApiEndpoint?>()

        if (response.code == 401) {  // 401 Unauthorized
            pendingCount = pendingCount
            runBlocking(EmptyCoroutineContext) {
                TokenRefreshContinuation(this@Tracker, newRequest, response)(this)
            }
        } else {
            runBlocking(EmptyCoroutineContext) {
                (tokenStore as TokenRepository?)?.refreshSession {}
            }
        }

        // Null when no retry request was set, which tells the client to stop and return the
        // challenged response.
        return newRequest.element
    }

    override fun getKoin(): KoinScope = GlobalContext.get()

    fun tokenRepository(): TokenRepository? = tokenStore as TokenRepository?

}
