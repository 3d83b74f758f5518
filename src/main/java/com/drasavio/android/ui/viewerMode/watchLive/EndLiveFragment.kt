/*
 * Shows the screen a viewer sees after a live event ends. onCreate reads the event and channel
 * from the fragment arguments, passes them to the Koin-provided EndLiveViewModel and logs a
 * Firebase screen view. onResume and onPause change the activity window in pairs: resume keeps the
 * screen on and lays content out behind a transparent status bar, and pause clears the keep-on
 * flag and passes the opposite values. Both buttons close the whole hosting activity.
 */
package com.drasavio.android.ui.viewerMode.watchLive

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import base.BaseFragment
import base.BaseViewModel
import bundles.BundleFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.R
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventModel
import databinding.FragmentEndLiveBinding
import insets.DecorFitsHelper
import liveviewer.EndLiveViewModel
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import systembars.SystemBarsHelper
import utils.NumberFormatUtils

class EndLiveFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var event: EventModel? = null
    var channel: ChannelInformModel? = null
    /**
     * Created lazily by Koin on first access, which happens in onCreate through setEventInfo.
     */
    private val viewModel by viewModel<EndLiveViewModel>()
    private val layoutRes = R.layout.fragment_end_live

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match what the caller puts in the arguments; with no arguments or no
        // matching key, both fields stay null and the view model receives null.
        event = arguments?.getParcelable("eventModel")
        channel = arguments?.getParcelable("channelModel")
        viewModel.setEventInfo(event, channel)

        //Analytics
        val bundle = BundleFactory.create()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EndLiveFragment")
        // A null event or title yields an empty prefix, so a title "Finals" gives "Finals Event
        // Player - Ended" and a missing one gives " Event Player - Ended".
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME,"${event?.title ?: ""} Event Player - Ended")
        // Any exception from analytics or messaging setup is printed and logged, so onCreate still
        // finishes and the screen opens.
        try {
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            // Enables export of Firebase Cloud Messaging delivery metrics to BigQuery each time
            // this screen is created.
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.logError("AnalyticsHelper trackingScreenViewWithData $e")
        }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Below API 30 the helper gets a flag value of 0, where onResume passes the
            // layout-stable and fullscreen flags; from API 30 on, decor fitting is turned back on
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                NumberFormatUtils.setStatusBarColor(this, Color.TRANSPARENT, 0)
            } else {
                statusBarColor = Color.TRANSPARENT
                DecorFitsHelper.setDecorFitsSystemWindows(this, true)
            }
            SystemBarsHelper.setLightStatusBar(this, true)
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.apply {
            // Keeps the display awake only while this fragment is resumed; onPause clears the same
            // flag.
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                NumberFormatUtils.setStatusBarColor(
                    this,
                    Color.TRANSPARENT,
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
            } else {
                statusBarColor = Color.TRANSPARENT
                // Passing false lets content draw under the system bars, the reverse of the true
                // set in onPause.
                DecorFitsHelper.setDecorFitsSystemWindows(this, false)
            }
            SystemBarsHelper.setLightStatusBar(this, false)
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getLayoutId(): Int = layoutRes

    override fun setupViews() {
        AppLogger.log("------ init")
        binding<FragmentEndLiveBinding>().apply {
            // Both buttons finish the activity rather than popping the fragment, so the user
            // leaves the whole player.
            btnHome.setOnClickListener {
                requireActivity().finish()
            }
            btnExit.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

}
