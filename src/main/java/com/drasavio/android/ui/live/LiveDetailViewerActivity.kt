/*
 * Shows one live event's detail screen and, once the event has ended or paused with a recording,
 * plays that recording. onCreate reads the event code and channel slug from the launch intent and
 * logs a screen view before the base setup runs, and initView asks the view model to load the
 * event. Collecting eventFlow then chooses between the locked view and the recording views, and
 * starts a one-time recording load. exoPlayer, recordingUrl and wasPlayingBeforePause are shared
 * by this collector and the pause, resume and destroy callbacks.
 */
package com.drasavio.android.ui.live

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.exoplayer.ExoPlayer
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import gf.ActivityLiveDetailViewerBinding
import ti.LiveDetailViewModel
import ve.BaseMvvmActivity
import ve.launchCollect
import ve.launchInLifecycle
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import br.ToolbarUtils
import app.media.AppLogger
import ni.PlayerManager
import kotlinx.coroutines.flow.combine

class LiveDetailViewerActivity :
    BaseMvvmActivity<ActivityLiveDetailViewerBinding, LiveDetailViewModel>() {

    /**
     * Assigned only inside the recording-load callback, and only when a playback URL came back, so
     * it stays null for events without a playable recording.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Captured in onPause so that onResume restarts playback only if the user had it playing.
     */
    private var wasPlayingBeforePause = false
    /**
     * Doubles as a guard: while it is non-null the recording is not fetched again, and onDestroy
     * releases exoPlayer only when it is set.
     */
    private var recordingUrl: String? = null
    /**
     * Scoped to this activity's viewModelStore, with the factory resolved from the Koin scope.
     */
    override val viewModel: LiveDetailViewModel by ViewModelLazy(
        LiveDetailViewModel::class,
        { viewModelStore },
        {
            getViewModelFactory(
                this,
                LiveDetailViewModel::class,
                null,
                null,
                getKoinScope()
            )
        }
    )
    /**
     * Both stay empty strings when the intent lacks the extras, because of orEmpty in onCreate.
     */
    private var eventCode = ""
    private var channelSlug = ""

    /**
     * Finishes the screen on logout or go-home events. Any other "event" value, or none at all, is
     * ignored; this includes the broadcast sent by refreshEventAccess.
     */
    private val commonEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("event")) {
                "INTENT_EVENT_LOGOUT", "INTENT_TO_HOME" -> finish()
            }
        }
    }

    companion object {
        /**
         * The extra keys must match the ones read in onCreate.
         */
        fun createIntent(activity: Activity, eventCode: String, channelSlug: String): Intent {
            return Intent(activity, LiveDetailViewerActivity::class.java).apply {
                putExtra("KEY_EVENT_CODE", eventCode)
                putExtra("KEY_CHANNEL_SLUG", channelSlug)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_live_detail_viewer

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // This runs before super.onCreate, so eventCode is already set when the screen_name is
            // built. For example, code "42" gives "ID:42 Event Detail", and a missing code gives
            // "ID: Event Detail".
            intent?.let { it ->
                channelSlug = it.getStringExtra("KEY_CHANNEL_SLUG").orEmpty()
                eventCode = it.getStringExtra("KEY_EVENT_CODE").orEmpty()
            }
        } catch (e: Exception) {
            AppLogger.error("LiveDetailViewerFragment --- $e")
            e.printStackTrace()
        }
        val bundle = Bundle()
        bundle.putString("screen_class", "LiveDetailViewerActivity")
        bundle.putString("screen_name", "ID:$eventCode Event Detail")
        // Analytics failures are caught and logged so they cannot stop super.onCreate from
        // running.
        try {
            Firebase.analytics.logEvent("screen_view", bundle)
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.log("AnalyticsHelper trackingScreenViewWithData $e")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null recordingUrl means no player was created here, so only PlayerManager's own
        // release runs.
        if (recordingUrl != null) {
            exoPlayer?.release()
        }
        PlayerManager.release()
        recordingUrl = null
    }

    // Requests access to the event and broadcasts the common event on success
    private fun refreshEventAccess(activity: LiveDetailViewerActivity) {
        // The three callbacks are passed in this order: show the locked view, start the player,
        // send the broadcast.
        val intent = Intent("COMMOM_EVENT_FILTER")
        activity.viewModel.requestEventAccess(
            { activity.showLockedRecording(activity) },
            { activity.showRecordingPlayer() },
            { LocalBroadcastManager.getInstance(activity).sendBroadcast(intent) }
        )
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so logout and home events finish this screen
        // only while it is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commonEventReceiver)
        // Read before pause(), because pausing clears playWhenReady.
        wasPlayingBeforePause = exoPlayer?.playWhenReady == true
        // Only playerView is detached here; playerView2 keeps its player reference.
        binding.playerView.player = null
        exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                commonEventReceiver,
                IntentFilter("COMMOM_EVENT_FILTER")
            )
            window.decorView.setBackgroundColor(Color.WHITE)
            binding.playerView.player = exoPlayer
            // showRecordingPlayer both resumes playback and hides the overlays again.
            if (wasPlayingBeforePause) {
                showRecordingPlayer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * imgLockRecording is left untouched here.
     */
    private fun showRecordingPlayer() = binding.run {
        exoPlayer?.play()
        tvReply.visibility = View.GONE
        tvDuration.visibility = View.GONE
        imgPlayRecording.visibility = View.GONE
        playerView.visibility = View.VISIBLE
        playerView2.visibility = View.VISIBLE
    }

    private fun showLockedRecording(activity: LiveDetailViewerActivity) = activity.binding.run {
        tvReply.visibility = View.GONE
        tvDuration.visibility = View.GONE
        imgPlayRecording.visibility = View.GONE
        playerView.visibility = View.GONE
        playerView2.visibility = View.GONE
        imgLockRecording.visibility = View.VISIBLE
    }

    override fun initView() {
        // This runs inside launchInLifecycle; activity refers to this screen and is passed to the
        // helpers that take it.
        launchInLifecycle {
            val activity = this
            activity.viewModel.loadEvent(activity.eventCode, activity.channelSlug)
            binding.run {
                btnAccess.setOnClickListener { refreshEventAccess(activity) }

                toolbar.run {
                    ToolbarUtils.bindMenuIconBack(this) {
                        onBackPressed()
                    }
                    ToolbarUtils.bindTitleForEventLiveScreen(this) {
                        onBackPressed()
                    }
                }

                activity.launchCollect(activity.viewModel.eventFlow) { event ->

                    event?.let {
                        // Locked when a paid event is not purchased, or when a free event still
                        // needs an unlock package. For example, isFree=false and purchased=true
                        // leaves the current views as they are.
                        if (!it.isFree) {
                            if (!it.purchased) {
                                showLockedRecording(activity)
                            }
                        } else {
                            if (it.needUnlockPackage == true) {
                                showLockedRecording(activity)
                            }
                        }
                        // These are set after the lock check, so isShowRecordingVideo alone
                        // decides these two views, even on a locked event.
                        tvReply.visibility = if (it.isShowRecordingVideo()) View.VISIBLE else View.GONE
                        tvDuration.visibility = if (it.isShowRecordingVideo()) View.VISIBLE else View.GONE
                        tvDescription.text =
                            if (!it.description.isNullOrEmpty()) it.description else getString(R.string.host_live_detail_lb_no_description)

                        // Loads at most once per successful URL. If playbackUrl comes back null,
                        // recordingUrl stays null and a later event emission triggers another
                        // attempt.
                        if (recordingUrl == null && it.recording == true && it.isEndOrPause()) {
                            viewModel.loadRecording { playback ->
                                recordingUrl = playback?.playbackUrl
                                if (recordingUrl != null) {
                                    // The manager is reset before a new player is created and
                                    // attached to it.
                                    PlayerManager.reset()
                                    val player = PlayerManager.createPlayer(MainApplication.applicationContext)
                                    exoPlayer = player
                                    PlayerManager.attachPlayer(player)
                                    binding.run {
                                        playerView.player = exoPlayer
                                        playerView2.player = exoPlayer
                                        imgPlayRecording.setOnClickListener { showRecordingPlayer() }
                                        playerView2.findViewById<ImageView>(R.id.img_full_screen)
                                            ?.setOnClickListener {
                                                // Toggles the orientation: landscape becomes
                                                // portrait, and any other value, including the
                                                // unspecified default, becomes landscape.
                                                requestedOrientation =
                                                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                                                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                                    } else {
                                                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                                    }
                                            }
                                    }
                                    exoPlayer?.let { player ->
                                        player.volume = 1.0f
                                        player.setMediaSource(PlayerManager.buildMediaSource(recordingUrl!!, true))
                                        // The player is only prepared here; playback starts when
                                        // imgPlayRecording is tapped or on resume.
                                        player.prepare()
                                    }
                                }
                            }
                        }
                    }
                }
                // Emits true only once both flows hold non-null values. For example, a loaded
                // event with a null channel keeps llContainer GONE.
                val isDataReady = combine(
                    viewModel.eventFlow,
                    viewModel.channelFlow
                ) { event, channel ->
                    event != null && channel != null
                }
                activity.launchCollect(isDataReady) { load ->
                    llContainer.visibility = if (load) View.VISIBLE else View.GONE
                }

                btnShare.setOnClickListener { onShareClick() }


                btnLike.setOnClickListener { onLikeClick() }

                btnMore.setOnClickListener { onMoreClick() }
            }
        }
    }

}
