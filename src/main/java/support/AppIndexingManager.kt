package support

import com.facebook.appevents.codeless.ViewIndexer
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * State of the app-indexing session check that ActionRunnable kind 4 runs (the SDK keeps its own
 * copy private): the device session id sent with the request, whether the server enabled
 * indexing, and the indexer to schedule when it did.
 */
object AppIndexingManager {
    @get:JvmName("deviceSessionIdOf") private val deviceSessionId: String by lazy { UUID.randomUUID().toString() }

    /** One id per process, the same for every request. */
    @JvmStatic
    fun getDeviceSessionId(): String = deviceSessionId

    @JvmField
    val isAppIndexingEnabled = AtomicBoolean(false)

    /** The indexing session in progress; cleared when the server turns indexing off. */
    @JvmField
    var currentSession: String? = null

    /** The view indexer of the current screen, scheduled once indexing is on. */
    @JvmField
    var eventsFileManager: ViewIndexer? = null

    /** Set while a session check is out; the check clears it when it succeeds. */
    @JvmField
    @Volatile
    var isRequestPending = false
}
