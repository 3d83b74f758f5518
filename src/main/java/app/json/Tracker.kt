package app.json

import org.koin.core.context.GlobalContext
import component.KoinScopeHolder
import kotlinx.coroutines.runBlocking
import http.ApiConfig
import http.ApiEndpoint
import http.CacheInterceptor
import http.Route
import injection.DependencyLookup
import koin.KoinScope
import kotlinx.coroutines.sync.Mutex
import sync.newMutex
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.ConcurrentHashMap

class Tracker(val tokenStore: SyncListener?) : CacheInterceptor, KoinScopeHolder {

    val accessTokenLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 10))

    val refreshTokenLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 11))

    var isRefreshing = false
    var attemptCount = 0
    val scope: Mutex = newMutex()
    val retryCounts = ConcurrentHashMap<String, Int>()

    override fun authenticate(route: Route?, response: ApiConfig): ApiEndpoint? {
        val maxRetries = 2
        val url = response.request.url.url
        // Counts are kept per URL; with maxRetries 2 the third challenge for a URL returns null
        // and clears the count.
        val attempt = retryCounts.getOrDefault(url, 0) + 1
        if (attempt > maxRetries) {
            retryCounts.remove(url)
            return null
        }
        retryCounts[url] = attempt

        val newRequest = Ref.ObjectRef<ApiEndpoint>()

        // On a 401 the refresh runs blocking on this thread and may set a rebuilt request; other
        // codes only sync the token store.
        if (response.code == 401) {  // 401 Unauthorized
            attemptCount = attemptCount
            runBlocking(EmptyCoroutineContext) {
                TokenRefreshContinuation(this@Tracker, newRequest, response)(this)
            }
        } else {
            runBlocking(EmptyCoroutineContext) {
                (tokenStore as TokenRepository?)?.sync()
            }
        }

        // Stays null when no refresh request was produced, which makes the client give up on the
        // retry.
        return newRequest.element
    }

    override fun getKoin(): KoinScope = GlobalContext.get()

}
