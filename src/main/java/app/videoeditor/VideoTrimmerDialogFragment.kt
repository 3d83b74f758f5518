package app.videoeditor

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.PlayerMessage
import app.feed5.PlaybackStateListener
import app.prefs.SharedPrefsStore
import app.ui.binding.VideoEditorBinding
import com.drasavio.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Dialog that trims a picked video (J22, and the avatar video of the space editor): frames of the
 * video on a range slider, a player for the selected range, and a save button that writes the
 * trimmed copy and hands its uri and duration to [onDismissCallback].
 * Arguments: KEY_PATH_VIDEO (uri of the video), KEY_RATIO (player aspect ratio), KEY_TRIM_AVATAR.
 */
class VideoTrimmerDialogFragment : DialogFragment(), OnRangeChangeListener, OnRangeTouchListener {

    private var editorBinding: VideoEditorBinding? = null

    @JvmField
    var videoUri: String? = null
    var videoPath: String?
        get() = videoUri
        set(value) { videoUri = value }

    private var ratio = 0f
    var isAvatar = false

    /** The selected range, in milliseconds. */
    @JvmField
    var startTime = 0L
    @JvmField
    var endTime = 0L
    var startMs: Long
        get() = startTime
        set(value) { startTime = value }
    var endMs: Long
        get() = endTime
        set(value) { endTime = value }

    /** Length of the whole video in milliseconds, read when the frames are extracted. */
    @JvmField
    var originalDuration = 0L
    var dismissResult: Long
        get() = originalDuration
        set(value) { originalDuration = value }

    /** Set when the user saved: the dismiss comes with a trimmed video. */
    @JvmField
    var isAutoTrimDismissed = false

    /** Receives the trimmed video's uri and its duration (Long). */
    @JvmField
    var onDismissCallback: ((Any?, Any?) -> Any?)? = null

    @JvmField
    var player: ExoPlayer? = null
    var playerManager: ExoPlayer?
        get() = player
        set(value) { player = value }
    @JvmField
    var playbackJob: Job? = null

    /** The range the player was last started for, and the message that stops it at its end. */
    var rangeListener: Triple<String?, Long, Long>? = null
    var progressSource: PlayerMessage? = null

    var retriever: MediaMetadataRetriever? = null

    @JvmField
    var dialogHelper: ThumbnailAdapter? = null
    val thumbnailAdapter: ThumbnailAdapter get() = dialogHelper!!

    private var loadingDialog: AlertDialog? = null

    override fun getBinding(): VideoEditorBinding = editorBinding!!

    fun showDialog(fm: FragmentManager) {
        showNow(fm, "VideoTrimmerDialogFragment")
    }

    fun isVipAccount(): Boolean = SharedPrefsStore.isVipAccount()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoUri = arguments?.getString("KEY_PATH_VIDEO")
        ratio = arguments?.getFloat("KEY_RATIO", 0f) ?: 0f
        isAvatar = arguments?.getBoolean("KEY_TRIM_AVATAR", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VideoEditorBinding>(inflater, R.layout.dialog_fragment_trimmer_video, container, false)
        editorBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        if (ratio > 0f) binding.playerFrame.setAspectRatio(ratio)
        val adapter = ThumbnailAdapter(resources.displayMetrics.widthPixels)
        dialogHelper = adapter
        binding.recyclerView.adapter = adapter
        binding.sliderView.setOnRangeChangeListener(this)
        binding.sliderView.setOnRangeTouchListener(this)
        binding.buttonFirst.setOnClickListener(TrimDialogClickListener(this, 1))
        binding.buttonSecond.setOnClickListener(TrimDialogClickListener(this, 2))
        binding.buttonThird.setOnClickListener(TrimDialogClickListener(this, 0))
        binding.avatarFirst.setOnClickListener(PlayToggleClickListener(this, binding, 0))
        binding.playerView.setOnClickListener(PlayToggleClickListener(this, binding, 1))
        showProgress()
        retriever = MediaMetadataRetriever().apply { setDataSource(requireContext(), Uri.parse(videoUri)) }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { extractFrames(this@VideoTrimmerDialogFragment) }
        viewLifecycleOwner.lifecycleScope.launch { hideOverlay(this@VideoTrimmerDialogFragment) }
    }

    /** Shows the frames extracted so far. */
    fun displayProgress(frames: List<Bitmap>, durationMs: Long) {
        if (durationMs > 0) getBinding().sliderView.setDuration(durationMs)
        dialogHelper?.setFrames(durationMs, frames)
    }

    /** A player for the video, shown in the dialog, stopped at the start of the range. */
    fun initializePlayer(): ExoPlayer {
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(videoUri)))
        @Suppress("CAST_NEVER_SUCCEEDS")
        exoPlayer.addListener(PlaybackStateListener(this, 4) as Player.Listener)
        exoPlayer.prepare()
        exoPlayer.seekTo(startTime)
        getBinding().playerView.player = exoPlayer
        return exoPlayer
    }

    /** Back from the premium dialog: the player is attached again. */
    fun setPlayer() {
        if (player == null) player = initializePlayer()
        getBinding().playerView.player = player
    }

    /** Playback reached the end of the range. */
    fun onRangeEnd() {
        player?.pause()
        getBinding().avatarFirst.visibility = View.VISIBLE
    }

    override fun onRangeChanged(isStart: Boolean, startMs: Float, endMs: Float, dragging: Boolean) {
        startTime = startMs.toLong()
        endTime = endMs.toLong()
        if (isStart) player?.seekTo(startTime)
    }

    override fun onRangeTouch() {
        player?.pause()
        getBinding().actionsLayout.visibility = View.VISIBLE
    }

    fun showProgress() {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).setCancelable(false).create()
        }
        loadingDialog?.show()
    }

    fun hideProgress() {
        loadingDialog?.dismiss()
    }

    fun hideLoading() {
        viewLifecycleOwner.lifecycleScope.launch { hideProgress() }
    }

    fun handleTrimError(e: Exception) {
        viewLifecycleOwner.lifecycleScope.launch(block = TrimErrorCoroutine(this, e, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onDestroyView() {
        playbackJob?.cancel()
        progressSource?.cancel()
        player?.release()
        player = null
        retriever?.release()
        retriever = null
        loadingDialog?.dismiss()
        editorBinding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
