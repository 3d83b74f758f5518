/*
 * Hosts the creator's event detail screen for an event code passed as an intent extra. initView
 * hands that code to LiveDetailViewModel, raises a capped launch counter in preferences, and
 * installs the navigation graph in the nav host. handleAction then routes numbered actions to
 * going live, sharing the public link, or showing the viewer-count dialog. Back presses walk the
 * inner navigation stack before leaving the activity, and onCreate logs a screen view to Firebase
 * Analytics.
 */
package com.drasavio.android.ui.creatorMode.eventDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.BaseMvvmActivity
import kotlinx.coroutines.launch
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.R
import com.drasavio.android.ui.creatorMode.initLive.revise.NewGoLiveActivity
import com.drasavio.android.utils.rxpermissions.PermissionActivity
import com.drasavio.android.utils.rxpermissions.RxPermissionsHelper
import common.ActivityRunnable
import databinding.ActivityLiveDetailCreatorBinding
import dialog.HighestViewerDialog
import extensions.LinkUtils
import livedetail.LiveDetailViewModel
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPreferences
import transition.TransitionType

class LiveDetailCreatorActivity : BaseMvvmActivity<ActivityLiveDetailCreatorBinding, LiveDetailViewModel>() {

    companion object {
        /**
         * Builds the launch intent; a null code is stored as is and read back as an empty string
         * by initView.
         */
        fun createIntent(
            activity: Activity,
            eventCode: String?
        ): Intent {
            val intent = Intent(activity, LiveDetailCreatorActivity::class.java)
            intent.putExtra("KEY_EVENT_CODE", eventCode)
            return intent
        }
    }

    private val liveDetailViewModel: LiveDetailViewModel by viewModel()

    var eventCode: String = ""

    var navController: NavController? = null

    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)

        eventCode = intent.getStringExtra("KEY_EVENT_CODE") ?: ""
        liveDetailViewModel.eventCode = eventCode

        // The review request and the counter run only when there is a real event code.
        if (eventCode.isNotEmpty()){
            if (AppPreferences.isReviewEnabled()) {
                try {
                    // Errors while creating the review flow are caught and ignored, so they do not
                    // stop the rest of initView.
                    reviewManager = ReviewManagerFactory.create(this)
                    val flow = reviewManager?.requestReviewFlow()
                    flow?.addOnCompleteListener {
                    }
                }catch (e : Exception){

                }
            }

            val currentCount = AppPreferences.get<Int>("KEY_CREATE_LIVE_COUNT") ?: 0
            // The counter caps itself: it goes up from 0 to 5 and stops there, because a stored 5
            // fails this check.
            if (currentCount <= 4) {
                try {
                    AppPreferences.prefs.edit {
                        putInt("KEY_CREATE_LIVE_COUNT", currentCount + 1)
                    }
                }catch (e : Exception){
                    AppLogger.logError("save error -----------")
                    e.printStackTrace()
                }

            }
        }

        // navController stays null until this block runs, and onBackPressed handles that by
        // falling back to the default back behaviour.
        this.launch{
            val navHost =
                supportFragmentManager.findFragmentById(R.id.nav_container_host_fragment) as NavHostFragment

            navController = navHost.navController
            val inflater = navController?.navInflater
            val graph = inflater?.inflate(R.navigation.navigation_creator_livedetail)
            navController?.setGraph(graph!!, null)
        }
    }

    override fun handleAction(type: Int, data: Any?) {
        when (type) {
            1 -> {
                val event = liveDetailViewModel.eventLiveData.value
                // Events marked as live from a resource skip the permission request and go
                // straight to NewGoLiveActivity with the model and playback that goLive returns.
                if (event?.isLiveFromResource() == true) {
                    liveDetailViewModel.goLive { eventModel, playback ->
                        startActivity(
                            NewGoLiveActivity.createIntent(
                                this,
                                true,
                                eventModel,
                                playback
                            )
                        )
                    }
                } else {
                    RxPermissionsHelper.requestPermissions(this, object : RxPermissionsHelper.PermissionCallback {
                        override fun onPermissionDenied(map: Map<String, Boolean>?) {
                            // If both camera and audio are false the type is 2; if camera is
                            // granted or missing, or the map is null, it is 1; if camera is false
                            // and audio is not, it stays 0.
                            var permissionType = 0
                            if (map != null && map["android.permission.CAMERA"] == false
                                && map["android.permission.RECORD_AUDIO"] == false
                            ) {
                                permissionType = 2
                            } else if (map?.get("android.permission.CAMERA") != false) {
                                permissionType = 1
                            }
                            PermissionActivity.start(this@LiveDetailCreatorActivity, permissionType)
                        }

                        override fun onPermissionGranted() {
                            // When permissions are granted, ActivityRunnable with code 12 is
                            // posted to the main thread and runs after 50 ms instead of at once.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(ActivityRunnable(this@LiveDetailCreatorActivity, 12), 50)
                        }
                    })
                }

            }
            2 -> {
                // Sharing does nothing when no event is loaded or the event has no public URL.
                liveDetailViewModel.eventLiveData.value?.publicUrl?.let { eventUrl ->
                    LinkUtils.shareLink(this, eventUrl)
                }
            }
            3 -> {
                val fm: FragmentManager = supportFragmentManager
                // Checking the tag first means a second dialog is not added if this action fires
                // while one is already showing.
                if (fm.findFragmentByTag(HighestViewerDialog.TAG) == null)
                    HighestViewerDialog(getString(R.string.host_live_detail_lb_the_highest_number_of_viewer_at_the_same_time))
                        .show(fm, HighestViewerDialog.TAG)
            }
        }
    }

    override fun getViewModel(): LiveDetailViewModel =
        liveDetailViewModel

    override fun getLayoutId(): Int = R.layout.activity_live_detail_creator

    override fun getTransitionType(): TransitionType = TransitionType.SLIDE_LEFT

    override fun onBackPressed() {
        // popBackStack returns false at the graph's start destination, and a null controller also
        // gives a non-true result, so in both cases the activity itself handles the back press.
        if (navController?.popBackStack() != true)
            super.onBackPressed()
    }


    //play store rate
    var reviewManager: ReviewManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen name uses whatever eventCode holds when onCreate runs; any exception from
        // analytics or messaging is printed and logged instead of being passed on.
        val params = Bundle()
        params.putString("screen_class", "LiveDetailCreatorActivity")
        params.putString("screen_name", "My $eventCode Event Detail")
        try {
            Firebase.analytics.logEvent("screen_view", params)
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(
                true) // Enable the export
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AppLogger.logError("AnalyticsHelper trackingScreenViewWithData $e")
        }
    }
}
