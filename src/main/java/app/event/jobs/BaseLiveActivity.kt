/*
 * Base activity for the live broadcasting screen. onCreate sets up the window, players, access
 * buttons, participant list and click handlers, then starts the Agora RTC engine and the VeLive
 * pusher in the background. Code that needs either one suspends in awaitEngineInit or
 * awaitPusherInit; these start initialisation if needed and wait on a CompletableDeferred that the
 * init path completes. pushVideoFrame sends each rendered texture to Agora while VeLive is off or
 * paused, and to the VeLive pusher otherwise. The class casts itself to NewGoLiveActivity for
 * view-model access, so it only works as that subclass.
 */
package app.event.jobs

import app.adapter2.BankListAdapter
import analytics.CustomData
import analytics.CustomerData
import analytics.PlayerData
import analytics.VideoData
import analytics.ViewerData
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Point
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.EGL14
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.edit
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.liveprice.CampaignCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.google.android.play.core.splitcompat.SplitCompat
import com.ss.avframework.live.VeLivePusher
import com.ss.avframework.live.VeLivePusherDef
import com.ss.avframework.live.VeLiveVideoFrame
import com.ss.videoarch.liveplayer.VeLivePlayer
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.service.MediaProjectFgService
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.commoncomponents.button.TeviButton
import app.core3.FragmentRef
import bindings.NewGoLiveBinding
import app.ui.helpers.ImageLoadListener
import app.ui.helpers.ImageUrlProvider
import app.ui.helpers.formatNumberString
import app.ui.helpers.toBooleanOrFalse
import io.agora.base.VideoFrame
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.AgoraVideoFrame
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import app.live.GoLiveClickListener
import app.live.LiveStatusUpdater
import app.live.LiveViewClickListener
import app.live.ShowDialogIfNotEmptyCoroutine
import app.live.ButtonClickListener
import app.media.AppLogger
import app.player.LiveStreamPlayer
import app.player.PostVideoPlayer
import app.prefs.SharedPrefsStore
import app.remote.calls.TokenRepository
import org.koin.android.ext.android.get
import app.callbacks.ViewHelpers
import app.callbacks.setButtonColoredSubstring

abstract class BaseLiveActivity : BaseActivity(), SensorEventListener {

    /**
     * Completed by requestEngineInit, either at once when the engine already exists or when
     * background init finishes, and completed exceptionally when init throws. The private setter
     * lets requestEngineInit swap in a fresh deferred after cancellation, so later waiters are not
     * failed at once by the old one.
     */
    protected var engineInitChannel: CompletableDeferred<Unit> = CompletableDeferred()
        private set
    /**
     * Built on first access and bound to the main looper, so anything posted to it runs on the UI
     * thread.
     */
    protected val engineLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Keys are integer error codes and values are readable text. Read through getErrorMessage,
     * which supplies the text for codes not listed here.
     */
    val errorMessages = mapOf(
        0 to "No error.",
        1 to "General error with no classified reason. Try calling the method again.",
        2 to "Invalid parameter. Check channel name or other inputs.",
        3 to "SDK is not ready. Reinitialize or check your logic.",
        4 to "Request is not supported. Check encryption mode or SDK configuration.",
        5 to "Request is refused. Check initialization or channel name.",
        6 to "Buffer size too small to store returned data.",
        7 to "SDK not initialized. Initialize RtcEngine before calling methods.",
        8 to "Invalid state. Ensure the RtcEngine is properly initialized.",
        9 to "Permission denied. Check audio/video device permissions.",
        10 to "Timeout occurred. The SDK took too long to return the result.",
        17 to "Join channel request rejected. The user is already in the channel.",
        18 to "Leave channel request rejected. User is not in the channel.",
        19 to "Resources already in use.",
        20 to "Request abandoned by SDK. Too many requests sent.",
        21 to "Failed to initialize due to specific firewall settings on Windows.",
        22 to "Resource allocation failed. System resources may be insufficient.",
        101 to "Invalid App ID. Rejoin the channel with a valid App ID.",
        102 to "Invalid channel name. Check data type and rejoin.",
        103 to "Failed to get server resources in the specified region.",
        109 to "Token expired. Apply for a new token and call renewToken.",
        110 to "Invalid token. Ensure correct App Certificate or UID.",
        111 to "Network connection interrupted. Server unreachable for 4+ seconds.",
        112 to "Network connection lost. Reconnection failed after 10 seconds.",
        113 to "User not in channel when calling sendStreamMessage.",
        114 to "Data size exceeds 1 KB.",
        115 to "Data bitrate exceeds 6 KB/s.",
        116 to "Too many data streams created. Limit to 5 streams.",
        117 to "Data stream transmission timeout.",
        119 to "Switching roles failed. Try rejoining the channel.",
        120 to "Media stream decryption failed. Check encryption keys or mode.",
        121 to "Invalid user ID.",
        122 to "Data stream decryption failed. Check password or encryption.",
        123 to "User is banned from the server.",
        130 to "Encrypted streams not allowed to publish to CDN.",
        134 to "Invalid user account. Check parameters.",
        1001 to "SDK failed to load the media engine.",
        1005 to "Audio device in use by another app.",
        1008 to "Error initializing playback device. Check device usage.",
        1009 to "Error starting playback device.",
        1010 to "Error stopping playback device.",
        1011 to "Error initializing recording device.",
        1012 to "Error starting recording device.",
        1013 to "Error stopping recording device.",
        1501 to "Camera permission denied. Check permissions."
    )

    /**
     * Picks one of two outputs per frame and never both. Any exception inside, including a failed
     * cast or a push error, drops that single frame silently and leaves the next frame unaffected.
     */
    open fun pushVideoFrame(textureID: Int, width: Int, height: Int) {
        try {
            val isPushActive = (this as NewGoLiveActivity).getViewModel().isPushLive
            val isLandscape = (this as NewGoLiveActivity).getViewModel().isLandscape.value.toBooleanOrFalse()

            // Agora is used when VeLive is disabled or pushing is paused. Example:
            // veLiveEnabled=true with pushPaused=false goes to VeLive; veLiveEnabled=true with
            // pushPaused=true goes to Agora.
            if (!veLiveEnabled || pushPaused) {
                // Push through the Agora engine
                val videoFrame = AgoraVideoFrame().apply {
                    format = 10
                    this.textureID = textureID
                    timeStamp = System.currentTimeMillis()
                    // The stride equals the width, so the texture is treated as tightly packed
                    // with no row padding.
                    stride = width
                    this.height = height
                    syncMode = true
                    rotation = 0
                    // These steps build a vertical flip about the texture centre: shift by -0.5,
                    // mirror y, shift back by +0.5, which maps y to 1-y. Example: a coordinate at
                    // y=0.25 ends up at 0.75, and y=0 ends up at 1.
                    val transform = FloatArray(16)
                    android.opengl.Matrix.setIdentityM(transform, 0)
                    android.opengl.Matrix.translateM(transform, 0, 0.5f, 0.5f, 0f)
                    android.opengl.Matrix.scaleM(transform, 0, 1f, -1f, 1f)
                    android.opengl.Matrix.translateM(transform, 0, -0.5f, -0.5f, 0f)
                    this.transform = transform

                    // The context is read from the calling thread, so this must run on the GL
                    // thread that owns textureID. A throw here falls back to null instead of
                    // losing the frame.
                    eglContext14 = try {
                        EGL14.eglGetCurrentContext()
                    } catch (e: Exception) {
                        Log.w("BaseLiveActivity", "Failed to get EGL context: ${e.message}")
                        null
                    }

                    // No alpha stitch mode is set: the served Agora SDK (4.2.6, the only one Maven
                    // Central holds) has none and never stitches, which is ALPHA_NO_STITCH.
                }

                // When rtcEngine is still null, for example before awaitEngineInit has finished,
                // the frame is skipped without error.
                rtcEngine?.pushExternalVideoFrame(videoFrame)
            } else {
                // Push through the VeLive pusher
                val presentationTimeNs = System.currentTimeMillis() * 1000L // microseconds
                // Identity matrix: unlike the Agora path, no flip is applied here; orientation is
                // handled only by the rotation set below.
                val transformMatrix = Matrix()

                val veLiveFrame = VeLiveVideoFrame(width, height, presentationTimeNs, textureID,false, transformMatrix)

                // Landscape frames are tagged 90 degrees and portrait frames 270 degrees.
                if (isLandscape) {
                    veLiveFrame.setRotation(VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation90)
                } else {
                    veLiveFrame.setRotation(VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation270)
                }

                livePusher?.let { pusher ->
                    synchronized(pusher) {
                        // A frame is pushed only if the pusher accepts its dimensions and texture
                        // and the view model reports active pushing. Otherwise it is dropped.
                        if (veLiveFrame.checkFrameLegal() && (this as NewGoLiveActivity).getViewModel().isPushing.value.toBooleanOrFalse()) {
                            pusher.pushExternalVideoFrame(veLiveFrame)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A frame that fails to push is dropped
        }
    }

    /**
     * Set only from within the module; a non-null value makes requestPusherInit complete its
     * deferred straight away.
     */
    var livePusher: VeLivePusher? = null
        internal set
    /**
     * A val, unlike engineInitChannel, so it is never replaced. Once completed, every later
     * awaitPusherInit returns at once.
     */
    val pusherInitChannel: CompletableDeferred<Unit> = CompletableDeferred()
    var livePlayer: VeLivePlayer? = null
    var rtcEngine: RtcEngine? = null

    protected var rtcEventHandler: IRtcEngineEventHandler? = null
    /**
     * Volatile so the flag set on one thread is seen by init requests and awaits on other threads;
     * together with the null checks it prevents starting the same init twice.
     */
    @Volatile
    var pusherRequested = false
    @Volatile
    var engineRequested = false

    /**
     * Sensor events and accuracy changes are ignored at this level; both methods stay open for
     * subclasses to override.
     */
    override fun onSensorChanged(event: SensorEvent?) {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Unknown codes get a generated message. Example: code 999 returns "Unknown error occurred
     * with code: 999."
     */
    fun getErrorMessage(errorCode: Int): String {
        return errorMessages[errorCode] ?: "Unknown error occurred with code: $errorCode."
    }

    /**
     * Suspends until the engine is ready, starting initialisation first if nobody has asked for it
     * yet. If no one ever completes the deferred this call suspends for good; a cancelled or
     * failed deferred throws its error to the caller.
     */
    suspend fun awaitEngineInit() {
        // Init is started only when there is no engine and no request is already running, so
        // repeated awaits do not launch duplicate inits.
        if (rtcEngine == null && !engineRequested) {
            requestEngineInit()
        }

        engineInitChannel.await()
    }

    /**
     * Any failure or cancellation of the deferred is swallowed, so this returns normally even if
     * init failed. Callers must check livePusher for null afterwards instead of relying on an
     * exception.
     */
    suspend fun awaitPusherInit() {
        if (livePusher == null && !pusherRequested) {
            requestPusherInit()
        }
        try {
            pusherInitChannel.await()
        } catch (e: Throwable) {
            // Failures while waiting are ignored
        }
    }

    //Analytics
    var analyticsTracker: LiveStreamPlayer? = null
    /**
     * The default is replaced in onCreate by a stored preference, which also gates the release in
     * onDestroy.
     */
    var isAnalyticsEnabled = true
    var eventReporter: PostVideoPlayer? = null

    /**
     * Creates the tracker only once: it requires analytics on, no existing tracker and a non-null
     * event. The tracker is given player, video, viewer and custom data groups, and then the
     * screen size.
     */
    fun initAnalytics(eventModel: EventModel?, playbackModel: PlaybackModel?) {
        if (isAnalyticsEnabled && analyticsTracker == null && eventModel != null) {
            val identity = PlayerData()
            identity.put("ake", "YOUR_ANALYTICS_ENV_KEY")
            val mainActivity = (this as NewGoLiveActivity)
            mainActivity.getViewModel().currentUserId?.let { identity.put("uusid", it.toString()) }
            val userId = mainActivity.get<TokenRepository>().isLoggedIn
            // isLoggedIn is a Boolean despite the variable name; true is reported as "identified"
            // and false as "anonymous".
            identity.put("ypyid", if (userId) "identified" else "anonymous")
            identity.put("pnm", "Event Player")
            val eventParams = VideoData()
            eventModel.title?.let { eventParams.put("vtt", it) }
            eventModel.code?.let { eventParams.put("vid", it) }
            eventParams.put("visli", "true")
            eventParams.put("vsmty", "live")
            // An empty string is sent when there is no playback model or it has no CDN value.
            eventParams.put("vdn", playbackModel?.playbackCdn ?: "")
            val mvrParams = ViewerData()
            mvrParams.put("mvrdvnm", "Tevi Android")
            val cspp = CustomData()
            cspp.put("c1", "v3.36.5 (508)")
            val params = CustomerData(identity, eventParams, mvrParams, cspp)
            analyticsTracker = LiveStreamPlayer(mainActivity, params)
            val size = Point()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                windowManager.defaultDisplay.getSize(size)
            } else {
                mainActivity.display.getSize(size)
            }
            windowManager.defaultDisplay.getSize(size)
            // The tracker receives the size most recently written into the Point, in pixels.
            analyticsTracker?.let { tracker -> tracker.setScreenSize(size.x, size.y) }
        }
    }

    /**
     * Idempotent. An existing engine releases waiters at once, and a request already in flight is
     * left alone. Otherwise the engine is built on the lifecycle coroutine scope, which ends when
     * the activity is destroyed.
     */
    fun requestEngineInit() {
        // Engine already exists: release the waiters right away
        if (rtcEngine != null) {
            engineInitChannel.complete(Unit)
            return
        }
        if (engineRequested) return
        engineRequested = true
        // A cancelled deferred would fail every new waiter at once, so it is replaced before a new
        // attempt starts.
        if (engineInitChannel.isCancelled) engineInitChannel = CompletableDeferred()
        val handler = AgoraEventHandler(this)
        lifecycle.coroutineScope.launch {
            // As for the pusher: a failure clears the request flag and goes to the waiters.
            try {
                rtcEngine = AgoraEngineManager.initEngine(applicationContext, handler)
                engineInitChannel.complete(Unit)
            } catch (t: Throwable) {
                // Clearing the flag lets a later requestEngineInit or awaitEngineInit try again.
                // The error is then handed to the current waiters.
                engineRequested = false
                engineInitChannel.completeExceptionally(t)
            }
        }
    }

    /**
     * Follows the same guard order as requestEngineInit. This method does not complete
     * pusherInitChannel on the launch path; liveByteplusInit with the observer is called for that
     * part.
     */
    fun requestPusherInit() {
        // Pusher already exists: release the waiters right away
        if (livePusher != null) {
            pusherInitChannel.complete(Unit)
            return
        }
        if (pusherRequested) return
        pusherRequested = true
        val observer = PusherStatusObserver(this)
        lifecycle.coroutineScope.launch {
            liveByteplusInit(observer)
        }
    }

    /**
     * Open so subclasses can add steps; the base version only initialises the view model.
     */
    open fun startSession() {
        (this as NewGoLiveActivity).getViewModel().initialize()
    }

    /**
     * Only computes recordingPath and creates the folder; the mp4 file itself is not created here.
     * The name uses whole seconds. Example: 1 700 000 000 123 ms gives "Tevi_1700000000.mp4", so
     * two calls within one second yield the same path.
     */
    protected fun createRecordingFile() {
        val recordingDir: File
        // On API 30 and up the folder sits under the public Movies directory; below that it sits
        // at the root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            recordingDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "/Tevi"
            )
        } else {
            val externalFilesDir = Environment.getExternalStorageDirectory()
            recordingDir = File(externalFilesDir, "Tevi")
        }
        if (!recordingDir.exists()) {
            recordingDir.mkdirs()
        }
        val recordingFileName =
            "Tevi_" + System.currentTimeMillis() / 1000 + ".mp4"
        val file = File(recordingDir, recordingFileName)
        recordingPath = file.absolutePath
    }

    /**
     * Null until createRecordingFile has run.
     */
    protected var recordingPath: String? = null

    /**
     * updateMediaOptions builds its own local options and does not write this field.
     */
    var media: ChannelMediaOptions = ChannelMediaOptions()

    /**
     * Together with pushPaused this selects the output route in pushVideoFrame.
     */
    protected var veLiveEnabled: Boolean = false

    protected var pushPaused: Boolean = false
    protected var videoEffectOn: Boolean = false
    protected var isReady: Boolean = false
    protected var isSensorRegistered = false
    protected var isOrientationLocked = false
    var isCameraOn = false
    var isMuted = false
    protected var mediaProjectIntent: Intent? = null
    protected var sensorManager: SensorManager? = null

    /**
     * Installing SplitCompat here makes code and resources from dynamically delivered modules
     * available to this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        SplitCompat.installActivity(this)
    }

    /**
     * screenMode=true publishes screen video and screen audio without the camera; false publishes
     * the camera only. The microphone is published in both modes. Nothing happens while rtcEngine
     * is null.
     */
    protected open fun updateMediaOptions(screenMode: Boolean) {
        val media = ChannelMediaOptions().apply {
            publishCameraTrack = !screenMode
            publishMicrophoneTrack = true
            publishScreenCaptureVideo = screenMode
            publishScreenCaptureAudio = screenMode
        }
        rtcEngine?.updateChannelMediaOptions(media)
    }

    companion object {
        /**
         * Matches the 0 key in errorMessages.
         */
        const val NO_ERROR = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before anything can call initAnalytics or onDestroy, both of which depend on it.
        isAnalyticsEnabled = SharedPrefsStore.isMuxEnabled()

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val activity = this as NewGoLiveActivity
        activity.getViewModel().channelName = activity.getString(R.string.str_channel)
        // The cast needs the stored value to be a non-null Boolean. A stored true turns swiping
        // off.
        activity.getViewModel().swipeEnabled = !(SharedPrefsStore.get<Boolean>("KEY_DISABLE_FLING") as Boolean)
        activity.orientation = activity.resources.configuration.orientation
        // Landscape goes fullscreen and hides the navigation bar; portrait clears fullscreen and
        // shows it again. Each uses the insets controller on API 30 and up and system UI flags
        // below that.
        if (activity.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            val window = activity.window

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.navigationBars())
            } else {
                @Suppress("DEPRECATION")
                val decorView = window.decorView
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            // Show the status bar in portrait mode (removing the fullscreen flags)
            val window = activity.window
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.show(WindowInsets.Type.navigationBars())
            } else {
                @Suppress("DEPRECATION")
                val decorView = window.decorView
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = decorView.systemUiVisibility and (
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_IMMERSIVE or
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        ).inv()
            }
        }

        // Each extra is null when it is absent; isFromMinimize falls back to false.
        activity.eventModel = activity.intent.extras?.getParcelable("KEY_EVENT_MODEL")
        activity.lastPlayback = activity.intent.extras?.getParcelable("KEY_PLAYBACK_MODEL")
        activity.secondaryPlayback = activity.intent.extras?.getParcelable("KEY_PLAYBACK_PREVIEW_MODEL")
        activity.isFromMinimize =
            activity.intent.extras?.getBoolean("KEY_FROM_MINIMIZE", false).toBooleanOrFalse()

        // In OBS mode the in-app players are not set up; that mode plays HLS further down instead.
        if (activity.getViewModel().createMode != "TYPE_OBS") {
            activity.getViewModel()
                .setupAndInitializePlayers(
                    activity.orientation,
                    activity.resources,
                    SharedPrefsStore.get<String>("key_channel_name") as String,
                    activity.eventModel,
                    activity.lastPlayback,
                    activity.secondaryPlayback,
                    activity.isFromMinimize
                )
        }

        // The access buttons are set up only when a preview playback was passed in with a non-null
        // event.
        if (activity.secondaryPlayback != null) {
            val event = activity.eventModel
            if (event != null) {
                // The first matching check wins, so an event that passes isPaidAndMemberEvent gets
                // 2 even if isPaidEvent is also true. Anything else gets 3.
                val accessType = when {
                    event.isPaidAndMemberEvent() -> 2
                    event.isPaidEvent() -> 1
                    else -> 3
                }
                (activity.binding as NewGoLiveBinding?)?.let { eb ->
                    val purchase: View? = eb.purchaseView
                    val watchNow: TeviButton? = eb.watchNowButton
                    val memberWatch: TeviButton? = eb.memberWatchButton
                    // Paid-only: hides the purchase view and the member row and shows watch-now
                    // with the formatted price coloured inside its label.
                    if (accessType == 1) {
                        purchase?.visibility = View.GONE
                        watchNow?.visibility = View.VISIBLE
                        (activity.binding as NewGoLiveBinding?)?.let { bin ->
                            (bin.memberDivider)?.visibility = View.GONE
                            (bin.memberWatchButton)?.visibility = View.GONE
                        }
                        if (watchNow != null) {
                            watchNow.setButtonColoredSubstring(
                                activity.getString(
                                    R.string.str_watch_now,
                                    event.price.formatNumberString()
                                ),
                                event.price.formatNumberString(),
                                R.color.color_ECAD14
                            )
                        }
                    } else if (accessType == 2) {
                        activity.updateFreeVipState(event.openFreeTeviVip())
                        (eb.memberDivider)?.visibility = View.VISIBLE
                        memberWatch?.visibility = View.VISIBLE
                        val price = event.price.formatNumberString()
                        if (memberWatch != null) {
                            memberWatch.setButtonColoredSubstring(
                                activity.getString(R.string.str_watch_now, price),
                                price,
                                R.color.color_2A61F2
                            )
                        }
                    } else if (accessType == 3) {
                        activity.updateFreeVipState(event.openFreeTeviVip())
                        (activity.binding as NewGoLiveBinding?)?.let { bin ->
                            (bin.memberDivider)?.visibility = View.GONE
                            (bin.memberWatchButton)?.visibility = View.GONE
                        }
                    }
                    // Listeners are attached whatever the access type; buttons hidden above simply
                    // cannot be tapped.
                    memberWatch?.setOnClickListener(ButtonClickListener(eb, 1))
                    watchNow?.setOnClickListener(LiveViewClickListener(2, activity, eb))
                    purchase?.setOnClickListener(GoLiveClickListener(activity, 7))
                    // Keeps the status views in step with isEpisodeMode for as long as the
                    // activity lifecycle allows collection.
                    com.bumptech.glide.LifecycleHelpers.collectFlow(
                        activity,
                        activity.getViewModel().isEpisodeMode,
                        LiveStatusUpdater(activity, eb, null)
                    )
                }
            }
        }

        // The adapter is stored on the activity so later seat changes can reach it. The list
        // scrolls horizontally.
        activity.participantAdapter = BankListAdapter(FragmentRef(activity, 11), activity.seatList, 0)
        (activity.binding as NewGoLiveBinding?)?.let { eb ->
            eb.participantList?.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                // Fixed size lets item changes skip relayout of the list itself.
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
                adapter = activity.participantAdapter
            }
        }
        com.bumptech.glide.LifecycleHelpers.collectFlow(
            activity,
            activity.sharedViewModel.favoriteState,
            ShowDialogIfNotEmptyCoroutine(activity, null)
        )
        // Unknown modes match no branch. Visitors in resume and watch modes do not start
        // observing.
        when (activity.getViewModel().createMode) {
            "TYPE_OBS" -> {
                activity.onResultReceived(Unit, "OBS_LIVE_STARTED")
                val value = activity.getViewModel().obsPlayback.value
                // OBS playback starts only when the view model already holds an HLS source;
                // otherwise the OBS view stays as it was.
                if (value != null) {
                    (activity.binding as NewGoLiveBinding?)?.obsView?.visibility = View.VISIBLE
                    activity.playHls(value)
                    activity.getViewModel().loadObsStatus()
                }
            }
            "TYPE_CREATE_LIVE" -> {
                // Only the create mode checks for space before observing begins.
                activity.sharedViewModel.checkSpaceAvailable(CampaignCallbacks(3))
                activity.startObserving()
            }
            "TYPE_RESUME_LIVE" -> {
                if (!activity.getViewModel().isVisitor) activity.startObserving()
            }
            "TYPE_WATCH_LIVE" -> {
                if (!activity.getViewModel().isVisitor) activity.startObserving()
            }
        }

        (activity.binding as NewGoLiveBinding?)?.let { eb ->
            eb.recordButton?.setOnClickListener(GoLiveClickListener(activity, 4))
            eb.endLiveButton?.setOnClickListener(GoLiveClickListener(activity, 5))
            eb.episodeButton?.setOnClickListener(GoLiveClickListener(activity, 6))
        }

        // Both inits start after the UI is wired. They are idempotent, so an earlier
        // awaitEngineInit or awaitPusherInit call does not cause a second init.
        activity.requestEngineInit()
        activity.requestPusherInit()

        (activity.binding as NewGoLiveBinding?)?.let { eb ->
            eb.channelImage?.let { liveChannelImage ->
                val url = activity.getViewModel().channelAvatarFlow.value
                // The full image URL is the provider's base URL followed by the avatar value from
                // the flow.
                val baseUrl = ImageUrlProvider.INSTANCE.getImageBaseUrl(liveChannelImage.context)
                try {
                    // submit() loads the bitmap into the listener rather than straight into a
                    // view; any synchronous setup error is printed and ignored.
                    Glide.with(liveChannelImage.context)
                        .asBitmap()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .load(baseUrl + url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .listener(ImageLoadListener(liveChannelImage, 1) as com.bumptech.glide.request.RequestListener<android.graphics.Bitmap>)
                        .submit()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Only a creator starting a new live gets the brightness boost and the creator flag.
        if (activity.getViewModel().createMode == "TYPE_CREATE_LIVE") {
            try {
                val layoutParams = activity.window?.attributes
                // The system value is clamped to 0..255 and scaled to 0..1; a failed read gives
                // -1, which always falls below the threshold. Example: 76 gives about 0.298, so
                // the window is raised to 0.45; 200 gives about 0.784 and stays unchanged.
                val brightness = try {
                    Settings.System.getInt(
                        activity.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS
                    ).coerceIn(0, 255) / 255f
                } catch (e: Exception) {
                    -1f
                }
                val brightnesWantedValue = 0.45f
                if (brightness < brightnesWantedValue) {
                    layoutParams?.screenBrightness = brightnesWantedValue
                    // Window attributes must be assigned back for the new brightness to take
                    // effect; it applies only to this window, not to the system setting.
                    activity.window?.let { windowInstance ->
                        windowInstance.attributes = layoutParams
                    }
                }
            } catch (e: Exception) {
            }
            try {
                // A failed write is logged and printed, and onCreate carries on.
                SharedPrefsStore.getPrefs().edit { putBoolean("KEY_IS_CREATOR", true) }
            } catch (e: Exception) {
                AppLogger.error("SharedPrefsHelper", "put", e)
                e.printStackTrace()
            }
        }
        // The intent is only built here, carrying the channel name and thumbnail, each an empty
        // string when missing; starting the service happens elsewhere.
        mediaProjectIntent = Intent(this, MediaProjectFgService::class.java).apply {
            putExtra(
                "channel_name",
                activity.getViewModel().currentEvent?.channel?.name ?: ""
            )
            putExtra(
                "channel_thumb",
                activity.getViewModel().currentEvent?.channel?.images?.thumb ?: ""
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only when analytics was enabled, which matches the gate that created the
        // tracker.
        if (isAnalyticsEnabled) analyticsTracker?.release()
    }
}
