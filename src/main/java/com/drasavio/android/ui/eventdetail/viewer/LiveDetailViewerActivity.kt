/*
 * Shows an event to a viewer and switches between a thumbnail view, an ExoPlayer view and an error
 * banner. onCreate reads the channel slug and event code from the intent, logs analytics, and only
 * then calls super.onCreate. initViews hands the rest of the setup to LiveDetailSetupCollector on
 * the main thread. onPause detaches and pauses the player and onResume reattaches it, with
 * wasPlayingOnPause deciding whether the player layout returns. commonEventReceiver listens on the
 * local COMMOM_EVENT_FILTER action only between onResume and onPause.
 */
package com.drasavio.android.ui.eventdetail.viewer

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import app.base.BaseActivity
import app.base.BaseViewModel
import app.ui.binding.ScreenBaseBinding2 as ScreenBaseBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalEventBus
import com.bumptech.glide.LifecycleHelpers
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.R
import eventviewer.BroadcastIntentAction
import app.events.EventAccessCheckCoroutine
import app.events.LiveDetailSetupCollector
import app.events.LiveDetailViewModel
import app.events.LiveDetailActions as LoginResultCallback
import eventviewer.ViewerActionCallback
import app.live.ViewModelFactoryLambda
import app.live.ViewModelStoreProvider
import app.media.AppLogger
import loginprompt.LoginPrompt
import app.snackbar.MessageType
import app.avatar.ExoPlayerUtils
import app.receiver.EventReceiver
import app.helpers.DialogArgs
import kotlinx.coroutines.CoroutineScope
import app.model3.TransitionType
import app.player.LazyViewModel

class LiveDetailViewerActivity : BaseActivity() {

    companion object {
        const val initialFlag = 0
        const val DEFAULT_MODE = 0
        @JvmStatic
        fun showErrorState(activity: LiveDetailViewerActivity) {
            // Does nothing while the binding is unavailable. Otherwise it hides duration, caption,
            // thumbnail, player and controls, and shows bannerImage in their place.
            val binding = activity.binding as ScreenBaseBinding? ?: return
            binding.apply {
                durationText.visibility = View.GONE
                captionText.visibility = View.GONE
                thumbnailImage.visibility = View.GONE
                playerView.visibility = View.GONE
                playerControls.visibility = View.GONE
                bannerImage.visibility = View.VISIBLE
            }
        }

        // Runs the action only when subscribed, otherwise asks the user to log in first
        @JvmStatic
        fun runWhenSubscribed(activity: LiveDetailViewerActivity, function: () -> Unit) {
            // Only an exact true runs the function. Both null and false open LoginPrompt, whose
            // result goes to LoginResultCallback.
            val subscribed = activity.getViewModel().eventStateFlow.value
            if (subscribed == true) {
                function.invoke()
            } else {
                LoginPrompt.show(activity.supportFragmentManager, LoginResultCallback(activity, 0))
            }
        }
    }

    @get:JvmName("viewModelOf") private val viewModel: LiveDetailViewModel by LazyViewModel(
        LiveDetailViewModel::class,
        ViewModelStoreProvider(this, 9),
        ViewModelFactoryLambda(this, this, 9)
    )

    var eventCode = ""
    var channelSlug = ""
    var exoPlayer: ExoPlayer? = null
    /**
     * Set in onPause from playWhenReady, so onResume restores the player layout only if playback
     * was wanted when the screen was left.
     */
    var wasPlayingOnPause = false
    /**
     * Registered in onResume and unregistered in onPause, so it receives broadcasts only while the
     * activity is in the foreground.
     */
    val commonEventReceiver = EventReceiver(this, 17)
    /**
     * onDestroy releases exoPlayer only while this is non-null, and clears it afterwards.
     */
    var streamUrl: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_live_detail_viewer

    override fun getViewModel(): LiveDetailViewModel = viewModel

    override fun getTransition(): TransitionType = TransitionType.SLIDE_LEFT

    /**
     * Returns false in night mode and true otherwise, comparing only the night bits of uiMode.
     */
    override fun shouldShowStatusBar(): Boolean = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES

    override fun initViews() {
        LifecycleHelpers.launchOnMain(this, LiveDetailSetupCollector(this, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Extras are read before analytics so the screen name can carry eventCode. A missing
            // code leaves an empty string, which gives a screen name of "ID: Event Detail".
            intent?.let {
                channelSlug = it.getStringExtra("KEY_CHANNEL_SLUG") ?: ""
                eventCode = it.getStringExtra("KEY_EVENT_CODE") ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LifecycleHelpers.emptyBundle().apply {
            putString("screen_class", "LiveDetailViewerActivity")
            putString("screen_name", "ID:$eventCode Event Detail")
            try {
                Firebase.analytics.logEvent("screen_view", this)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                AppLogger.error("AnalyticsHelper trackingScreenViewWithData ${e.message}")
            }
        }
        // super.onCreate runs last, so both fields are already filled from the intent when the
        // base setup starts.
        super.onCreate(savedInstanceState)
    }

    fun showPlayerLayout() {
        // Returns before calling play when the binding is absent. Otherwise playback starts and
        // the player and its controls replace the thumbnail, duration and caption.
        val binding = binding as ScreenBaseBinding? ?: return
        exoPlayer?.play()
        binding.apply {
            durationText.visibility = View.GONE
            captionText.visibility = View.GONE
            thumbnailImage.visibility = View.GONE
            playerView.visibility = View.VISIBLE
            playerControls.visibility = View.VISIBLE
        }
    }

    /**
     * Hides blockButton and shows primaryButton, labelled header_replay for completed events and
     * header_watch_live otherwise.
     */
    fun updateActionButton(isCompleted: Boolean) {
        val binding = binding as ScreenBaseBinding? ?: return
        binding.apply {
            blockButton.visibility = View.GONE
            primaryButton.visibility = View.VISIBLE
            primaryButton.text = getString(if (isCompleted) R.string.header_replay else R.string.header_watch_live)
        }
    }

    fun showErrorSnackbar() {
        binding?.let {
            (it as ScreenBaseBinding).let { screenBinding ->
                screenBinding.root?.let { content ->
                    val text: String? = getString(2132019735)
                    val textResult = text ?: resources.getString(-1)
                    val snackbar = DialogArgs.showSnackbar(content, textResult, MessageType.WARNING, 0)
                    // Falls back to a toast when DialogArgs.showSnackbar returns null, so the
                    // warning appears either way.
                    if (snackbar != null) {
                        snackbar.show()
                    } else {
                        showToast(this@LiveDetailViewerActivity, textResult)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Paired with the unregister in onPause. Any exception in this block, such as a
            // missing binding, is printed and swallowed so that resuming continues.
            LocalEventBus.getInstance(this).registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
            window.decorView.setBackgroundColor(Color.WHITE)
            (binding as ScreenBaseBinding?)?.playerView?.player = exoPlayer
            if (wasPlayingOnPause) {
                showPlayerLayout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a COMMOM_EVENT_FILTER intent and runs EventAccessCheckCoroutine in the background on
     * the view model's scope. The coroutine gets BroadcastIntentAction for that intent,
     * ViewerActionCallback index 1 as errorCallback and index 0 as resultCallback.
     */
    fun sendCommonEvent() {
        val intent = Intent("COMMOM_EVENT_FILTER")
        val detailViewModel = getViewModel()
        val resultCallback = ViewerActionCallback(this, 0)
        val errorCallback = ViewerActionCallback(this, 1)
        val broadcastAction = BroadcastIntentAction(this, intent)
        val accessCheck: suspend CoroutineScope.() -> Unit = {
            EventAccessCheckCoroutine(detailViewModel, broadcastAction, errorCallback, resultCallback).run()
        }
        BaseViewModel.launchInBackground(
            detailViewModel,
            BaseViewModel.createViewModelScope(detailViewModel, false, null, null, 63),
            null,
            accessCheck,
            3
        )
    }

    override fun onPause() {
        super.onPause()
        LocalEventBus.getInstance(this).unregisterReceiver(commonEventReceiver)
        // playWhenReady is read before pause(), because pausing an ExoPlayer sets playWhenReady to
        // false and would always record false here.
        wasPlayingOnPause = exoPlayer?.playWhenReady == true
        (binding as ScreenBaseBinding?)?.playerView?.player = null
        exoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // exoPlayer is released only while streamUrl is set. ExoPlayerUtils.restorePlayer runs in
        // every case, and streamUrl is cleared last.
        if (streamUrl != null) {
            exoPlayer?.release()
        }
        ExoPlayerUtils.restorePlayer()
        streamUrl = null
    }
}
