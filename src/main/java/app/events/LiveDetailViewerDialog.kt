/*
 * A full-screen dialog fragment that shows a live event. It reads the channel slug and event code
 * from its arguments, logs a screen view and binds an ExoPlayer to the player view. The lifecycle
 * hooks work in pairs: onResume registers the local broadcast receiver and reattaches the player.
 * onPause unregisters the receiver, remembers whether playback was wanted, and detaches and pauses
 * the player; onDestroyView releases it. Companion helpers gate actions on the view model's
 * eventStateFlow and switch the screen into a locked state.
 */
package app.events

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.exoplayer.ExoPlayer
import app.base.BaseFragment2
import app.ui.binding.ScreenBaseBinding2
import app.avatar.ExoPlayerUtils
import app.media.AppLogger
import app.receiver.EventReceiver
import loginprompt.LoginPrompt
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import app.lifecycle.ViewModelUtils
import app.space.ViewModelStoreLambda
import app.feed.UiCallbackDispatcher
import app.contest.SwitchAction

class LiveDetailViewerDialog : BaseFragment2<ScreenBaseBinding2, LiveDetailViewModel>() {
    /**
     * Index 0 returns this fragment; both view-model lambdas share this provider.
     */
    private val fragmentProvider = FragmentProvider(this, 0)
    
    override fun getScreenName(): String = "LiveDetailViewerDialog"
    override fun getLayoutId(): Int = R.layout.activity_live_detail_viewer
    
    @JvmField var channelSlug = ""
    /**
     * The view model is resolved on the first getViewModel() call, not at construction.
     */
    private val viewModelLazy = ViewModelUtils.createViewModelLazy(
        this,
        LiveDetailViewModel::class,
        ViewModelStoreLambda(fragmentProvider, 7),
        ViewModelProviderLambda(1, this, fragmentProvider)
    )
    @JvmField var eventCode = ""
    val eventReceiver = EventReceiver(this, 18)
    
    fun isFullScreen(): Boolean = true
    
    
    override fun getViewModel(): LiveDetailViewModel = viewModelLazy.value
    
    @JvmField var streamUrl: String? = null
    @JvmField var exoPlayer: ExoPlayer? = null
    var wasPlaying = false
    
    override fun initViews() {
        // uiMode and 48 keeps the night-mode bits, and 32 means night, so light status bar icons
        // are requested only outside night mode.
        setLightStatusBars(!((resources.configuration.uiMode and 48) == 32))
        ViewModelUtils.launchWhenStarted(this, DetailScreenSetup(this, null))
    }
    
    
    
    /**
     * Starts the player and swaps the thumbnail and recording labels for the player view and
     * controls. onResume calls it to restore playback that was on before the pause, and click
     * action 0 calls it once a stream exists.
     */
    fun pausePlayer() {
        binding.let {
            exoPlayer?.play()
            with(it) {
                durationText.visibility = View.GONE
                captionText.visibility = View.GONE
                thumbnailImage.visibility = View.GONE
                it.playerView.visibility = View.VISIBLE
                it.playerControls.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val defaultFlag = 0

        // Runs the action only when the user is logged in, otherwise shows the login dialog
        fun runIfPurchased(viewer: LiveDetailViewerDialog, function: () -> Any?) {
            // Any value other than true, including null, shows the login prompt with
            // LiveActionTask 0 instead of running the action.
            if (viewer.getViewModel().eventStateFlow.value == true) {
                function()
            } else {
                LoginPrompt.show(viewer.childFragmentManager, LiveActionTask(viewer, 0))
            }
        }
        
        /**
         * Hides the player, its controls and labels, and shows only the banner image.
         */
        fun showLockedState(viewer: LiveDetailViewerDialog) {
            viewer.binding.let { binding ->
                with(binding) {
                    durationText.visibility = View.GONE
                    captionText.visibility = View.GONE
                    thumbnailImage.visibility = View.GONE
                    binding.playerView.visibility = View.GONE
                    binding.playerControls.visibility = View.GONE
                    binding.bannerImage.visibility = View.VISIBLE
                }
            }
        }
    }

    
    /**
     * Shows the primary button in place of the block button; its label depends on openFreeVip.
     */
    fun updateVipButton(openFreeVip: Boolean) {
        binding.apply {
            blockButton.visibility = View.GONE
            primaryButton.visibility = View.VISIBLE
            if (openFreeVip) {
                primaryButton.text = getString(R.string.sub_center)
            } else {
                primaryButton.text = getString(R.string.open_membership)
            }
        }
    }
    
    override fun onCreate(bundle: Bundle?) {
        try {
            // Arguments are read before super.onCreate so that eventCode is set for the
            // screen_view event below; missing keys leave empty strings.
            arguments?.let { args ->
                channelSlug = args.getString("KEY_CHANNEL_SLUG") ?: ""
                eventCode = args.getString("KEY_EVENT_CODE") ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        
        val bundle2 = Bundle()
        bundle2.putString("screen_class",  LiveDetailViewerDialog::class.java.simpleName)
        bundle2.putString("screen_name", "ID:$eventCode Event Detail")
        try {
            Firebase.analytics.logEvent("screen_view", bundle2)
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
        } catch (e: Exception) {
            AppLogger.error("AnalyticsHelper trackingScreenViewWithData $e")
        }
        super.onCreate(bundle)
    }

    override fun onDestroyView() {
        // The player is released only if a stream URL was set. Clearing streamUrl afterwards lets
        // a later updateEventState request a new URL.
        if (streamUrl != null) {
            exoPlayer?.release()
        }
        ExoPlayerUtils.restorePlayer()
        streamUrl = null
        super.onDestroyView()
    }
    
    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(eventReceiver)
        }

        // Saved before pausing, because pause() clears playWhenReady and onResume would otherwise
        // never resume playback.
        wasPlaying = exoPlayer?.playWhenReady == true

        binding.playerView?.player = null
        
        exoPlayer?.let {
            it.pause()
        }
    }
    
    override fun onResume() {
        super.onResume()
        try {
            context?.let {
                // Uses the same action string as the intent built in sendCommonEvent.
                LocalBroadcastManager.getInstance(it).registerReceiver(eventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
            }
            dialog?.let {
                it.window?.let { window ->
                    window.decorView?.setBackgroundColor(Color.WHITE)
                }
            }

            binding.playerView?.player = exoPlayer
            
            if (wasPlaying) {
                pausePlayer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early without a context; otherwise it passes an intent with the common-event action
     * to the view-model action, with PlaybackUrlHandler 0 as the error callback.
     */
    fun sendCommonEvent() {
        val reason = context ?: return
        val eventIntent = Intent("COMMOM_EVENT_FILTER")

        getViewModel().executeViewModelAction(
            errorCallback = PlaybackUrlHandler(this, 0),
            action = SwitchAction(this, 8, eventIntent, reason),
            callback = UiCallbackDispatcher(27, this, reason)
        )
    }
}
