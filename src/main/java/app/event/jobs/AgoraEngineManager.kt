package app.event.jobs

import android.content.Context
import app.golive.LiveRoomFragment
import app.prefs.SharedPrefsStore
import com.ss.avframework.live.VeLivePusher
import com.ss.videoarch.liveplayer.VideoLiveManager
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Creates and releases the live engines: the VeLive pusher of the go-live screen and the Agora RTC
 * engine that the host screen and the multi-guest room share. Releases run on [scope], so they
 * finish even after the screen that asked for them is gone.
 */
object AgoraEngineManager {

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mutex = Mutex()

    private var engine: RtcEngine? = null

    /** A new VeLive pusher for [context], built from the pusher configuration. */
    suspend fun createEngine(context: Context): VeLivePusher = withContext(Dispatchers.Main) {
        (LivePusherConfigCoroutine(context, null) as suspend CoroutineScope.() -> VeLivePusher)(this)
    }

    /**
     * The RTC engine, created once with the app id of the Agora remote config (saved under
     * KEY_AGORA_CONFIG) and [handler]; later calls get the same engine until [destroyEngine].
     */
    suspend fun initEngine(context: Context, handler: IRtcEngineEventHandler): RtcEngine = mutex.withLock {
        engine ?: withContext(Dispatchers.IO) {
            val config = SharedPrefsStore.getString("KEY_AGORA_CONFIG")
            val appId = if (config.isEmpty()) "" else JSONObject(config).optString("AGORA_APP_ID")
            (RtcEngineCreateCoroutine(context, appId, handler, null) as suspend CoroutineScope.() -> RtcEngine)(this)
        }.also { engine = it }
    }

    /** Gives the multi-guest room its RTC engine; the room joins its channel once it has one. */
    suspend fun initAgora(context: Context, eventHandler: IRtcEngineEventHandler, fragment: LiveRoomFragment) {
        fragment.rtcEngine = initEngine(context, eventHandler)
    }

    /** Gives the multi-guest room of a live stream its VeLive pusher. */
    suspend fun initAgoraPlayer(context: Context, fragment: LiveRoomFragment) {
        fragment.livePusher = createEngine(context)
    }

    /** Stops and releases [pusher] and [manager] on [scope]. */
    fun releaseLive(pusher: VeLivePusher?, manager: VideoLiveManager?) {
        scope.launch { pusher.liveDestroy(manager) }
    }

    /** Destroys the RTC engine; the next [initEngine] creates a new one. */
    fun destroyEngine() {
        scope.launch {
            mutex.withLock {
                if (engine != null) {
                    engine = null
                    RtcEngine.destroy()
                }
            }
        }
    }
}

/** Stops and releases this pusher and [manager], either of which may be null. */
internal suspend fun VeLivePusher?.liveDestroy(manager: VideoLiveManager?) {
    val pusher = this
    withContext(Dispatchers.Main) {
        (LiveDestroyCoroutine(pusher, manager, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
