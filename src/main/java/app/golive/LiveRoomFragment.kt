/*
 * Shows a seat grid for a live event, fed either by an HLS/FLV stream or by an Agora RTC channel
 * joined as audience. setupViews reads the event and playback models from the arguments and
 * fetches the server layout, which fills the view model's seat list. Observers on the view model's
 * states then bind the seats, apply the layout, update the timer and swap the buttons.
 * isLiveStream, which is set once per setupViews from the playback URLs, picks the media path for
 * binding, pause/resume and teardown. The rtcJoined and hlsStarted flags are reset in
 * onDestroyView so that a recreated view can start again.
 */
package app.golive

import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.util.Log
import android.view.TextureView
import android.view.View

import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.base.BaseFragment2
import app.event.jobs.AgoraEngineManager
import app.lifecycle.observe
import app.live.SurfaceTextureCallback
import app.prefs.SharedPrefsStore
import app.remote.calls.bodyOrThrow
import app.remote.calls.fetchLiveLayout
import app.ui.binding.MeetingSeatBinding
import app.ui.helpers.AppUtils

import com.ss.avframework.live.VeLivePusher
import com.ss.videoarch.liveplayer.VideoLiveManager
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.commoncomponents.model.SeatInfo

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.RtcEngine

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class LiveRoomFragment : BaseFragment2<MeetingSeatBinding, SeatViewModel>() {

    var liveManager: VideoLiveManager? = null
    var livePusher: VeLivePusher? = null
    private var hlsTextureView: TextureView? = null
    var hlsStarted = false
    var rtcEngine: RtcEngine? = null
    var rtcJoined = false
    var agoraTextureView: TextureView? = null
    var pendingCount = 0
    var isLiveStream = false
    private var eventModel: EventModel? = null
    private var playbackModel: PlaybackModel? = null

    /**
     * Rebuilds the grid from the given list. Empty seats get a plain seat view. Filled seats get a
     * blurred texture, from bindHlsSeat for streams or bindAgoraSeat otherwise. Any exception is
     * logged and the spinner is hidden.
     */
    fun bindSeats(seats: ArrayList<SeatInfo>) {
        try {
            val b = binding
            val hlsUrl = playbackModel?.hlsUrl
            val flvUrl = playbackModel?.flvUrl
            b.seatContainer.seatLayout = viewModel.seatTagState.value
            // Only the seat kind that the current mode does not use is removed, so a rebind keeps
            // the existing textures of the active kind.
            if (isLiveStream) b.seatContainer.removeAgoraSeat()
            else b.seatContainer.removeHlsSeat()

            b.seatContainer.setSeats(seats, -1L)
            b.progressBar.isVisible = true
            seats.forEachIndexed { i, seatInfo ->
                if (seatInfo.isEmpty) {
                    b.seatContainer.addSeatViewAt(i, seatInfo)
                    return@forEachIndexed
                }
                if (isLiveStream) bindHlsSeat(i, seatInfo, hlsUrl, flvUrl)
                else bindAgoraSeat(i, seatInfo)
            }

            // This runs once after all seats have been added, so the layout is measured over the
            // full set.
            b.seatContainer.applySeatLayout { }

            // bindSeats can run many times. The rtcJoined guard and the same check inside
            // joinRtcChannel keep the channel join to one per view.
            if (!isLiveStream && !rtcJoined) {
                playbackModel?.let { joinRtcChannel(it) }
            }

        } catch (e: Exception) {
            Log.e("LiveRoomFragment", "Failed to bind seats", e)
            binding.progressBar?.visibility = View.GONE
        }

    }

    override fun getLayoutId() = R.layout.fragment_live_room

    /**
     * Makes the window draw edge to edge behind a transparent status bar. It then loads the
     * models, starts the layout request and countdown, starts the media engine init and wires the
     * observers and buttons.
     */
    override fun setupViews() {
        AppUtils.getDialogWindow(this)?.apply {
            statusBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setDecorFitsSystemWindows(false)
            } else {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
        eventModel = arguments?.getParcelable("KEY_EVENT_MODEL")
        playbackModel = arguments?.getParcelable("KEY_PLAYBACK_PREVIEW_MODEL")
        val event = eventModel
        val playback = playbackModel
        viewModel.seatOwner.value = event
        viewModel.pendingSeat.value = playback
        val profileSrc = event?.channel?.images?.thumb ?: ""
        viewModel.nickname.value = profileSrc
        // The layout is fetched only when the event has a code. If publishers is empty or missing,
        // or any exception is thrown, a single default seat is added instead.
        event?.code?.let { code ->
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = fetchLiveLayout(viewModel.repository, code).bodyOrThrow()
                    // "P1" is used when the response has no layout.
                    viewModel.seatTag.value = response.data?.layout?.layout ?: "P1"
                    val pubs = response.data?.publishers
                    if (!pubs.isNullOrEmpty()) {
                        val seats = ArrayList<SeatInfo>()
                        // Every publisher becomes a filled seat that is not the user's own. order
                        // falls back to the list index, so the third publisher with no order gets
                        // 2. publisherId and uid both take the id, or 0 when it is null.
                        pubs.forEachIndexed { idx, it ->
                            seats.add(
                                SeatInfo(
                                    audio = it.audio ?: false,
                                    video = it.video ?: false,
                                    name = it.name ?: "",
                                    avatar = it.avatar ?: "",
                                    channelSlug = it.channelSlug,
                                    order = it.order ?: idx.toLong(),
                                    publisherId = it.id ?: 0L,
                                    uid = it.id ?: 0L,
                                    isHost = it.isHost ?: false,
                                    isMine = false,
                                    isEmpty = false
                                )
                            )
                        }
                        viewModel.seatList.value = seats
                    } else {
                        SeatViewModel.addDefaultSeat(viewModel)
                    }
                } catch (e: Exception) {
                    SeatViewModel.addDefaultSeat(viewModel)
                }
            }
        }

        // Cancelling the old job before making a new one stops a repeated setupViews from running
        // two countdowns on the same seatCount.
        viewModel.scopeJob.cancel()
        viewModel.scopeJob = Job()
        // Countdown: one tick per second, single digits padded with a leading zero
        viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.scopeJob) {
            while (true) {
                ensureActive()
                // Each tick decrements first and then formats. For example, a seatCount of 11
                // shows "10" and then "09" on the next tick. At 0 or below the label is "0",
                // isReady becomes true and the job cancels itself, so the next ensureActive ends
                // the loop.
                viewModel.seatCount--
                if (viewModel.seatCount > 0) {
                    if (viewModel.seatCount >= 10) {
                        viewModel.seatNumber.value = "${viewModel.seatCount}"
                    } else viewModel.seatNumber.value = "0${viewModel.seatCount}"
                    delay(1_000)
                } else {
                    viewModel.seatNumber.value = "0"
                    viewModel.isReady.value = true
                    viewModel.scopeJob.cancel()
                    delay(1_000)
                }
            }
        }
        // The room counts as a stream when either the FLV or HLS URL is non-empty. A null playback
        // model means RTC mode.
        isLiveStream = playback?.let { m ->
            (m.flvUrl?.isNotEmpty() == true) || (m.hlsUrl?.isNotEmpty() == true)
        } ?: false

        if (isLiveStream) {
            if (livePusher == null) {
                context?.applicationContext?.let { ctx ->
                    lifecycleScope.launch {
                        AgoraEngineManager.initAgoraPlayer(
                            context = ctx,
                            fragment = this@LiveRoomFragment
                        )
                    }
                }
            }
        } else {
            if (rtcEngine == null) {
                context?.applicationContext?.let { ctx ->
                    val handler = AgoraEventHandler(this@LiveRoomFragment)
                    lifecycleScope.launch {
                        AgoraEngineManager.initAgora(
                            context = ctx,
                            eventHandler = handler,
                            fragment = this@LiveRoomFragment,
                        )
                    }
                }
            }
        }
        // A layout change re-applies only over a non-empty seat list. Before the first list
        // arrives, bindSeats sets the layout itself.
        observe(viewModel.seatTagState, Lifecycle.State.STARTED) {
            val seatList = viewModel.seatListState.value
            seatList?.let {
                if (seatList.isNotEmpty()) {
                    binding.seatContainer.seatLayout = viewModel.seatTagState.value
                    binding.seatContainer.applySeatLayout { }
                }
            }
        }
        observe(viewModel.seatListState, Lifecycle.State.STARTED) { seatList ->
            // The list starts null until the layout request answers; null or empty lists are skipped, as in SeatListCollector.
            if (!seatList.isNullOrEmpty()) bindSeats(seatList)
        }
        // An empty label is ignored, so the timer keeps its last text.
        observe(viewModel.seatNumberState, Lifecycle.State.STARTED) {
            if (it.isEmpty()) return@observe
            binding.timer.text = it
        }
        // Before the countdown finishes, only the action button is shown. After it, the
        // cancel/confirm row replaces it.
        observe(viewModel.isReadyState, Lifecycle.State.STARTED) {
            if (it) {
                binding.actionButton.isVisible = false
                binding.buttonRow.isVisible = true
            } else {
                binding.actionButton.isVisible = true
                binding.buttonRow.isVisible = false
            }
        }
        // One handler type serves all three buttons, told apart by the index: 0 for cancel, 1 for
        // confirm and 2 for action.
        binding.cancelButton.setOnClickListener(ClickHandler(0, this))
        binding.confirmButton.setOnClickListener(ClickHandler(1, this))
        binding.actionButton.setOnClickListener(ClickHandler(2, this))


    }

    /**
     * The blur needs RenderEffect, which exists only from Android S. Older devices get an
     * unblurred view.
     */
    private fun createBlurView(): TextureView {
        val view = TextureView(requireContext())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                val blurRadius = SharedPrefsStore.get<Float>("BLUR_RADIUS") ?: 60f
                // The stored radius, or 60 by default, is clamped to 1–150, so a stored 200 blurs
                // at 150.
                val radius = blurRadius.coerceIn(1f, 150f)
                val blurEffect =
                    RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
                view.setRenderEffect(blurEffect)
            } catch (e: Exception) {
                Log.w("NewGoLiveAnonymousDialog", "Failed to create blur effect: ${e.message}")
            }
        }
        return view
    }

    /**
     * Marks the seat as Agora. A new blurred texture is created and added only when the container
     * had no view to refresh for this seat. agoraTextureView then points at the most recently
     * created one.
     */
    private fun bindAgoraSeat(i: Int, info: SeatInfo) {
        val b = binding
        info.isAgora = true
        val seatContainer = b.seatContainer
        if (!seatContainer.refreshSeatIfPresent(info)) {
            val textureView = createBlurView()
            agoraTextureView = textureView
            seatContainer.addTextureSeat(i, info, textureView)
            agoraTextureView?.surfaceTextureListener = SurfaceTextureCallback { }
        }
    }

    private fun bindHlsSeat(i: Int, info: SeatInfo, hlsUrl: String?, flvUrl: String?) {
        val b = binding
        // A new blurred view is made on every call, but it is inserted only when the seat is not
        // already present. The listener is attached to it in both cases.
        hlsTextureView = createBlurView()
        info.isHls = true
        val seatContainer = b.seatContainer
        if (!seatContainer.refreshSeatIfPresent(info)) {
            seatContainer.addTextureSeat(i, info, hlsTextureView)
        }
        hlsTextureView?.surfaceTextureListener = SurfaceTextureCallback { }
    }

    /**
     * The join is skipped unless both the viewer token and the channel name are non-empty. While
     * rtcEngine is null, only the spinner is hidden.
     */
    private fun joinRtcChannel(model: PlaybackModel) {
        if (rtcJoined) return
        val viewerToken = model.viewerToken
        val liveChannel = model.liveChannel
        if (!viewerToken.isNullOrEmpty() && !liveChannel.isNullOrEmpty()) {
            val engine = rtcEngine
            if (engine != null) {
                // The flag is set before the join so that later bindSeats calls cannot join a
                // second time while the asynchronous steps are pending.
                rtcJoined = true
                engine.enableVideo()
                engine.enableAudio()
                // live broadcasting profile
                engine.setChannelProfile(1)
                val options = ChannelMediaOptions().apply {
                    autoSubscribeVideo = true
                    autoSubscribeAudio = true
                }
                val roleOptions = ClientRoleOptions().apply {
                    // This sets the audience latency level that the client role is joined with.
                    audienceLatencyLevel = 1
                }
                // join as audience
                engine.setClientRole(2, roleOptions)
                // The join waits for the user-info callback and passes uid 0. The spinner is
                // hidden right away, without waiting for that callback.
                viewModel.fetchUserInfo {
                    engine.joinChannel(viewerToken, liveChannel, 0, options)
                }
                binding.progressBar?.visibility = View.GONE
            }
            return
        }
        binding.progressBar?.visibility = View.GONE
    }

    override fun isEdgeToEdge(): Boolean {
        return true
    }

    override fun getScreenName() = LiveRoomFragment::class.java.simpleName

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: SeatViewModel by viewModels()

    /**
     * The player fields are nulled before they are released, so nothing in this fragment reaches
     * the released objects. The RTC branch leaves the channel before the engine is destroyed.
     */
    override fun onDestroyView() {
        if (isLiveStream) {
            val manager = liveManager
            val pusher = livePusher
            liveManager = null
            livePusher = null
            AgoraEngineManager.releaseLive(pusher, manager)
            hlsTextureView = null
            hlsStarted = false
        } else {
            rtcEngine?.leaveChannel()
            rtcEngine = null
            agoraTextureView = null
            rtcJoined = false
            AgoraEngineManager.destroyEngine()
        }
        super.onDestroyView()
    }

    /**
     * Streams are paused. In RTC mode only the local audio and video are muted, so the channel
     * stays joined.
     */
    override fun onPause() {
        super.onPause()
        if (isLiveStream) {
            liveManager?.pause()
        } else {
            rtcEngine?.muteLocalAudioStream(true)
            rtcEngine?.muteLocalVideoStream(true)
        }
    }

    /**
     * This undoes onPause. Audio and video are re-enabled before the local streams are unmuted.
     */
    override fun onResume() {
        super.onResume()
        if (isLiveStream) {
            liveManager?.play()
        } else {
            rtcEngine?.enableAudio()
            rtcEngine?.enableVideo()
            rtcEngine?.muteLocalAudioStream(false)
            rtcEngine?.muteLocalVideoStream(false)
        }
    }

    companion object {
        // read by EventResultHandler.java
        const val DEFAULT_STATE: Int = 0
        const val ZERO = 0
    }
}
