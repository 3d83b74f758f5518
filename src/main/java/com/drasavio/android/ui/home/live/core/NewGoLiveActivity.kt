/*
 * Runs the live-event screen for three roles (host, on-seat participant and viewer) by rebuilding
 * one seat container from seat lists and choosing a transport for each role. A host either mixes
 * all seats over the Agora engine or, when VeLive is enabled and exactly one seat publishes,
 * pushes a single RTMPS stream from the VeLive pusher. A viewer either pulls an FLV/HLS URL
 * through the VeLive player or ExoPlayer, or joins the Agora channel as audience. onDataChanged
 * and onResultReceived turn UI codes and LiveEvent names into sheets, permission requests and
 * stream changes, and the lifecycle methods pause the GL renderer, toggle engine media,
 * FLAG_SECURE and the socket. The flags isReady, previewStarted, isCameraOn and
 * isOrientationLocked are shared by every path and reset whenever the transport changes.
 */
package com.drasavio.android.ui.home.live.core

import android.Manifest
import androidx.core.os.bundleOf
import actions.BoundAction
import app.adapter2.BankListAdapter
import app.dialog3.MessageBottomDialog as AlertBottomSheet
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.navigation.fragment.NavHostFragment
import app.event.jobs.BaseLiveActivity
import base.LiveSession
import bindings.NewGoLiveBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import app.contest.ActionLambda
import callbacks.SocketAckHandler
import callbacks.SurfaceReadyAction
import app.camera.CameraTask
import com.google.gson.Gson
import com.ss.avframework.live.VeLivePusherDef
import com.ss.videoarch.liveplayer.VeLivePlayerConfiguration
import com.ss.videoarch.liveplayer.VeLivePlayerDef
import com.ss.videoarch.liveplayer.VideoLiveManager
import com.drasavio.android.R
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.service.AudioModeService
import com.drasavio.android.service.MediaProjectFgService
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity
import com.drasavio.android.ui.home.live.NoAvailableNowActivity
import com.drasavio.commoncomponents.model.SeatInfo
import com.drasavio.socket.model.GameInfo
import com.drasavio.socket.model.MessageDetailModel
import com.drasavio.socket.model.MessageUser
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.SocketMeetingInvitationModel
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import devices.DevicePerformance
import dialogfactory.ConfirmSheetFactory
import app.feed.SwitchAction as DialogAction
import dialogs.DialogResultAction
import app.config.EffectConfig
import effects.EffectBoardFragment
import effects.EffectItem
import app.effects.EffectManager
import ext.BannerText
import ext.DialogExt
import ext.PaidInteractionTask
import app.live.state
import factories.SheetFactory
import gifts.SendGiftSheet
import app.flow.SpotlightTabsFragment as GuestListSheet
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import app.device.DeviceInfo
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ScreenCaptureParameters
import kotlinx.coroutines.flow.MutableStateFlow
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.util.Arrays
import layout.LayoutCallback
import live.ActivityAction
import app.live.GoLiveToastRunnable as ActivityRunnable
import live.BackgroundRefreshTask
import app.live.ButtonClickListener as BindingClickListener
import app.live.GoLiveClickListener as ClickAction
import app.live.FloatViewAnimatorListener as CornerAnimatorListener
import live.EventCodeTask
import live.EventCollector
import app.live.EventResultHandler
import app.live.PlayerEventListener as HlsPlayerListener
import live.HostPlaybackTask
import live.HostResumeTask
import live.LiveEvent
import app.live.NewGoLivePlayerObserver as LivePlayerObserver
import app.live.LiveViewModel
import live.MediaToggleAction
import app.live.LiveViewClickListener as PanelClickListener
import live.PermissionGrantedAction
import live.RendererAction
import live.RendererBindingCallback
import live.RendererCallback
import app.live.GoLiveActivityPermissionListener as ResultCallback
import app.live.SeatUpdateTask as SeatAction
import live.SeatSurfaceAction
import live.SheetCallback
import app.live.LiveCollector as StateObserver
import app.live.LiveActionCallback as StoragePermissionAction
import live.SurfaceTextureAdapter
import app.live.ViewModelFactoryLambda as ViewModelFactoryProducer
import app.live.ViewModelStoreProvider as ViewModelStoreProducer
import live.ViewerPlaybackTask
import live.ViewerResumeTask
import app.ui.helpers.orFalse
import app.ui.helpers.orZero
import app.live.PermissionResultCallback as PermissionCallback
import permissions.PermissionRequest
import app.permission.ActivityPermissionHelper as PermissionUtils
import app.prefs.SharedPrefsStore
import app.receiver.EventReceiver as CommonEventReceiver
import app.effect.GlRendererHolder as CameraRenderer
import app.effect.EffectCleanupTask as RendererRunnable
import app.widget.DispatchRunnable as StartStreamRunnable
import app.live.create.EventTimerFragment
import app.adapter.ParticipantFragment as LayoutSelectBottomSheet
import app.adapter.InvitationDialogFragment as MeetingInvitationDialog
import app.live.ui.SeatInfoDialogFragment as SeatOptionsBottomSheet
import seat.ParticipantRole as SeatLayout
import androidx.core.content.ContextCompat
import app.channel2.SpaceEditViewModel as SharedLiveViewModel
import app.audio.AudioSettingsFragment as AudioModeBottomSheet
import androidx.fragment.app.DialogFragment
import sheets.StopStreamTask
import app.player.LazyViewModel as ActivityViewModelLazy
import tasks.DataFetchTask
import app.model3.TransitionType
import app.media.AppLogger as Logger
import app.callbacks.EmptyAnimationListener
import views.showText
import views.slideOut

/**
 * Extends BaseLiveActivity, which owns binding, rtcEngine, livePusher, livePlayer and the
 * readiness flags used here; the base class reaches this class through onDataChanged,
 * onResultReceived, getViewModel and getLayoutResId.
 */
class NewGoLiveActivity : BaseLiveActivity() {

    companion object {
        const val DEFAULT_TYPE = 0

        /** Intent the live services' notifications open: brings the running live screen back to the front. */
        @JvmStatic
        fun createChannelIntent(context: android.content.Context): Intent =
            Intent(context, NewGoLiveActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Resolved on first read through the store and factory producers; getViewModel returns this
     * same instance to the base class.
     */
    @get:JvmName("viewModelOf") val viewModel: LiveViewModel by ActivityViewModelLazy(
        LiveViewModel::class,
        ViewModelStoreProducer(this, 1),
        ViewModelFactoryProducer(this, this, 1)
    )

    val sharedViewModel: SharedLiveViewModel by ActivityViewModelLazy(
        SharedLiveViewModel::class,
        ViewModelStoreProducer(this, 2),
        ViewModelFactoryProducer(this, this, 2)
    )

    /**
     * Created by setupHostPreview around glView. renderViewer and onDestroy release it and set it
     * to null, and onPause/onResume pause and resume its GL surface. Its isBufferCallbackEnabled
     * flag is turned on for the Agora host path and off for the push path.
     */
    var renderer: CameraRenderer? = null
    /**
     * A single GL view reused for the local camera: setupHostPreview and renderParticipant create
     * it only when it is null and place it in the local user's seat, while renderViewer and
     * onDestroy drop it.
     */
    var glView: GLSurfaceView? = null
    /**
     * Output surface for the VeLive pull player in renderStreamSeat when there is no viewer
     * playback; it is created once and reused, and renderParticipant clears it when it tears that
     * player down.
     */
    var remoteSurfaceView: SurfaceView? = null
    /**
     * Output view for the ExoPlayer HLS player built in playHls; renderViewer and onDestroy clear
     * it.
     */
    var localTextureView: TextureView? = null
    /**
     * Blurred seat view used when viewer playback exists; it is replaced on each render, and
     * playback starts from its surface listener.
     */
    var hlsTextureView: TextureView? = null
    /**
     * Non-null means playHls has already built a player, so playHls returns early; renderViewer
     * and onDestroy release it and set it back to null.
     */
    var exoPlayer: ExoPlayer? = null
    /** The post's video player, which ReleasePlayerCoroutine releases (once its playback has ended) with the others. */
    var postVideoPlayer: app.player.PostVideoPlayer? = null
    /** Whether a video view is attached; ResetStateLambda clears it together with the views. */
    @JvmField var isVideoAttached = false
    /**
     * Set once the host preview's GL surface has been resumed. onResume resumes the renderer only
     * when this is true, and every switch to a viewer or pull path resets it.
     */
    var previewStarted = false
    /**
     * Compared with 1 in the orientation toggle and with 2 in applyEncoderConfig, where 2 selects
     * the fixed-landscape encoder.
     */
    var orientation = 0
    /**
     * Mirrors whether the side panel is open; while it is true, dispatchTouchEvent skips swipe
     * detection.
     */
    var panelShown = false
    /**
     * Reset on every ACTION_DOWN and set on an ACTION_UP whose horizontal travel stayed within
     * swipeThreshold.
     */
    var tapped = false
    /**
     * Swipe detection in dispatchTouchEvent runs only while this is true; watching, starting a
     * stream and stopping one all set it.
     */
    var isStreaming = false
    /**
     * Kept so that animateToCorner can cancel a corner animation that is still running before it
     * starts a new one.
     */
    var cornerAnimator: ViewPropertyAnimator? = null
    /**
     * Notified after action 28 updates an entry of seatList in place.
     */
    var participantAdapter: BankListAdapter? = null
    var eventModel: EventModel? = null
    var lastPlayback: PlaybackModel? = null
    var secondaryPlayback: PlaybackModel? = null
    var secondMode: Boolean = false
    /**
     * When true, onStop keeps the engine's audio on and onUserLeaveHint starts AudioModeService to
     * keep playing in the background.
     */
    var audioOnlyBackground: Boolean = false
    /**
     * Source of the name and thumbnail passed to AudioModeService; reloadSpace clears it.
     */
    var channelInfo: ChannelInformModel? = null
    /**
     * When true, dispatchTouchEvent passes every event straight to super without swipe detection.
     */
    var finishing: Boolean = false
    /**
     * Built once by showEffectBoard and kept, so later calls only show it again and update its
     * on/off state.
     */
    var effectBoard: EffectBoardFragment? = null
    /**
     * X position of the last ACTION_DOWN, used as the start of a swipe.
     */
    var touchStartX = 0f
    /**
     * Always true, so the create-live and resume-live launch types always start the camera preview
     * from setupNavigation.
     */
    val autoStartPreview: Boolean = true
    /**
     * animateToCorner cancels only the children of this scope, so it stays usable; onDestroy
     * cancels the whole scope.
     */
    val coroutineScope = MainScope()
    /**
     * Action 28 updates entries here in place by uid, and its size is sent to the layout selector
     * as the participant count.
     */
    val seatList: ArrayList<SeatInfo> = ArrayList()
    var sourceKey: String = ""
    /** Whether the screen was reopened from its minimized player (KEY_FROM_MINIMIZE). */
    var isFromMinimize: Boolean = false
    /**
     * Registered for "COMMOM_EVENT_FILTER" in onResume and unregistered in onPause, so it receives
     * broadcasts only while the screen is resumed.
     */
    val commonReceiver = CommonEventReceiver(this, 3)
    /**
     * Both launchers are registered in field initialisers because the Activity Result API needs
     * registration before the activity starts. This one asks for a single permission; action 45
     * launches it for WRITE_EXTERNAL_STORAGE.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this, 2) as ActivityResultCallback<Boolean>)
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(this, 3) as ActivityResultCallback<Map<String, Boolean>>)
    /**
     * Minimum horizontal travel, in pixels, between ACTION_DOWN and ACTION_UP for a swipe to
     * count.
     */
    val swipeThreshold = 100f
    /** A screen capture is starting: pausing and resuming leave the renderer and the engine alone. */
    var pendingStart = false
    /** The host mixes its seats over Agora rather than pushing one stream. */
    var agoraHostMode = false
    /** What the screen share captures, set before each start. */
    val screenCaptureParameters = MutableStateFlow(ScreenCaptureParameters())

    /**
     * Chooses the host transport. If VeLive is disabled or the publisher count is not exactly 1,
     * every seat is mixed over Agora; otherwise the VeLive pusher sends one RTMPS stream. For
     * example, two publishing seats always use Agora, while one publishing seat with veLiveEnabled
     * uses the push path.
     */
    suspend fun renderHost(seats: ArrayList<SeatInfo>) {
        // A publisherId of 0 counts as a seat with no publisher.
        val publisherCount = seats.count { it.publisherId != 0L }
        if (!veLiveEnabled || publisherCount != 1) {
            try {
                awaitEngineInit()
                renderer?.isBufferCallbackEnabled = true
                val bd = binding as NewGoLiveBinding? ?: return
                val container = bd.seatContainer
                // The pusher is stopped and isPushing is cleared before switching to Agora, so a
                // later switch back to the push path starts the push again.
                livePusher?.stopAudioCapture()
                livePusher?.stopPush()
                viewModel.isPushing.value = false
                agoraHostMode = true
                // Each path first removes the other path's special seat view (HLS here, Agora in
                // the push branch) and then resets the container's seat list; a null spotlightId
                // becomes -1.
                container.removeHlsSeat()
                container.setSeats(seats, viewModel.spotlightId ?: -1L)
                // True when any seat has uid 1; it is passed on to updateLocalMedia for the host's
                // seat.
                val hasPinnedSeat = seats.firstOrNull { it.uid == 1L } != null
                seats.forEachIndexed { index, seat ->
                    seat.isOnLyView = (
                        viewModel.layoutFormat.state.value == "L1" || viewModel.layoutFormat.state.value == "P1"
                    )
                    // Empty seats are marked as coming from the host and get placeholder views at
                    // their index.
                    if (seat.isEmpty) {
                        seat.fromHost = true
                        container.addSeatViewAt(index, seat)
                    } else if (seat.isHost) {
                        if (container.refreshSeatIfPresent(seat)) {
                            viewModel.updateLocalMedia(seat.video, seat.audio, seat.hand, hasPinnedSeat)
                            seat.isEmpty = false
                            seat.isPreview = false
                            container.updateSeatView(seat)
                        }
                        applyLocalMedia(seat)
                        applyEncoderConfig(seat)
                    } else if (container.refreshSeatIfPresent(seat)) {
                        container.updateSeatView(seat)
                    } else {
                        container.addSurfaceSeat(index, seat, createRemoteSurface(seat))
                    }
                }
                container.applySeatLayout(LayoutCallback(5))
                // joinAsPublisher sets isReady, so later seat updates reuse the existing channel
                // instead of joining again. Nothing is joined while hostPlayback is null.
                if (!isReady) {
                    val playback = viewModel.hostPlayback
                    if (playback != null) {
                        joinAsPublisher(
                            PlaybackModel(
                                liveChannel = playback.liveChannel,
                                publisherToken = playback.publisherToken
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.e("MeetingFragment - RenderHost - Error $e")
            }
        } else {
            // Push path: the renderer's buffer callback is turned off and Agora host mode ends
            // before VeLive capture begins.
            renderer?.isBufferCallbackEnabled = false
            agoraHostMode = false
            // Capture starts only after the pusher is initialised: video from the external source
            // and audio from the microphone.
            awaitPusherInit()
            livePusher?.startVideoCapture(VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureExternal)
            livePusher?.startAudioCapture(VeLivePusherDef.VeLiveAudioCaptureType.VeLiveAudioCaptureMicrophone)
            val bd = binding as NewGoLiveBinding?
            if (bd != null) {
                val container = bd.seatContainer
                container.removeAgoraSeat()
                container.setSeats(seats, viewModel.spotlightId ?: -1L)
                val hasPinnedSeat = seats.firstOrNull { it.uid == 1L } != null
                seats.forEachIndexed { index, seat ->
                    seat.isOnLyView = (
                        viewModel.layoutFormat.state.value == "L1" || viewModel.layoutFormat.state.value == "P1"
                    )
                    if (seat.isEmpty) {
                        seat.fromHost = true
                        container.addSeatViewAt(index, seat)
                    } else if (seat.isHost) {
                        // Here the pusher receives the seat's media flags before the view is
                        // refreshed, and no encoder config is applied because Agora is not
                        // publishing. In this branch only empty seats and the host's seat get
                        // views.
                        applyLocalMedia(seat)
                        if (container.refreshSeatIfPresent(seat)) {
                            viewModel.updateLocalMedia(seat.video, seat.audio, seat.hand, hasPinnedSeat)
                            seat.isEmpty = false
                            seat.isPreview = false
                            container.updateSeatView(seat)
                        }
                    }
                }
                container.applySeatLayout(LayoutCallback(4))
                // The Agora channel is left and analytics released; isReady goes false so that a
                // later switch back to the Agora path joins again.
                val engine = rtcEngine
                if (engine != null) {
                    engine.leaveChannel()
                }
                analyticsTracker?.release()
                analyticsTracker = null
                isReady = false
                // The push starts only while isPushing is false, which the Agora branch guarantees
                // by clearing it; with no hostPlayback nothing is pushed.
                if (!viewModel.isPushing.value) {
                    val playback = viewModel.hostPlayback
                    if (playback != null) {
                        // The push URL is the RTMPS base URL and the stream key joined with "/",
                        // then trimmed before use.
                        val url = (playback.rtmpsUrl + "/" + playback.rtmpsStreamKey).trim()
                        livePusher?.startPush(url)
                    }
                }
            }
        }
    }

    /**
     * Puts the local user on a seat over Agora. It tears down any pull player, waits for the
     * engine, rebuilds the container with the user's seat on glView and remote surfaces for the
     * others, and then asks for the permissions the user's seat needs.
     */
    suspend fun renderParticipant(seats: ArrayList<SeatInfo>) {
        try {
            val bd = binding as NewGoLiveBinding? ?: return
            // renderStreamSeat sets isMuted only after it starts the VeLive pull player, so here
            // it means that player exists and must be destroyed before the switch to Agora.
            if (isMuted) {
                livePlayer?.stop()
                livePlayer?.setObserver(null)
                livePlayer?.destroy()
                livePlayer = null
                remoteSurfaceView = null
                isMuted = false
            }
            // Index of the last seat carrying the user's id. If no seat matches it is -1, the
            // seats[myIndex] lookup after the layout throws, and the catch below logs it without
            // making any permission request.
            val myIndex = seats.indexOfLast { it.uid == SharedPrefsStore.userId() }
            viewModel.prepareParticipant()
            awaitEngineInit()
            val container = bd.seatContainer
            container.removeHlsSeat()
            container.setSeats(seats, viewModel.spotlightId ?: -1L)
            val hasPinnedSeat = seats.firstOrNull { it.uid == 1L } != null
            seats.forEachIndexed { index, seat ->
                if (seat.isEmpty) {
                    container.addSeatViewAt(index, seat)
                } else if (seat.uid == SharedPrefsStore.userId()) {
                    // The user's own seat is marked as an Agora seat; when it is not shown yet,
                    // the shared glView is created if needed and used as its surface.
                    seat.isAgora = true
                    if (container.refreshSeatIfPresent(seat)) {
                        viewModel.updateLocalMedia(seat.video, seat.audio, seat.hand, hasPinnedSeat)
                        container.updateSeatView(seat)
                    } else {
                        if (glView == null) {
                            glView = GLSurfaceView(this)
                        }
                        viewModel.updateLocalMedia(seat.video, seat.audio, seat.hand, hasPinnedSeat)
                        container.addSurfaceSeat(index, seat, glView)
                    }
                } else {
                    seat.isAgora = true
                    if (container.refreshSeatIfPresent(seat)) {
                        container.updateSeatView(seat)
                    } else {
                        container.addSurfaceSeat(index, seat, createRemoteSurface(seat))
                    }
                }
            }
            container.applySeatLayout(LayoutCallback(3))
            val mySeat = seats[myIndex]
            // requestSeatPermissions chooses camera, microphone or both from the seat's flags and
            // calls the second action only when the seat has neither.
            requestSeatPermissions(mySeat, SeatAction(mySeat, this, 3), SeatAction(this, mySeat, 4))
        } catch (e: Exception) {
            Logger.e("MeetingFragment - RenderParticipant - Error $e")
        }
    }

    /**
     * Rebuilds the seats for a viewer. With one publisher and a pull URL it plays that stream,
     * otherwise it joins Agora as audience, and the "L1" layout skips the seats and plays HLS
     * instead. It always releases the ExoPlayer and any local renderer first, because a viewer
     * shows no local camera.
     */
    suspend fun renderViewer(seats: ArrayList<SeatInfo>) {
        try {
            val bd = binding as NewGoLiveBinding? ?: return
            val publisherCount = seats.count { it.publisherId != 0L }
            // Decides between blurred texture seats (viewer playback present) and plain surfaces
            // in the per-seat renderers.
            val hasViewerPlayback = viewModel.viewerPlayback != null
            // hostPlayback is preferred over viewerPlayback for the pull URLs. The later audience
            // join uses the opposite order.
            var playback = viewModel.hostPlayback
            if (playback == null) {
                playback = viewModel.viewerPlayback
            }
            val hlsUrl = playback?.hlsUrl
            val flvUrl = playback?.flvUrl
            // A single publisher with a pull URL is played as a stream instead of over Agora
            val streamOnly = publisherCount == 1 && playback != null &&
                (flvUrl != null && flvUrl.length > 0 || hlsUrl != null && hlsUrl.length > 0)
            // In "L1" the host's stream is played through ExoPlayer over the overlay and the
            // method returns before the container is touched; without hostPlayback it returns
            // having done nothing.
            if (viewModel.layoutFormat.state.value == "L1") {
                val hostPlayback = viewModel.hostPlayback
                if (hostPlayback != null) {
                    (binding as NewGoLiveBinding?)?.viewerOverlay?.visibility = View.VISIBLE
                    playHls(hostPlayback)
                }
                return
            }
            val container = bd.seatContainer
            if (streamOnly) {
                container.removeAgoraSeat()
            } else {
                container.removeHlsSeat()
            }
            container.setSeats(seats, viewModel.spotlightId ?: -1L)
            val player = exoPlayer
            if (player != null) {
                player.release()
            }
            eventReporter?.release()
            eventReporter = null
            exoPlayer = null
            renderer?.release()
            renderer = null
            glView = null
            localTextureView = null
            isOrientationLocked = false
            // The engine is awaited only when the seats will use Agora; the stream path requests
            // the pusher instead, inside renderStreamSeat.
            if (!streamOnly) {
                awaitEngineInit()
            }
            seats.forEachIndexed { index, seat ->
                if (seat.isEmpty) {
                    bd.seatContainer.addSeatViewAt(index, seat)
                } else if (streamOnly) {
                    renderStreamSeat(index, seat, hasViewerPlayback, hlsUrl, flvUrl)
                } else {
                    renderAgoraViewerSeat(index, seat, hasViewerPlayback)
                }
            }
            // Analytics are set up only for the Agora path, because renderStreamSeat releases the
            // tracker.
            if (!streamOnly) {
                initAnalytics(eventModel, playback)
            }
            bd.seatContainer.applySeatLayout(LayoutCallback(6))
            // The join happens only once the user has joined the event and some playback exists.
            // When an access check is required it runs first with its own callbacks; otherwise the
            // Agora path joins as audience using viewerPlayback, or hostPlayback when that is
            // null.
            if (viewModel.isJoined && (viewModel.hostPlayback != null || viewModel.viewerPlayback != null)) {
                if (viewModel.accessCheckRequired) {
                    val vm = viewModel
                    val onDenied = SheetCallback(this, 17)
                    vm.checkAccess(ActivityAction(this, 19), onDenied)
                } else if (!streamOnly) {
                    var target = viewModel.viewerPlayback
                    if (target == null) {
                        target = viewModel.hostPlayback
                    }
                    if (target != null) {
                        joinAsAudience(target)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e("MeetingFragment - RenderViewer - Error $e")
        }
    }

    /**
     * Builds the effect board once and caches it in effectBoard. The "effect_config_key" extra,
     * read as JSON into EffectConfig, selects the lipstick item set with beauty tabs hidden or the
     * default set. The fragment is then added or re-shown in effectContainer, and its on/off state
     * is applied even when the transaction is skipped.
     */
    fun showEffectBoard(
        manager: EffectManager?,
        config: EffectConfig,
        enabled: Boolean,
    ) {
        var board = effectBoard
        if (board == null) {
            val configJson = intent.getStringExtra("effect_config_key")
            // Gson throws on malformed JSON, and nothing here catches it. Without the extra, saved
            // is null and the default item set is used.
            val saved = if (configJson != null) Gson().fromJson(configJson, EffectConfig::class.java) else null
            val feature = if (saved != null) saved.feature else ""
            board = EffectBoardFragment()
            if (feature == "feature_ar_lipstick") {
                board.showBeautyTabs = false
                board.setup(
                    this, manager,
                    Arrays.asList(EffectItem(590080, 2132022454), EffectItem(590336, 2132022455))
                )
            } else {
                val items = ArrayList<EffectItem>(1)
                items.add(EffectItem(131072, 2132022433))
                items.add(EffectItem(196608, 2132022435))
                items.add(EffectItem(393216, 2132022441))
                board.setup(this, manager, items)
            }
            // The selection callback is bound with the config argument, not with the config read
            // from the intent.
            board.onEffectSelected = BoundAction(13, this, config)
            effectBoard = board
        }
        val current = effectBoard
        if (current != null) {
            val container = (binding as NewGoLiveBinding?)?.effectContainer
            if (container != null) {
                val id = container.id
                val fm = supportFragmentManager
                // Committing after the state is saved would throw IllegalStateException, so in
                // that case and on a destroyed manager the transaction is skipped and only logged.
                if (fm.isDestroyed) {
                    Logger.log("fm.isDestroyed()====effect_board_tag")
                } else if (fm.isStateSaved) {
                    Logger.log("fm.isStateSaved()====effect_board_tag")
                } else {
                    val transaction = fm.beginTransaction()
                    transaction.setCustomAnimations(2130771991, 2130771992, 0, 0)
                    // The fragment is added under the tag only the first time; later calls find
                    // the tag and just show it, so it is never added twice.
                    if (fm.findFragmentByTag("effect_board_tag") == null) {
                        transaction.add(id, current, "effect_board_tag")
                        transaction.show(current)
                        transaction.commit()
                    } else {
                        transaction.show(current)
                        transaction.commit()
                    }
                }
            }
        }
        effectBoard?.setEffectsOn(enabled)
    }

    fun showBanner(banner: BannerText) {
        // With a format pair, the first element is the string resource and the second both fills
        // it and is passed along with the text; otherwise the plain text is shown. The banner's
        // visible flag then sets VISIBLE or GONE.
        val format = banner.format
        if (format != null) {
            val text = resources.getString(format.first, format.second)
            (binding as NewGoLiveBinding?)?.bannerText?.showText(Pair(text, format.second))
        } else {
            (binding as NewGoLiveBinding?)?.bannerText?.showText(banner.text)
        }

        (binding as NewGoLiveBinding?)?.bannerText?.setVisibility(
            if (banner.visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    /**
     * Hides the progress indicator and shows the start button with one of two labels, chosen by
     * whether the live is being resumed.
     */
    fun showStartButton(resume: Boolean) {
        (binding as NewGoLiveBinding?)?.let {
            it.startProgress?.visibility = View.GONE
            val button = it.startButton
            button?.visibility = View.VISIBLE
            if (resume) {
                button?.setText(getString(2132019651))
            } else {
                button?.setText(getString(2132019650))
            }
        }
    }

    /**
     * Used by the back handling and by LiveEvent ordinal 5 while the live is running; confirming
     * runs ActivityAction code 9.
     */
    fun confirmFinishLive() {
        DialogExt.showConfirmDialog(
            this,
            resources.getString(2132019598),
            getString(2132019637),
            getString(2132019595),
            ActivityAction(this, 9)
        )
    }

    fun showSeatOptions(seatInfo: SeatInfo) {
        val eventId = viewModel.event?.code ?: ""
        // inPk is true only when a game exists and has started, while KEY_PK_GAME_EXIST only needs
        // a game to exist. For example, a game that is created but not started gives inPk false
        // and KEY_PK_GAME_EXIST true.
        val game = viewModel.pkGame.state.value as GameInfo?
        val inPk = (game?.isStarted()).orFalse()
        val isPKMode = viewModel.pkGame.state.value != null
        val blueID = (viewModel.pkGame.state.value as GameInfo?)?.getTeamBlueId() ?: ""

        val bottomSheet = SeatOptionsBottomSheet().apply {
            arguments = bundleOf(
                "KEY_SEAT_INFO_DATA" to seatInfo,
                "KEY_EVENT_ID" to eventId,
                "KEY_IN_PK" to inPk,
                "KEY_PK_GAME_EXIST" to isPKMode,
                "KEY_TEAM_ID" to blueID
            )

            onSpotlightToggled = DialogAction(14) as () -> Unit
            onAudioToggled = DialogAction(15) as () -> Unit
            onUidSelected = SheetCallback(this@NewGoLiveActivity, 6)
        }
        bottomSheet.showSheet(supportFragmentManager)
    }

    /** The purchase button of a locked live opens the subscription centre for a free VIP, else the membership. */
    fun updateFreeVipState(openFreeVip: Boolean) {
        // Returns silently when there is no binding or the purchase view is not a TextView.
        val purchase = (binding as NewGoLiveBinding?)?.purchaseView as? android.widget.TextView ?: return
        purchase.text = getString(if (openFreeVip) R.string.sub_center else R.string.open_membership)
    }

    /**
     * Connects the seat container, side panel, effect container and the three buttons to their
     * handlers; the codes passed to each listener choose the action it runs.
     */
    override fun initViews() {
        (binding as NewGoLiveBinding?)?.let { binding ->
            binding.seatContainer.onChildClick = SheetCallback(this, 5)

            binding.sidePanel.setOnClickListener(PanelClickListener(this, binding))

            binding.effectContainer?.setOnClickListener(BindingClickListener(binding, 0))

            binding.primaryButton.setOnClickListener(ClickAction(this, 1))

            binding.secondaryButton?.setOnClickListener(ClickAction(this, 2))

            binding.tertiaryButton.setOnClickListener(ClickAction(this, 3))
        }
    }

    fun showSendGiftSheet(seatInfo: SeatInfo) {
        // Without a channel slug no sheet is shown.
        val channelSlug = seatInfo.channelSlug
        if (channelSlug != null) {
            val sheet = SendGiftSheet()
            val bundle = Bundle()
            bundle.putString("KEY_CHANNEL_SLUG", channelSlug)
            sheet.arguments = bundle
            sheet.onGiftSent = SeatAction(this, seatInfo, 2)
            sheet.showWithTag(supportFragmentManager, "SendGiftMultiGuestBottomSheetDialogFragment")
        }
    }

    /**
     * Shows the loading state and then runs DataFetchTask on the IO dispatcher's executor; the
     * start, result and finish callbacks report back to this activity.
     */
    fun reloadData() {
        (binding as NewGoLiveBinding?)?.let {
            it.retryView?.setVisibility(View.GONE)
            it.progressBar?.setVisibility(View.VISIBLE)
            it.progressBar?.setIndeterminate(true)
            it.statusText?.setVisibility(View.VISIBLE)
            it.statusText?.setText(getString(R.string.req_server_data))
        }
        val onResult = SheetCallback(this, 0)
        val onStart = ActivityAction(this, 1)
        val onFinish = ActivityAction(this, 2)
        val task = DataFetchTask(22, applicationContext, onStart, onResult, onFinish)
        Dispatchers.IO.asExecutor().execute(task)
    }

    /**
     * Picks the nav graph's start destination from launchType and sets the graph on the host
     * fragment. The cast throws if the container holds no NavHostFragment, and an unknown launch
     * type keeps the graph's own start destination.
     */
    fun setupNavigation() {
        val host =
            supportFragmentManager.findFragmentById(R.id.luminous_background_effect_container) as NavHostFragment
        val navController = host.navController
        val navGraph = host.navController.navInflater.inflate(R.navigation.no_nav)
        when (viewModel.launchType) {
            "TYPE_WATCH_LIVE" -> {
                isStreaming = true
                // Watch-live events whose format type is "sieu_thong_thai" start at
                // analyzingFragment with a gameId argument and return straight away, because the
                // graph is already set; every other case falls through to the setGraph call with
                // no arguments.
                if (this.eventModel?.formatConfig?.type == "sieu_thong_thai") {
                    val gameFormatId = this.eventModel?.formatConfig?.id
                    navGraph.setStartDestination(R.id.analyzingFragment)
                    navController.setGraph(navGraph, bundleOf("gameId" to gameFormatId))
                    return
                } else {
                    navGraph.setStartDestination(R.id.LiveViewerFragment)
                }
            }

            "TYPE_OBS" -> navGraph.setStartDestination(R.id.LiveViewerFragment)

            "TYPE_CREATE_LIVE" -> {
                // Creating a live starts the camera preview with the "P1" layout before the start
                // screen appears.
                if (autoStartPreview) setupHostPreview("P1")
                navGraph.setStartDestination(R.id.StartLiveFragment)
            }

            "TYPE_RESUME_LIVE" -> {
                if (autoStartPreview) {
                    // Resuming posts ActivityRunnable code 3 to the main looper with a 200 ms
                    // delay instead of running it straight away.
                    Handler(Looper.getMainLooper()).postDelayed(ActivityRunnable(this, 3), 200L)
                }
                navGraph.setStartDestination(R.id.ResumeLiveFragment)
            }

            else -> {}
        }

        navController.setGraph(navGraph, null)
    }

    /**
     * Dispatches UI actions by numeric code. Codes not listed are ignored, and the branches that
     * test data with `is Boolean` ignore any other type of data.
     */
    override fun onDataChanged(action: Int, data: Any?) {
        when (action) {
            // Toggles the side panel: an open panel slides out; a closed one becomes visible and
            // slides up from its own height over 400 ms. panelShown follows it so that swipes stay
            // disabled while the panel is open.
            3 -> {
                (binding as NewGoLiveBinding?)?.let { binding ->
                    val panel = binding.sidePanel
                    if (panel.isShown) {
                        panel.slideOut()
                        panelShown = false
                    } else {
                        panelShown = true
                        panel.visibility = View.VISIBLE
                        val animation = TranslateAnimation(0f, 0f, panel.height.toFloat(), 0f)
                        animation.duration = 400L
                        animation.setAnimationListener(EmptyAnimationListener())
                        panel.startAnimation(animation)
                    }
                }
            }

            4 -> {
                // A null isFrontCamera counts as false, so the first toggle sets it to true.
                viewModel.isFrontCamera = !viewModel.isFrontCamera.orFalse()
                val cameraSource = renderer?.cameraPipeline
                if (cameraSource != null) {
                    // The renderer alternates between camera ids 0 and 1 (0 gives 1, 1 gives 0).
                    // The switch is skipped when there is no GL view, the device has exactly one
                    // camera, or a camera open is already in progress; otherwise the open is
                    // queued on the GL thread.
                    val nextId = 1 - cameraSource.cameraId
                    Logger.log("switchCamera")
                    val surface = cameraSource.glView
                    if (surface != null && Camera.getNumberOfCameras() != 1 && !cameraSource.opening) {
                        cameraSource.cameraId = nextId
                        cameraSource.opening = true
                        surface.queueEvent(CameraTask(1, cameraSource, null))
                    }
                }
                // The Agora engine switches its camera whether or not the renderer switched.
                rtcEngine?.switchCamera()
            }

            11 -> {
                if (data is Boolean) {
                    // Turning the microphone on first asks for audio permission and applies the
                    // change from the toggle action; turning it off is applied at once.
                    if (data) {
                        val toggle = MediaToggleAction(1, this, data)
                        PermissionUtils.request(
                            this,
                            PermissionCallback(this, toggle, HashMap(), 1),
                            PermissionUtils.AUDIO_PERMISSIONS
                        )
                    } else {
                        viewModel.setMicrophoneEnabled(data)
                    }
                }
            }

            20 -> {
                if (data is Boolean) {
                    if (data) {
                        // Sets the renderer's mirroring of the front camera to the Boolean sent;
                        // other data is ignored.
                        renderer?.mirrorFrontCamera = true
                    } else {
                        renderer?.mirrorFrontCamera = false
                    }
                }
            }

            // A publisher's media or profile changed. When it is this user, a host applies the
            // change to the pusher and the engine directly, and a non-host asks for the matching
            // permissions. Then, for anyone, the seat view is rebound and any seatList entry with
            // the same uid is updated in place.
            28 -> {
                val model = data as PublisherModel
                val id = model.id
                val myId = SharedPrefsStore.userId()
                // A null publisher id never matches, so only the shared view and list updates
                // below run.
                if (id != null && id == myId) {
                    if (viewModel.isHost()) {
                        livePusher?.setMute(!model.audio.orFalse())
                        val video = model.video.orFalse()
                        val audio = model.audio.orFalse()
                        applyLocalMedia(SeatInfo(audio, video))
                        // Local audio capture and the outgoing audio stream are both set from the
                        // audio flag, and local video from the video flag.
                        rtcEngine?.enableLocalAudio(model.audio.orFalse())
                        rtcEngine?.muteLocalAudioStream(!model.audio.orFalse())
                        rtcEngine?.enableLocalVideo(model.video.orFalse())
                    } else {
                        val seat = SeatInfo(
                            model.audio.orFalse(),
                            model.video.orFalse(),
                            model.hand.orFalse(),
                            viewModel.spotlightId == model.id,
                            model.name ?: "",
                            avatar = model.avatar ?: "",
                            order = model.order.orZero(),
                            uid = model.id.orZero(),
                            isHost = model.isHost.orFalse(),
                            isEmpty = false,
                            isMine = model.id.orZero() == SharedPrefsStore.userId(),
                            audioOnlyMode = viewModel.audioOnlyMode.state.value as Boolean,
                        )
                        requestSeatPermissions(seat, SeatAction(seat, this, 0), SeatAction(this, seat, 1))
                    }
                    // The pinned-seat flag is always false for this update.
                    viewModel.updateLocalMedia(
                        model.video.orFalse(),
                        model.audio.orFalse(),
                        model.hand.orFalse(),
                        false
                    )
                }
                (binding as NewGoLiveBinding?)?.let { binding ->
                    val container = binding.seatContainer
                    val seat = SeatInfo(
                        model.audio.orFalse(),
                        model.video.orFalse(),
                        model.hand.orFalse(),
                        viewModel.spotlightId == model.id,
                        model.name ?: "",
                        avatar = model.avatar ?: "",
                        order = model.order.orZero(),
                        uid = model.id.orZero(),
                        isHost = model.isHost.orFalse(),
                        isEmpty = false,
                        isMine = model.id.orZero() == SharedPrefsStore.userId(),
                        audioOnlyMode = viewModel.audioOnlyMode.state.value as Boolean,
                    )
                    // The seat view takes the new audio, video and spotlight flags and is rebound
                    container.updateSeatView(seat)
                }
                // The first entry whose uid equals the model's id is updated; a null id matches
                // nothing and leaves the list and adapter unchanged.
                val listed = seatList.firstOrNull {
                    val modelId = model.id
                    modelId != null && it.uid == modelId
                }
                if (listed != null) {
                    listed.audio = model.audio.orFalse()
                    listed.video = model.video.orFalse()
                    listed.hand = model.hand.orFalse()
                    listed.name = model.name ?: ""
                    listed.avatar = model.avatar ?: ""
                    listed.order = model.order.orZero()
                    listed.uid = model.id.orZero()
                    listed.isHost = model.isHost.orFalse()
                    listed.spotlight = viewModel.spotlightId == model.id
                    listed.isEmpty = false
                    listed.isMine = model.id.orZero() == SharedPrefsStore.userId()
                    listed.audioOnlyMode = viewModel.audioOnlyMode.state.value as Boolean
                    participantAdapter?.notifyDataSetChanged()
                }
                return
            }

            // Same flow as the microphone toggle, for the camera: enabling asks for camera
            // permission first, disabling is applied at once.
            40 -> {
                if (data is Boolean) {
                    if (data) {
                        val toggle = MediaToggleAction(0, this, data)
                        PermissionUtils.request(
                            this,
                            PermissionCallback(this, toggle, HashMap(), 2),
                            PermissionUtils.CAMERA_PERMISSIONS
                        )
                    } else {
                        viewModel.setCameraEnabled(data)
                    }
                }
            }

            42 -> {
                // Layout changes are refused with a toast while a PK game exists.
                if (viewModel.pkGame.state.value != null) {
                    DialogExt.showToast(this, "Can't change seats when Pk game is running")
                    return
                }
                // The lookup tag matches the show tag "W", so this guard stops the sheet being
                // opened twice.
                if (supportFragmentManager.findFragmentByTag("W") == null) {
                    val layoutFormat = viewModel.layoutFormat.state.value
                    val bottomSheet = LayoutSelectBottomSheet().apply {
                        arguments = bundleOf(
                            "layout_format" to layoutFormat,
                            "participant_number" to seatList.size
                        )
                        this.onConfirm = SheetCallback(this@NewGoLiveActivity, 3)
                        this.onClose = SheetCallback(this@NewGoLiveActivity, 4)
                    }
                    bottomSheet.show(supportFragmentManager, "W")
                }
            }

            45 -> {
                (supportFragmentManager.findFragmentByTag("H") as? DialogFragment)?.dismiss()
                // Capture needs video enabled. On API 32 and below, a granted
                // WRITE_EXTERNAL_STORAGE (0 is PERMISSION_GRANTED) captures at once, otherwise the
                // permission launcher asks for it; newer versions ask for camera and audio through
                // ResultCallback code 0.
                val isClipAllowed = viewModel.videoEnabled.state.value as Boolean
                if (!isClipAllowed) {
                    return
                }
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        requestSnapshot()
                    } else {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null)
                    }
                } else {
                    val callback = ResultCallback(this, 0)
                    PermissionUtils.request(this, callback, PermissionUtils.CAMERA_AUDIO_PERMISSIONS)
                }
            }

            48 -> {
                // Opened only when no sheet with that tag exists. It edits draftEvent, or a new
                // EventModel when there is none.
                if (supportFragmentManager.findFragmentByTag("SettingLiveBottomSheetDialog") == null) {
                    val eventModel = viewModel.draftEvent ?: EventModel()
                    val bottomSheet = EventTimerFragment(eventModel, false, true)
                    bottomSheet.onConfirm = SheetCallback(this, 7)
                    bottomSheet.showSafely(supportFragmentManager, "SettingLiveBottomSheetDialog")
                }
            }

            52 -> {
                if (supportFragmentManager.findFragmentByTag("ScheduleBottomSheetDialog") == null) {
                    val eventModel = viewModel.draftEvent ?: EventModel()
                    // A null isScheduled state counts as not scheduled.
                    val scheduled = (viewModel.isScheduled.state.value as Boolean?).orFalse()
                    val bottomSheet = EventTimerFragment(eventModel, scheduled, false)
                    bottomSheet.onConfirm = SheetCallback(this, 10)
                    bottomSheet.showSafely(supportFragmentManager, "ScheduleBottomSheetDialog")
                }
            }

            22 -> {
                // API 32 and below ask for the legacy permission set, newer versions for the
                // modern set; each uses its own callback code.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val callback = StoragePermissionAction(this, 0)
                    val permissions = PermissionUtils.LEGACY_PERMISSIONS
                    PermissionUtils.request(
                        this,
                        PermissionRequest(this, permissions, callback, HashMap(), 0),
                        permissions
                    )
                } else {
                    val callback = StoragePermissionAction(this, 1)
                    val permissions = PermissionUtils.MODERN_PERMISSIONS
                    PermissionUtils.request(
                        this,
                        PermissionRequest(this, permissions, callback, HashMap(), 0),
                        permissions
                    )
                }
            }

            23 -> DialogExt.showConfirmDialog(this, getString(2132021290), onConfirm = ActivityAction(this, 4))

            24 -> {
                val model = data as SocketMeetingInvitationModel
                val isPkMode = viewModel.pkGame.state.value != null
                val dialog = MeetingInvitationDialog()
                val bundle = Bundle()
                bundle.putParcelable("model", model)
                bundle.putBoolean("isPKMode", isPkMode)
                dialog.arguments = bundle
                dialog.onConfirm = ActionLambda(2, dialog, this)
                dialog.onDismiss = ActivityAction(this, 5)
                // showNow commits the dialog synchronously, so it is attached before this branch
                // ends.
                dialog.showNow(supportFragmentManager, "InputCommentDialog")
            }

            25 -> {
                // The guest list sheet gets the spotlight id (-1 when none), whether a PK game
                // exists, ownership and the event code.
                val code = (viewModel.eventDetail.state.value as EventModel?)?.code ?: ""
                SheetFactory.createGuestSheet(
                    viewModel.spotlightId ?: -1L,
                    viewModel.pkGame.state.value != null,
                    viewModel.isOwner(),
                    code,
                    0
                ).show(supportFragmentManager, GuestListSheet::class.java.simpleName)
            }

            33 -> {
                if (supportFragmentManager.findFragmentByTag("N") == null) {
                    // Opened only when no sheet with tag "N" exists; a null audio-only state opens
                    // it in normal mode.
                    val mode = (viewModel.audioOnlyMode.state.value as Boolean?).orFalse()
                    val bottomSheet = AudioModeBottomSheet()
                    val bundle = Bundle()
                    bundle.putBoolean("KEY_AUDIO_MODE", mode)
                    bottomSheet.arguments = bundle
                    bottomSheet.onModeChanged = SheetCallback(this, 18)
                    bottomSheet.onDismiss = DialogResultAction(7, this, bottomSheet)
                    bottomSheet.show(supportFragmentManager, "N")
                }
            }

            // Starts screen sharing over Agora. pendingStart is set first so that onPause,
            // onResume and onStop leave the renderer and the engine alone while the capture
            // starts. The video frame observer is removed, capture is 720 px wide at 15 fps, and
            // all audio levels are set to 100.
            34 -> {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(metrics)
                val params = screenCaptureParameters.value
                if (params != null) {
                    pendingStart = true
                    viewModel.setScreenSharing(true)
                    rtcEngine?.registerVideoFrameObserver(null)
                    params.captureVideo = true
                    val videoParams = params.videoCaptureParameters
                    if (videoParams != null) {
                        videoParams.width = 720
                    }
                    if (videoParams != null) {
                        // Height keeps the screen's aspect ratio at width 720; for example, a
                        // 1080×2400 screen gives 720 / 1080 × 2400 = 1600.
                        videoParams.height = (720.0f / metrics.widthPixels * metrics.heightPixels).toInt()
                    }
                    if (videoParams != null) {
                        videoParams.framerate = 15
                    }
                    params.audioCaptureParameters.captureSignalVolume = 100
                    rtcEngine?.adjustPlaybackSignalVolume(100)
                    rtcEngine?.adjustAudioMixingVolume(100)
                    rtcEngine?.adjustAudioMixingPlayoutVolume(100)
                    rtcEngine?.adjustAudioMixingPublishVolume(100)
                    rtcEngine?.setInEarMonitoringVolume(100)
                    params.captureAudio = true
                    rtcEngine?.startScreenCapture(params)
                    updateMediaOptions(true)
                }
            }

            35 -> DialogExt.showConfirmDialog(this, getString(2132021291), onConfirm = ActivityAction(this, 3))

            else -> {}
        }
    }

    override fun onResultReceived(data: Any?, name: String) {
        // Branches on the ordinal of LiveEvent.valueOf(name), so reordering LiveEvent's constants
        // changes which branch runs, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        when (LiveEvent.valueOf(name).ordinal) {
            0 -> onBackPressed()

            // 1 is the portrait value for requestedOrientation.
            1 -> requestedOrientation = 1

            2 -> {
                val vm = viewModel
                // Reloads the host's playback when hostPlayback exists and the viewer's playback
                // otherwise.
                if (vm.hostPlayback != null) {
                    vm.launchTask(vm.workScope(), HostPlaybackTask(vm, null))
                } else {
                    vm.launchTask(vm.workScope(), ViewerPlaybackTask(vm, null))
                }
            }

            3 -> setupHostPreview(data as String)

            4 -> viewModel.reloadStream()

            5 -> {
                val status = viewModel.liveStatus.state.value as Int?
                if (status != null && status == 1 && viewModel.activeSession.state.value != null) {
                    confirmFinishLive()
                }
            }

            7 -> {
                val title = getString(2132021369)
                val firstButton = getString(2132021346)
                val bottomSheet = AlertBottomSheet()
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("message", "")
                // getString never returns null, so the positive button is always set.
                if (firstButton != null) bundle.putString("positive", firstButton)
                bottomSheet.arguments = bundle
                bottomSheet.onPositiveClick = DialogResultAction(6, bottomSheet, this)
                bottomSheet.showSheet(supportFragmentManager)
            }

            8 -> {
                // Both branches post a different ActivityRunnable code to the UI thread, open
                // NoAvailableNowActivity and finish this activity.
                runOnUiThread(ActivityRunnable(this, 1))
                startActivity(Intent(this, NoAvailableNowActivity::class.java))
                finish()
            }

            9 -> {
                runOnUiThread(ActivityRunnable(this, 2))
                startActivity(Intent(this, NoAvailableNowActivity::class.java))
                finish()
            }

            // Ends the live by passing the event and its channel to EndLiveActivity and then
            // finishing.
            10 -> {
                val event = viewModel.event
                val channel = viewModel.event?.channel
                val intent = Intent(this, EndLiveActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("KEY_EVENT_MODEL", event)
                bundle.putParcelable("KEY_CHANNEL_INFO_MODEL", channel)
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }

            11 -> {
                isStreaming = true
                val playback = viewModel.hostPlayback
                playback?.let {
                    initAnalytics(viewModel.event, it)
                    // An inputMethod of "agora" selects the engine; any other value, null
                    // included, selects the VeLive pusher. Initialisation is only requested here,
                    // not awaited, and the stream start runs one second later from the posted
                    // runnable. Nothing happens when hostPlayback is null.
                    veLiveEnabled = it.inputMethod != "agora"
                    if (veLiveEnabled) {
                        requestPusherInit()
                    } else {
                        requestEngineInit()
                    }
                    renderer?.isBufferCallbackEnabled = !veLiveEnabled
                    Handler(Looper.getMainLooper()).postDelayed(StartStreamRunnable(14, this, it), 1000L)
                }
            }

            // Stops the stream: StopStreamTask runs on the view model's scope, the engine's frame
            // observer and preview are stopped, and the seat views are replaced by the OBS
            // placeholder with the controls hidden.
            12 -> {
                isStreaming = true
                val vm = viewModel
                vm.launchTask(vm.workScope(), StopStreamTask(vm, null))
                rtcEngine?.registerVideoFrameObserver(null)
                rtcEngine?.stopPreview()
                val bd = this.binding as NewGoLiveBinding?
                if (bd != null) {
                    bd.seatContainer.removeAllViews()
                    bd.seatContainer.setVisibility(View.GONE)
                    bd.obsPlaceholder?.setVisibility(View.VISIBLE)
                    bd.liveControls?.setVisibility(View.GONE)
                }

                // Outside landscape mode, the primary grid is stretched to fill the parent above
                // video_center_point and becomes visible.
                val check = viewModel.landscapeMode.state.value as Boolean
                if (!check) {
                    val keepAwakeLayout = findViewById<FrameLayout>(R.id.keep_awake_layout)
                    val keepAwakeLayoutConstraint = findViewById<ConstraintLayout>(R.id.primary_grid)

                    val constraintLaytParams =
                        keepAwakeLayoutConstraint.layoutParams as ConstraintLayout.LayoutParams
                    keepAwakeLayoutConstraint.setVisibility(View.VISIBLE)
                    constraintLaytParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    constraintLaytParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    constraintLaytParams.dimensionRatio = null
                    constraintLaytParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    constraintLaytParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    constraintLaytParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    constraintLaytParams.bottomToTop = R.id.video_center_point
                    keepAwakeLayoutConstraint.layoutParams = constraintLaytParams

                    // The stream container keeps a 9:16 frame centred horizontally
                    val constraintParams =
                        keepAwakeLayout.layoutParams as ConstraintLayout.LayoutParams
                    // A width of 0 with the 9:16 ratio sizes the width from the height; for
                    // example, a height of 1600 px gives a 900 px wide frame.
                    constraintParams.width = 0
                    constraintParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    constraintParams.dimensionRatio = "9:16"
                    constraintParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    constraintParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    keepAwakeLayout.layoutParams = constraintParams
                }
            }

            // When orientation is not 1 the screen is forced to portrait (1); otherwise it goes to
            // landscape (0).
            16 -> requestedOrientation = if (orientation != 1) 1 else 0

            17 -> {
                val id = data as String
                // Observation starts only for the watch-live and resume-live launch types; other
                // launch types ignore this event.
                if (viewModel.launchType == "TYPE_WATCH_LIVE") {
                    viewModel.knownIds.contains(id)
                    startObserving()
                } else if (viewModel.launchType == "TYPE_RESUME_LIVE") {
                    startObserving()
                }
            }

            18 -> {
                // Runs the access check only when the view model allows it, with ActivityAction 7
                // and SheetCallback 8 as its two callbacks.
                if (viewModel.canCheckAccess()) {
                    val vm = viewModel
                    val onDenied = SheetCallback(this, 8)
                    vm.checkAccess(ActivityAction(this, 7), onDenied)
                }
            }

            20 -> {
                // A blocked paid chat asks for confirmation first; otherwise PaidInteractionTask
                // runs on the main dispatcher when a space exists and does nothing when it does
                // not.
                if (viewModel.paidChatBlocked.state.value == true) {
                    DialogExt.showConfirmDialog(
                        this,
                        getString(2132021294),
                        getString(2132021374),
                        onConfirm = ActivityAction(this, 11)
                    )
                } else {
                    val space = viewModel.space.state.value
                    if (space != null) {
                        val onDone = SheetCallback(this, 9)
                        val code = (viewModel.eventDetail.state.value as EventModel?)?.code
                        val scope = com.bumptech.glide.LifecycleHelpers.createActivityScope(this)
                        viewModel.launchInBackground(
                            scope,
                            Dispatchers.Main,
                            PaidInteractionTask(space, this, code, this, onDone, null)
                        )
                    }
                }
            }

            21 -> {
                // The sender is the user's own name for a host and the channel name for others;
                // without a channel name it keeps its initial value.
                var senderName: String? = ""
                if (viewModel.isHost()) {
                    senderName = SharedPrefsStore.getUserName()
                } else {
                    val channelName = (viewModel.eventDetail.state.value as EventModel?)?.channel?.name
                    if (channelName != null) {
                        senderName = channelName
                    }
                }
                val vm = viewModel
                val user = MessageUser("paid_chat_message", "paid_chat_message")
                val space = viewModel.space.state.value
                // The cost comes from the space and falls back to 1 when there is no space. The
                // message goes into pendingMessages and the list is refreshed so that it appears
                // locally.
                val text = getString(
                    2132019606,
                    senderName.toString(),
                    (if (space != null) space.paidInteractionCost else 1L).toString()
                )
                val message = MessageDetailModel(user, msg = text)
                vm.pendingMessages.add(message)
                vm.refreshMessages()
            }

            22 -> {
                var senderName: String? = ""
                if (viewModel.isHost()) {
                    senderName = SharedPrefsStore.getUserName()
                } else {
                    val channelName = (viewModel.eventDetail.state.value as EventModel?)?.channel?.name
                    if (channelName != null) {
                        senderName = channelName
                    }
                }
                val vm = viewModel
                val user = MessageUser("paid_chat_message", "paid_chat_message")
                // Same sender rule as the previous event, joined with a fixed string; the message
                // is only added to the local list.
                val text = senderName + " " + getString(2132021327)
                val message = MessageDetailModel(user, msg = text)
                vm.pendingMessages.add(message)
                vm.refreshMessages()
            }

            // Opens the creator detail screen for this event with the force-end flag set and
            // finishes this activity.
            23 -> {
                val code = viewModel.event?.code ?: ""
                val intent = Intent(this, LiveDetailCreatorActivity::class.java)
                intent.putExtra("KEY_EVENT_CODE", code)
                intent.putExtra("KEY_FORCE_END", true)
                startActivity(intent)
                finish()
            }

            24 -> {
                if (data != null) {
                    // Controls are visible only for state 1. A null state is ignored, and data
                    // that is not an Int makes the cast throw.
                    val state = data as Int
                    (binding as NewGoLiveBinding?)?.liveControls?.setVisibility(if (state == 1) View.VISIBLE else View.GONE)
                }
            }

            25 -> {
                (binding as NewGoLiveBinding?)?.viewerOverlay?.setVisibility(View.VISIBLE)
                // Shows the viewer overlay again until the reloaded stream renders its first
                // frame.
                viewModel.reloadStream(true)
            }

            else -> Unit
        }
    }

    /**
     * Detects horizontal swipes without consuming them: every non-null event still goes to super.
     * Only DOWN and UP are examined. For example, down at x=300 and up at x=150 travel −150, more
     * than 100 in size, so a left swipe is posted; a travel of 60 only sets tapped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (this.finishing) return super.dispatchTouchEvent(ev)

        if (ev != null) {
            val shouldSwipe = !panelShown && viewModel.swipeEnabled

            // Swipes count only while the panel is closed, the view model allows swiping and the
            // screen is streaming.
            if (!shouldSwipe || !isStreaming) return super.dispatchTouchEvent(ev)
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = ev.x
                    tapped = false
                }

                MotionEvent.ACTION_UP -> {
                    val diffX = ev.x - touchStartX
                    if (Math.abs(diffX) > swipeThreshold) {
                        if (diffX > 0) {
                            viewModel.postEvent(LiveEvent.FRAGMENT_SWIPE_RIGHT)
                        } else {
                            viewModel.postEvent(LiveEvent.FRAGMENT_SWIPE_LEFT)
                        }
                    } else {
                        tapped = true
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        } else {
            // A null event is reported as not handled and never reaches super.
            return false
        }
    }

    /**
     * Creates a VeLive pull player with statistics callbacks, live DNS, up to 200 retries and
     * aspect-fill rendering, observed by LivePlayerObserver. The caller supplies the surface and
     * URL and starts playback.
     */
    fun createLivePlayer(): VideoLiveManager {
        val player = VideoLiveManager(this)
        val config = VeLivePlayerConfiguration()
        config.enableStatisticsCallback = true
        config.enableLiveDNS = true
        config.retryMaxCount = 200
        player.setConfig(config)
        player.setObserver(LivePlayerObserver(this))
        player.setRenderFillMode(VeLivePlayerDef.VeLivePlayerFillMode.VeLivePlayerFillModeAspectFill)
        return player
    }

    /**
     * The pull player rendered its first frame (audio or video, so it may run twice): the viewer
     * overlay, shown while the stream loads, is hidden. Player callbacks come off the main thread.
     */
    fun onFirstFrameRendered() {
        runOnUiThread { (binding as NewGoLiveBinding?)?.viewerOverlay?.visibility = View.GONE }
    }

    /**
     * A blur is applied only on API 31 and higher, where RenderEffect exists; the radius comes
     * from "BLUR_RADIUS" and is 60 when unset. Older versions get an unblurred view.
     */
    fun createBlurredTextureView(): TextureView {
        val textureView = TextureView(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val radius = SharedPrefsStore.get<Float>("BLUR_RADIUS") ?: 60f
            val renderEffect = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
            textureView.setRenderEffect(renderEffect)
        }
        return textureView
    }

    fun createRemoteSurface(seatInfo: SeatInfo): SurfaceView {
        val remoteSurfaceView = SurfaceView(this)
        // The publisherId Long is narrowed to Int, so ids beyond the Int range wrap.
        rtcEngine?.setupRemoteVideo(VideoCanvas(remoteSurfaceView, 1, seatInfo.publisherId.toInt()))
        return remoteSurfaceView
    }

    /**
     * Does nothing without an event code; otherwise EventCodeTask runs with ActivityAction code 6
     * as its result callback.
     */
    fun requestEventByCode() {
        val vm = viewModel
        val callback = ActivityAction(this, 6)
        val code = vm.event?.code
        if (code != null) {
            vm.launchTask(vm.workScope(), EventCodeTask(vm, code, callback, null))
        }
    }

    /**
     * Drops the cached channel info, reloads the space by id (an empty id when none is set) and
     * emits the join event again for the current code.
     */
    fun reloadSpace() {
        channelInfo = null
        val vm = viewModel
        val spaceId = viewModel.space.state.value?.id
        vm.loadSpace(spaceId ?: "")
        val vm2 = viewModel
        val code = vm2.event?.code ?: ""
        vm2.socketClient.emitJoinEvent(code, EventResultHandler(0), LayoutCallback(8))
    }

    /**
     * Renders one viewer seat over Agora. It runs once per seat, so preparation, the engine init
     * request and the background refresh task are repeated for each seat. An existing view is
     * rebound; otherwise a blurred texture seat is used when viewer playback exists and a remote
     * surface when it does not.
     */
    fun renderAgoraViewerSeat(index: Int, seatInfo: SeatInfo, hasViewerPlayback: Boolean) {
        viewModel.prepareParticipant()
        requestEngineInit()
        seatInfo.isAgora = true
        (binding as NewGoLiveBinding?)?.let { binding ->
            val inOverlay = binding.seatContainer.refreshSeatIfPresent(seatInfo)
            when {
                inOverlay -> {
                    binding.seatContainer.updateSeatView(seatInfo)
                }

                hasViewerPlayback -> {
                    hlsTextureView = createBlurredTextureView()
                    binding.seatContainer.addTextureSeat(index, seatInfo, hlsTextureView)
                    // Work on the texture seat is deferred to SeatSurfaceAction, which runs from
                    // the surface texture listener rather than straight away.
                    hlsTextureView?.setSurfaceTextureListener(
                        SurfaceTextureAdapter(SeatSurfaceAction(this, seatInfo, 2))
                    )
                }

                else -> {
                    val rtcSurfaceView = createRemoteSurface(seatInfo)
                    binding.seatContainer.addSurfaceSeat(index, seatInfo, rtcSurfaceView)
                }
            }
        }
        viewModel.launchTask(CoroutineScope(Dispatchers.IO), BackgroundRefreshTask(this, null))
    }

    fun requestSeatPermissions(
        seatInfo: SeatInfo,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // Asks for camera and audio, camera only or audio only to match the seat's flags; onError
        // runs only when the seat has neither. An exception from the request is only logged, and
        // neither callback runs.
        if (seatInfo.video && seatInfo.audio) {
            try {
                val granted = PermissionGrantedAction(this, onSuccess, 0)
                PermissionUtils.request(
                    this,
                    PermissionCallback(this, granted, HashMap(), 0),
                    PermissionUtils.CAMERA_AUDIO_PERMISSIONS
                )
            } catch (e: Exception) {
                Logger.log(6, null, Exception("Meeting Fragment - handlePermission audio + video $e"))
            }
        } else {
            if (seatInfo.video) {
                try {
                    val granted = PermissionGrantedAction(this, onSuccess, 1)
                    PermissionUtils.request(
                        this,
                        PermissionCallback(this, granted, HashMap(), 2),
                        PermissionUtils.CAMERA_PERMISSIONS
                    )
                } catch (e: Exception) {
                    Logger.log(6, null, Exception("Meeting Fragment - handlePermission - video only $e"))
                }
            } else {
                if (seatInfo.audio) {
                    try {
                        val granted = PermissionGrantedAction(this, onSuccess, 2)
                        PermissionUtils.request(
                            this,
                            PermissionCallback(this, granted, HashMap(), 1),
                            PermissionUtils.AUDIO_PERMISSIONS
                        )
                    } catch (e: Exception) {
                        Logger.log(6, null, Exception("Meeting Fragment - handlePermission - audio only $e"))
                    }
                } else {
                    onError()
                }
            }
        }
    }

    /**
     * Sets up a viewer seat that plays a pull stream instead of Agora. It leaves the channel,
     * stops the sensor, releases analytics and resets the shared flags before requesting pusher
     * init. With viewer playback the blurred texture seat starts playing once its surface is
     * ready; otherwise a VeLive player on remoteSurfaceView starts straight away.
     */
    fun renderStreamSeat(
        index: Int,
        seatInfo: SeatInfo,
        hasViewerPlayback: Boolean,
        hlsUrl: String?,
        flvUrl: String?,
    ) {
        rtcEngine?.leaveChannel()
        sensorManager?.unregisterListener(this)
        analyticsTracker?.release()
        analyticsTracker = null
        isReady = false
        previewStarted = false
        isOrientationLocked = false
        isCameraOn = false
        requestPusherInit()
        if (hasViewerPlayback) {
            hlsTextureView = createBlurredTextureView()
            seatInfo.isHls = true
            val hlsView = hlsTextureView
            (binding as NewGoLiveBinding?)?.let { binding ->
                val inOverlay = binding.seatContainer.refreshSeatIfPresent(seatInfo)
                when {
                    inOverlay -> {
                        binding.seatContainer.updateSeatView(seatInfo)
                    }

                    else -> {
                        binding.seatContainer.addTextureSeat(index, seatInfo, hlsView)
                    }
                }
            }

            hlsTextureView?.let { textureView ->
                val surfaceListener = SurfaceReadyAction(this, 4, hlsUrl, flvUrl)
                textureView.surfaceTextureListener = SurfaceTextureAdapter(surfaceListener)
            }
        } else {
            if (remoteSurfaceView == null) {
                remoteSurfaceView = SurfaceView(this)
            }
            seatInfo.isHls = true
            val rtcView = remoteSurfaceView
            (binding as NewGoLiveBinding?)?.let { binding ->
                val inOverlay = binding.seatContainer.refreshSeatIfPresent(seatInfo)
                when {
                    inOverlay -> {
                        binding.seatContainer.updateSeatView(seatInfo)
                    }

                    else -> {
                        binding.seatContainer.addSurfaceSeat(index, seatInfo, rtcView)
                    }
                }
            }

            // isMuted marks that a pull player has been started, so repeated seat updates do not
            // create a second one; renderParticipant clears it when it tears the player down.
            if (!isMuted) {
                val rtcHolder = remoteSurfaceView?.holder
                val player = createLivePlayer()
                livePlayer = player
                player.setSurface(rtcHolder?.surface)
                // FLV is preferred over HLS when both are available
                var playUrl = hlsUrl
                // Example: flvUrl "" and hlsUrl "h" play "h"; any non-empty flvUrl takes its
                // place.
                if (flvUrl != null && flvUrl.length > 0) {
                    playUrl = flvUrl
                }
                livePlayer?.setPlayUrl(playUrl)
                livePlayer?.play()
                isMuted = true
            }
        }
    }

    /**
     * Applies a seat's media flags to whichever transports exist. The engine always enables video
     * and audio, then turns local audio capture and the outgoing audio stream on or off together.
     * The pusher switches between external frames and dummy frames only when the current type
     * differs, so turning the camera off keeps the push running with dummy frames.
     */
    fun applyLocalMedia(seatInfo: SeatInfo) {
        rtcEngine?.let {
            it.enableVideo()
            it.enableAudio()
            it.enableLocalAudio(seatInfo.audio)
            it.muteLocalAudioStream(!seatInfo.audio)
        }
        livePusher?.let {
            if (seatInfo.video) {
                if (livePusher?.currentVideoCaptureType == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureDummyFrame) {
                    it.switchVideoCapture(VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureExternal)
                }
            } else {
                if (livePusher?.currentVideoCaptureType == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureExternal) {
                    it.switchVideoCapture(VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureDummyFrame)
                }
            }
            it.setMute(!seatInfo.audio)
        }
    }

    /**
     * While joined, a host or publisher first closes an open side panel, then gets a confirmation
     * (a sheet under tag "e", shown only once, for a recording host or a publisher; a dialog for a
     * non-recording host); other roles leave the event and go back. When not joined, a running
     * live with an active session asks to finish; otherwise the panel closes or the user leaves
     * and goes back.
     */
    override fun onBackPressed() {
        if (this.viewModel.isJoined) {
            when (this.viewModel.role.state.value) {
                "HOST" -> {
                    (binding as NewGoLiveBinding?)?.let { binding ->
                        if (binding.sidePanel.isShown) {
                            binding.sidePanel.slideOut()
                            panelShown = false
                            return
                        }
                    }

                    val detail = this.viewModel.eventDetail.state.value as EventModel?
                    val isRecording = detail?.recording == true
                    if (isRecording) {
                        if (supportFragmentManager.findFragmentByTag("e") == null) {
                            val d = ConfirmSheetFactory.create(
                                title = getString(2132019598),
                                content = getString(2132019637),
                                firstButton = getString(2132019595),
                                secondButton = getString(2132019644)
                            )
                            d.onConfirm = ActivityAction(this, 8)
                            d.show(supportFragmentManager, "e")
                        }
                    } else {
                        DialogExt.showConfirmDialog(
                            this,
                            resources.getString(2132019598),
                            getString(2132019637),
                            getString(2132019595),
                            ActivityAction(this, 10)
                        )
                    }
                }

                "PUBLISHER" -> {
                    (binding as NewGoLiveBinding?)?.let { binding ->
                        if (binding.sidePanel.isShown) {
                            binding.sidePanel.slideOut()
                            panelShown = false
                            return
                        }

                        if (supportFragmentManager.findFragmentByTag("e") == null) {
                            val d = ConfirmSheetFactory.create(
                                title = getString(2132021332),
                                content = getString(2132019637),
                                firstButton = getString(2132019595),
                                secondButton = getString(2132021378)
                            )
                            d.onConfirm = ActivityAction(this, 13)
                            d.show(supportFragmentManager, "e")
                        }
                    }
                }

                else -> {
                    leaveEvent()
                    super.onBackPressed()
                }
            }
        } else {
            val status = this.viewModel.liveStatus.state.value as Int?
            if (status == null || status != 1 || this.viewModel.activeSession.state.value == null) {
                (binding as NewGoLiveBinding?)?.let { binding ->
                    if (binding.sidePanel.isShown) {
                        binding.sidePanel.slideOut()
                        panelShown = false
                        return
                    }
                    leaveEvent()
                    super.onBackPressed()
                }
            } else {
                confirmFinishLive()
            }
        }
    }

    /**
     * Tells the socket the user left; without an event code nothing is sent.
     */
    fun leaveEvent() {
        val value = this.viewModel
        val code = value.event?.code
        if (code != null) {
            val ack = SocketAckHandler(28)
            val client = value.socketClient
            client.emit("leave_event", code, null, ack)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // KEY_SOURCE is read before super.onCreate, so sourceKey is already set when the base
            // class's onCreate runs.
            val src = intent.getStringExtra("KEY_SOURCE") ?: ""
            sourceKey = src
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Tears everything down in two separate blocks, so a failure in the first still lets the
     * VeLive pusher, renderer and player be released. Inside the first block a throwing call skips
     * the rest of it, including the socket disconnect.
     */
    override fun onDestroy() {
        try {
            // The services are stopped here only on API 29 and higher, matching the versions on
            // which onResume stops AudioModeService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.stopService(Intent(this, MediaProjectFgService::class.java))
                this.stopService(Intent(this, AudioModeService::class.java))
            }
            exoPlayer?.release()
            eventReporter?.release()
            eventReporter = null
            exoPlayer = null
            localTextureView = null
            sensorManager = null
            cornerAnimator?.cancel()
            coroutineScope.cancel()
            // The client role is changed before leaving the channel, and the event handler is
            // removed before the engine reference is dropped.
            rtcEngine?.setClientRole(2)
            rtcEngine?.leaveChannel()
            val handler = rtcEventHandler
            if (handler != null) {
                rtcEngine?.removeHandler(handler)
            }
            rtcEngine = null
            rtcEventHandler = null
            LiveSession.clear()
            viewModel.socketClient.disconnect()
        } catch (e: Exception) {
            Logger.e("NewGoLiveActivity onDestroy")
        }

        runCatching {
            livePusher?.stopPush()
            livePusher?.release()
            renderer?.release()
            livePlayer?.stop()
            livePlayer?.setObserver(null)
            livePlayer?.destroy()
        }.onFailure { ex ->
            Logger.e("NewGoLiveActivity BytePlus teardown: $ex")
        }

        // References are cleared outside runCatching, so they are null even when the teardown
        // threw.
        renderer = null
        glView = null
        livePusher = null
        livePlayer = null

        super.onDestroy()
    }

    /**
     * Undoes onResume's receiver, keep-screen-on flag and, for hosts or events that allow capture,
     * FLAG_SECURE. Unless a screen capture is starting, the renderer is paused and its cleanup is
     * queued on the GL thread before the GL view pauses.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcasts.getInstance(this).unregisterReceiver(commonReceiver)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            val detail = viewModel.eventDetail.state.value as EventModel?
            if (viewModel.isHost() || (detail?.allowedCapture).orFalse()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } catch (ex: Exception) {
            Logger.e("Clear FLAG_SECURE: $ex")
        }

        if (!pendingStart) {
            renderer?.let { r ->
                r.paused = true
                val releaser = RendererRunnable(r, 0)
                val surface = r.glSurfaceView
                surface.queueEvent(releaser)
                surface.onPause()
            }
        }

        // On API 34 and higher a joined host disconnects the socket and records
        // pausedInBackground; onResume reconnects and clears it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val vm = viewModel
            if (vm.isJoined && vm.isHost()) {
                vm.pausedInBackground = true
                vm.socketClient.disconnect()
            }
        }
    }

    /**
     * Registers the receiver again and runs the matching resume task. A host paused in the
     * background is handled by the API 34 block at the end instead. AudioModeService is stopped
     * once the screen is back, and FLAG_SECURE is applied for viewers whose event does not allow
     * capture.
     */
    override fun onResume() {
        super.onResume()

        val localBroadcastManager = LocalBroadcasts.getInstance(this)
        val filter = IntentFilter("COMMOM_EVENT_FILTER")
        localBroadcastManager.registerReceiver(commonReceiver, filter)

        val vm = viewModel
        if (vm.isJoined) {
            if (vm.isHost()) {
                if (!vm.pausedInBackground) vm.launchTask(vm.workScope(), HostResumeTask(vm, null))
            } else {
                vm.launchTask(vm.workScope(), ViewerResumeTask(vm, null))
            }
        }

        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 29) {
            stopService(Intent(this, AudioModeService::class.java))
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        sensorManager?.registerListener(
            this,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // Local media is restored only when no session is active and no screen capture is
        // starting; the renderer resumes only when a preview had started.
        if (!pendingStart && this.viewModel.activeSession.state.value == null) {
            if (previewStarted) {
                renderer?.let { r ->
                    r.paused = false
                    r.glSurfaceView.onResume()
                }
                val board = effectBoard
                if (board != null) {
                    board.setEffectsOn((renderer?.isEffectEnabled).orFalse())
                }
            }
            // Engine audio is enabled when audio is on; the pusher is unmuted or muted to match.
            if (this.viewModel.audioEnabled.state.value as Boolean) {
                rtcEngine?.enableAudio()
                livePusher?.setMute(false)
            } else {
                livePusher?.setMute(true)
            }

            if (this.viewModel.videoEnabled.state.value as Boolean) {
                rtcEngine?.enableVideo()
            }
        }

        val window = window
        // Below API 30 a status bar helper is used; from API 30 the status bar is transparent and
        // the window draws behind the system bars.
        if (sdk < 30) {
            com.drasavio.android.utils.setStatusBar(window, 0, 1280)
        } else if (sdk >= 30) {
            window.statusBarColor = Color.TRANSPARENT
            DeviceInfo.setDecorFitsSystemWindows(window, false)
        }

        DeviceInfo.setLightStatusBar(window, false)

        // Block screen capture for viewers unless the event allows it
        try {
            if (!viewModel.isHost()) {
                val detail = viewModel.eventDetail.state.value as EventModel?
                if (!(detail?.allowedCapture).orFalse()) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e("Add FLAG_SECURE: $e")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val current = viewModel
            // Reconnects the socket, runs a resume task and clears the flag, so each background
            // pause gives exactly one disconnect and one reconnect.
            if (current.isJoined && current.pausedInBackground && current.isHost()) {
                current.reconnectSocket()
                current.launchTask(current.workScope(), ViewerResumeTask(current, null))
                current.pausedInBackground = false
            }
        }
    }

    /**
     * Unless a screen capture is starting, the engine's video is disabled, and its audio too
     * unless audio-only background mode keeps it playing. The accelerometer listener is always
     * removed.
     */
    override fun onStop() {
        super.onStop()
        if (!pendingStart) {
            if (!audioOnlyBackground) {
                rtcEngine?.disableAudio()
            }
            rtcEngine?.disableVideo()
        }
        sensorManager?.unregisterListener(this)
    }

    /**
     * In audio-only background mode, starts AudioModeService with the channel's name and
     * thumbnail. From API 29 it is started as a foreground service; before that, a failed plain
     * start is only logged.
     */
    override fun onUserLeaveHint() {
        if (audioOnlyBackground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val intent = Intent(this, AudioModeService::class.java)
                intent.putExtra("channel_name", this.channelInfo?.name ?: "")
                intent.putExtra("channel_thumb", this.channelInfo?.images?.thumb ?: "")
                ContextCompat.startForegroundService(this, intent)
            } else {
                try {
                    val intent = Intent(this, AudioModeService::class.java)
                    intent.putExtra("channel_name", this.channelInfo?.name ?: "")
                    intent.putExtra("channel_thumb", this.channelInfo?.images?.thumb ?: "")
                    startService(intent)
                } catch (e: Exception) {
                    Logger.e("startService - Version < Build.VERSION_CODES.Q")
                }
            }
        }
    }

    /**
     * Sets the Agora encoder for the host's seat; it does nothing without an engine. With
     * spotlightId -1 and a layout other than P1 or L1 the size is 640×480; every other case uses
     * the HLS size from prefs (1280×720 if either value is 0) for "hls" and 960×540 otherwise.
     * Example: spotlightId −1, "P1", protocol "rtmp" and no spotlight on the seat give 960×540 at
     * 24 fps.
     */
    fun applyEncoderConfig(seatInfo: SeatInfo) {
        val engine = rtcEngine ?: return

        // Both names read the same layout state; the frame rate is 24 fps for a spotlighted seat
        // or the P1/L1 layouts and 15 fps otherwise.
        val frameFormat = viewModel.layoutFormat.state.value as String?
        val layoutFormat = viewModel.layoutFormat.state.value as String?
        val spotlightId = viewModel.spotlightId

        val dimension = if (spotlightId == null || spotlightId != -1L) {
            if (viewModel.streamProtocol == "hls") {
                val w = hlsDimension("HLS_DIMENSION_W")
                val h = hlsDimension("HLS_DIMENSION_H")
                // Example: HLS_DIMENSION_W 1920 with HLS_DIMENSION_H unset reads 0 and falls back
                // to 1280×720.
                if (w != 0 && h != 0) Pair(w, h) else Pair(1280, 720)
            } else {
                Pair(960, 540)
            }
        } else if (layoutFormat != "P1" && layoutFormat != "L1") {
            Pair(640, 480)
        } else if (viewModel.streamProtocol == "hls") {
            val w = hlsDimension("HLS_DIMENSION_W")
            val h = hlsDimension("HLS_DIMENSION_H")
            if (w != 0 && h != 0) Pair(w, h) else Pair(1280, 720)
        } else {
            Pair(960, 540)
        }

        val frameRate = if (!seatInfo.spotlight && frameFormat != "P1" && frameFormat != "L1") {
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
        } else {
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
        }

        val orientationMode = if (this.orientation == 2) {
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE
        } else {
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        }

        engine.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VideoDimensions(dimension.first, dimension.second),
                frameRate,
                0,
                orientationMode
            )
        )
    }

    private fun hlsDimension(key: String): Int {
        // An unset key gives 0, which the caller replaces with the default.
        return SharedPrefsStore.get<Int>(key) ?: 0
    }

    /**
     * Joins Agora as the publishing host. isReady is set first, so renderHost does not join again;
     * isCameraOn is cleared, so a later audience join is allowed. The custom video track is
     * published instead of the camera track, and both media kinds are auto-subscribed. The uid
     * comes from KEY_USER_UID narrowed to Int, and the cast throws when that key is missing.
     */
    fun joinAsPublisher(playback: PlaybackModel) {
        playback.agoraChannelName
        isReady = true
        isOrientationLocked = true
        isCameraOn = false
        val engine = rtcEngine
        if (engine != null) {
            val options = ChannelMediaOptions()
            options.publishCameraTrack = false
            options.publishCustomVideoTrack = true
            options.autoSubscribeVideo = true
            options.autoSubscribeAudio = true
            engine.setChannelProfile(1)
            if ("lowLatency" == "lowLatency") {
                engine.setClientRole(1, ClientRoleOptions().apply {
                    audienceLatencyLevel = 1
                })
            } else {
                engine.setClientRole(1, ClientRoleOptions().apply {
                    audienceLatencyLevel = 2
                })
            }
            engine.joinChannel(
                playback.agoraRtcToken,
                playback.agoraChannelName,
                (SharedPrefsStore.get<Long>("KEY_USER_UID") as Long).toInt(),
                options
            )
        }
    }

    /**
     * Joins Agora as audience once: isCameraOn works as the joined guard, and playHls-free paths
     * such as joinAsPublisher and renderStreamSeat clear it. Without an engine nothing changes, so
     * a later call can still join. The join uses the viewer token and liveChannel with the user id
     * narrowed to Int.
     */
    fun joinAsAudience(playback: PlaybackModel) {
        if (isCameraOn) return

        val engine = rtcEngine
        if (engine != null) {
            isReady = false
            previewStarted = false
            isOrientationLocked = false
            isCameraOn = true

            engine.enableVideo()
            engine.enableAudio()
            engine.setChannelProfile(1)

            val options = ChannelMediaOptions().apply {
                autoSubscribeVideo = true
                autoSubscribeAudio = true
            }

            if ("lowLatency" == "lowLatency") {
                engine.setClientRole(2, ClientRoleOptions().apply {
                    audienceLatencyLevel = 1
                })
            } else {
                engine.setClientRole(2, ClientRoleOptions().apply {
                    audienceLatencyLevel = 2
                })
            }

            engine.joinChannel(
                playback.viewerToken,
                playback.liveChannel,
                SharedPrefsStore.userId().toInt(),
                options
            )
        }
    }

    /**
     * Shrinks the view to 30% and moves it to the bottom-left corner. Any earlier animation and
     * the scope's coroutines are cancelled and all transforms are reset first, so each call starts
     * from the full-size view.
     */
    fun animateToCorner(cornerVideo: View) {
        cornerAnimator?.cancel()

        coroutineScope.coroutineContext.cancelChildren()
        cornerVideo.clearAnimation()

        cornerVideo.setTranslationX(0f)
        cornerVideo.setTranslationY(0f)
        cornerVideo.setScaleX(1f)
        cornerVideo.setScaleY(1f)
        cornerVideo.setAlpha(1f)

        val scaledW = cornerVideo.width * 0.3f
        val scaledH = cornerVideo.height * 0.3f
        val remainingW = cornerVideo.width - scaledW
        val half = 2f
        // With the default centre pivot, a 1000×2000 view and a 16 px margin give targetX =
        // −(700/2 − 16) = −334, which puts the scaled left edge at 350 − 334 = 16. targetY = (2000
        // − 600)/2 − 16 = 684, which puts the bottom edge 16 px above the bottom.
        val targetX = -(remainingW / half - resources.getDimension(R.dimen.live_player_h16_view_corner_margin))
        val targetY = (cornerVideo.height - scaledH) / half -
            resources.getDimension(R.dimen.live_player_h16_view_corner_margin)

        // A ViewPropertyAnimator starts on its own, so there is no start() call; the listener
        // receives targetX.
        val animator = cornerVideo.animate()
        animator.translationX(targetX)
            .translationY(targetY)
            .scaleY(0.3f)
            .setListener(CornerAnimatorListener(this, cornerVideo, targetX))
            .scaleX(0.3f)
        animator.setDuration(300L)
        cornerAnimator = animator
    }

    /**
     * Sets up navigation before collecting, then ties each view-model flow to a StateObserver or
     * EventCollector whose code chooses the handler.
     */
    fun startObserving() {
        setupNavigation()

        com.bumptech.glide.LifecycleHelpers.collectFlowTo(this, viewModel.seatUpdates, StateObserver(this, 0))

        com.bumptech.glide.LifecycleHelpers.collectFlowTo(this, viewModel.layoutFormat, StateObserver(this, 2))

        com.bumptech.glide.LifecycleHelpers.collectFlowTo(this, viewModel.audioOnlyMode, StateObserver(this, 3))

        com.bumptech.glide.LifecycleHelpers.collectFlowTo(this, viewModel.pkGame, StateObserver(this, 4))

        com.bumptech.glide.LifecycleHelpers.collectFlow(this, viewModel.uiEvents, EventCollector(this, null))

        com.bumptech.glide.LifecycleHelpers.collectFlowTo(this, viewModel.landscapeMode, StateObserver(this, 5))

        com.bumptech.glide.LifecycleHelpers.collectFlowTo(this, viewModel.activeSession, StateObserver(this, 6))
    }

    /**
     * Plays one HLS stream through ExoPlayer in playerContainer, returning at once if a player
     * exists. A host plays playbackUrl and a viewer hlsUrl; when the chosen one is null the URI is
     * empty. After playback is set up, the Agora channel, preview, sensor and local video are
     * released and the shared flags reset.
     */
    fun playHls(playback: PlaybackModel) {
        if (exoPlayer != null) {
            return
        }

        val isHost = viewModel.isHost()
        var sourceUrl = ""
        if (isHost) {
            val playbackUrl = playback.playbackUrl
            if (playbackUrl != null) {
                sourceUrl = playbackUrl
            }
        } else {
            val hlsUrl = playback.hlsUrl
            if (hlsUrl != null) {
                sourceUrl = hlsUrl
            }
        }

        if (localTextureView == null) {
            localTextureView = TextureView(this)
        }
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        params.gravity = android.view.Gravity.CENTER
        localTextureView?.layoutParams = params
        (binding as NewGoLiveBinding?)?.playerContainer?.removeAllViews()
        (binding as NewGoLiveBinding?)?.playerContainer?.addView(localTextureView)

        val player = ExoPlayer.Builder(this).build()
        this.exoPlayer = player
        player.setVideoTextureView(localTextureView)

        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        // HTTP requests wait up to 15 s to connect and 15 s to read, and follow redirects between
        // http and https.
        httpDataSourceFactory.setUserAgent("Mozilla/5.0 (Android 11; Mobile) ExoPlayer/2.X")
        httpDataSourceFactory.setConnectTimeoutMs(15000)
        httpDataSourceFactory.setReadTimeoutMs(15000)
        httpDataSourceFactory.setAllowCrossProtocolRedirects(true)

        // The load error policy's argument is the minimum retry count for a failed load, here 200.
        val loadErrorPolicy = DefaultLoadErrorHandlingPolicy(200)
        val mediaSourceFactory = HlsMediaSource.Factory(httpDataSourceFactory)
        mediaSourceFactory.setLoadErrorHandlingPolicy(loadErrorPolicy)
        mediaSourceFactory.setAllowChunklessPreparation(true)

        val uri = Uri.parse(sourceUrl)

        // Live playback aims to stay 5 s behind the live edge, kept between 2 and 10 s, and speeds
        // up to at most 1.02× to catch up.
        val liveConfig = MediaItem.LiveConfiguration.Builder()
            .setMaxPlaybackSpeed(1.02f)
            .setTargetOffsetMs(5000L)
            .setMinOffsetMs(2000L)
            .setMaxOffsetMs(10000L)
            .build()

        val mediaSource = mediaSourceFactory.createMediaSource(
            MediaItem.Builder()
                .setUri(uri)
                .setMimeType("application/x-mpegURL")
                .setLiveConfiguration(liveConfig)
                .build()
        )

        player.setMediaSource(mediaSource)
        player.prepare()
        // Seeks to the live default position, so playback starts at the target offset instead of
        // the start of the playlist window.
        player.seekToDefaultPosition()
        player.setPlayWhenReady(true)
        player.addListener(HlsPlayerListener(this@NewGoLiveActivity))

        rtcEngine?.leaveChannel()
        rtcEngine?.stopPreview()
        sensorManager?.unregisterListener(this)
        rtcEngine?.setupLocalVideo(null)

        analyticsTracker?.release()
        analyticsTracker = null
        isReady = false
        previewStarted = false
        isOrientationLocked = false
    }

    /**
     * The camera and photo permissions were granted (LiveActionCallback): the host's camera
     * preview starts in the seat layout shown, unless it is already running.
     */
    fun prepareLive() {
        if (previewStarted) return
        val bd = this.binding as NewGoLiveBinding? ?: return
        setupHostPreview(bd.seatContainer.seatLayout)
    }

    /**
     * Starts the host's camera preview for a layout. It records the layout, builds a new renderer
     * with beauty effects on the shared glView and shows the effect board. It then fills the
     * container with the host's preview seat at index 0 and empty seats after it.
     */
    fun setupHostPreview(layoutFormat: String) {
        val bd = this.binding as NewGoLiveBinding? ?: return
        bd.seatContainer.seatLayout = layoutFormat

        if (glView == null) {
            glView = GLSurfaceView(this)
        }

        // SeatLayout.valueOf throws for an unknown layout name, before any seat is built.
        val capacity = SeatLayout.valueOf(layoutFormat).nums
        val view = glView
        if (view != null) {
            val cameraRenderer = CameraRenderer(this, view)
            renderer = cameraRenderer
            cameraRenderer.textureCallback = RendererAction(this, 1)
            cameraRenderer.bufferCallback = RendererCallback(this, 0)
            cameraRenderer.bitmapCallback = RendererBindingCallback(this, bd)
            val config = EffectConfig()
            // Low-end devices get a lighter beauty level
            config.level = if (DevicePerformance.lowEndModels.contains(DevicePerformance.modelOf(this))) 2 else 4
            config.feature = "feature_beauty_standard"
            renderer?.setup(config)
            val effectsOn = (renderer?.isEffectEnabled).orFalse()
            renderer?.effectReady = true
            val current = renderer
            showEffectBoard(current?.effectManager, config, effectsOn)
        }

        val seats = ArrayList<SeatInfo>()
        val lastIndex = capacity - 1
        if (lastIndex >= 0) {
            for (index in 0..lastIndex) {
                if (index == 0) {
                    val hostSeat = SeatInfo()
                    hostSeat.order = 0L
                    // The host seat is marked as a preview; renderHost clears isPreview once the
                    // live seat list arrives.
                    hostSeat.uid = SharedPrefsStore.userId()
                    hostSeat.isHost = true
                    hostSeat.audio = true
                    hostSeat.video = true
                    hostSeat.isEmpty = false
                    hostSeat.isPreview = true
                    seats.add(hostSeat)
                } else {
                    val order = index.toLong()
                    // Placeholder seats get uid = order × 1000; for example, capacity 4 gives
                    // empty seats with uids 1000, 2000 and 3000.
                    seats.add(SeatInfo(order = order, uid = order * 1000L, isEmpty = true))
                }
            }
        }

        bd.seatContainer.setSeats(seats, -1L)

        seats.forEachIndexed { index, seat ->
            if (index == 0) {
                val exists = bd.seatContainer.refreshSeatIfPresent(seat)
                if (!exists) {
                    bd.seatContainer.addSurfaceSeat(0, seat, glView)

                    // The GL surface is resumed only on the first preview before joining;
                    // previewStarted then stops onResume and later calls from resuming it again.
                    if (!isReady) {
                        if (!previewStarted) {
                            renderer?.let { r ->
                                r.paused = false
                                r.glSurfaceView.onResume()
                            }
                        }
                        previewStarted = true
                    }
                    applyLocalMedia(seat)

                    applyEncoderConfig(seat)
                }
            } else {
                val exists = bd.seatContainer.refreshSeatIfPresent(seat)
                if (!exists) {
                    bd.seatContainer.addSeatViewAt(index, seat)
                }
            }
        }

        bd.seatContainer.applySeatLayout(LayoutCallback(2))
    }

    override fun getViewModel(): LiveViewModel = viewModel

    override fun getLayoutResId(): Int = R.layout.activity_new_live_player

    /**
     * Same player teardown as onDestroy; runCatching lets livePlayer become null even if a VeLive
     * call throws.
     */
    fun releaseLivePlayer() {
        runCatching {
            livePlayer?.stop()
            livePlayer?.setObserver(null)
            livePlayer?.destroy()
        }.onFailure { ex ->
            Logger.e("NewGoLiveActivity BytePlus player teardown: $ex")
        }
        livePlayer = null
    }

    override fun getTransition(): TransitionType = TransitionType.SLIDE_UP_FAST

    /**
     * Sets the renderer's capture flag only when a binding exists; without a renderer nothing
     * happens.
     */
    fun requestSnapshot() {
        val bd = this.binding as NewGoLiveBinding?
        if (bd != null) {
            renderer?.captureNextFrame = true
        }
    }
}
