/*
 * Hosts the creator's view of one event. It reads the event code and the force-end flag from the
 * launching intent and hands the code to LiveDetailCreatorViewModel. It then starts loading before
 * NavGraphSetup is launched on the main thread. For a non-empty code, initViews also prepares the
 * in-app review flow and increments a stored visit counter. onDataChanged dispatches numbered
 * actions: 1 starts a live session or requests camera and audio permission, 2 shares the event's
 * public URL, and 3 shows a live-ended message at most once at a time.
 */
package com.drasavio.android.ui.eventdetail.creator

import app.actions.ReviewFlowListener
import android.content.res.Configuration
import android.os.Bundle
import app.base.BaseActivity
import app.base.BaseViewModel
import app.base.dialog.InfoMessageDialogFragment
import com.bumptech.glide.LifecycleHelpers
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.R
import androidx.core.content.ContextCompat as ColorHelper
import app.device.DeviceInfo
import app.channel3.ChannelPaidViewModel as LiveDetailCreatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.channel3.NavGraphSetup
import app.channel3.PlaybackLoader
import app.channel3.StartLiveAction
import app.ui.helpers.AppUtils
import app.live.ViewModelFactoryLambda
import app.live.ViewModelStoreProvider
import app.media.AppLogger
import androidx.navigation.NavController as NavigationHost
import app.permission.ActivityPermissionHelper
import app.prefs.SharedPrefsStore
import app.core2.ChangeListener as PermissionResultCallback
import app.model3.TransitionType
import app.player.LazyViewModel

class LiveDetailCreatorActivity : BaseActivity() {
    
    /**
     * Created on first access through LazyViewModel, from a store provider and a factory that both
     * receive this activity.
     */
    @get:JvmName("viewModelOf") private val viewModel: LiveDetailCreatorViewModel by LazyViewModel(
        LiveDetailCreatorViewModel::class,
        ViewModelStoreProvider(this, 8),
        ViewModelFactoryLambda(this, this, 8)
    )
    
    /**
     * Empty when the intent carries no KEY_EVENT_CODE. initViews then skips the review and
     * visit-count steps but still asks the view model to load.
     */
    var eventCode: String = ""
    var forceEnd: Boolean = false
    /**
     * Stays null when rating is not due, when eventCode is empty, or when
     * ReviewManagerFactory.create threw.
     */
    var reviewManager: ReviewManager? = null
    var fragmentHost: NavigationHost? = null
    
    override fun getLayoutResId(): Int = R.layout.activity_live_detail_creator
    
    override fun getViewModel(): LiveDetailCreatorViewModel = viewModel
    
    override fun getTransition(): TransitionType = TransitionType.SLIDE_LEFT
    
    /**
     * The nested navigation host handles Back first; the activity closes when the host has no
     * screen left to pop, or when no host exists yet.
     */
    override fun onBackPressed() {
        val host = fragmentHost
        if (host != null && host.navigateUp()) {
            return
        }
        super.onBackPressed()
    }

    override fun initViews() {
        // uiMode is masked to its night bits before the comparison, because the same field also
        // encodes the UI type. The bar itself is always white; setLightStatusBar gets false in
        // night mode and true otherwise.
        val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        window.statusBarColor = ColorHelper.getColor(this, R.color.colorWhite)
        DeviceInfo.setLightStatusBar(window, isDarkMode.not())
        
        eventCode = intent.getStringExtra("KEY_EVENT_CODE") ?: ""
        forceEnd = intent.getBooleanExtra("KEY_FORCE_END", false)
        
        viewModel.eventCode = eventCode
        // Loading starts before the navigation graph is set up; the view model loads the event
        // by the code it keeps under channelId.
        viewModel.channelId = eventCode
        viewModel.loadChannel()
        
        if (eventCode.isNotEmpty()) {
            // Prepares the in-app review flow
            if (SharedPrefsStore.shouldShowRating()) {
                // Any exception from creating the manager or requesting the flow is dropped
                // silently, and the screen continues without a review prompt.
                try {
                    reviewManager = ReviewManagerFactory.create(this)
                    val request = reviewManager?.requestReviewFlow()
                    request?.addOnCompleteListener(ReviewFlowListener(this, 2))
                } catch (e: Exception) {}
            }
            // Counts visits, stopping once the count reaches five
            val createLiveCount = SharedPrefsStore.get<Int>("KEY_CREATE_LIVE_COUNT") ?: 0
            // Worked example: a missing value counts as 0 and is stored as 1. A stored 4 becomes
            // 5, and from then on the count is left unchanged.
            if (createLiveCount <= 4) {
                SharedPrefsStore.put("KEY_CREATE_LIVE_COUNT", createLiveCount + 1)
            }
        }
        
        LifecycleHelpers.launchOnMain(this, NavGraphSetup(this, null))
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        LifecycleHelpers.emptyBundle().apply {
            putString("screen_class", "LiveDetailCreatorActivity")
            putString("screen_name", "My $eventCode Event Detail")
            // Logging failures are caught and only logged, so onCreate always completes.
            try {
                Firebase.analytics.logEvent("screen_view", this)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                AppLogger.error("AnalyticsHelper trackingScreenViewWithData ${e.message}")
            }
        }
    }

    /**
     * Branches on id alone. Ids other than 1, 2 and 3 are ignored, and no branch reads data.
     */
    override fun onDataChanged(id: Int, data: Any?) {
        when (id) {
            2 -> {
                // Share event
                val event = viewModel.event.value
                // Sharing needs both a loaded event and a non-null publicUrl; if either is
                // missing, the action does nothing.
                if (event != null) {
                    val publicUrl = event.publicUrl
                    if (publicUrl != null) {
                        AppUtils.shareText(this, publicUrl)
                    }
                }
            }
            1 -> {
                val event = viewModel.event.value
                // If the event is loaded and isLiveFromResource() is true, PlaybackLoader runs in
                // a background coroutine on the view model's scope and passes its two results to
                // StartLiveAction. Otherwise, including when the event has not loaded, audio and
                // camera permission is requested, and the result goes to PermissionResultCallback.
                if (event != null && event.isLiveFromResource()) {
                    val onStarted = StartLiveAction(this, 0)
                    val job: suspend CoroutineScope.() -> Unit = { PlaybackLoader(viewModel) { e, p -> onStarted.invoke(e, p) } }
                    BaseViewModel.launchInBackground(
                        viewModel,
                        BaseViewModel.createViewModelScope(viewModel, false, null, null, 63),
                        null,
                        job,
                        3
                    )
                } else {
                    ActivityPermissionHelper.requestAudioAndCamera(this, PermissionResultCallback(this, 1))
                }
            }
            3 -> {
                // The tag "s" prevents stacking: while a fragment with that tag is present, a
                // repeated action 3 shows nothing new.
                if (supportFragmentManager.findFragmentByTag("s") == null) {
                    val message = getString(R.string.msg_live_has_ended)
                    val dialog = InfoMessageDialogFragment(message, null)
                    dialog.show(supportFragmentManager, "s")
                }
            }
        }
    }

    companion object {
        const val initialFlag = 0
        const val DEFAULT_INT = 0

        /** Opens the detail of the event with [code], as the event list's rows do. */
        fun createIntent(context: android.content.Context, code: String?): android.content.Intent =
            android.content.Intent(context, LiveDetailCreatorActivity::class.java)
                .putExtra("KEY_EVENT_CODE", code)
                .putExtra("KEY_FORCE_END", false)
    }
}
