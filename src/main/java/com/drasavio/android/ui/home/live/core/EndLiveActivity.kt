/*
 * Shows the screen that follows the end of a live event. initViews reads the event and channel
 * models from the intent extras and, when an event is present, starts a coroutine that publishes
 * them through the WatchLiveViewModel. It then logs a screen-view analytics event and wires four
 * buttons, each of which finishes the activity. onResume repeats the keep-awake, edge-to-edge
 * window setup used by the other live screens.
 */
package com.drasavio.android.ui.home.live.core

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import app.model3.TransitionType as TransitionAnimation
import app.base.BaseActivity
import app.base.BaseViewModel
import app.channel.WatchLiveViewModel
import app.channel.publishInformCoroutine
import com.bumptech.glide.LifecycleHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventModel
import androidx.core.view.WindowCompat as WindowCompatHelper
import app.ui.binding.ChannelItemBinding4
import device.DeviceInfo
import app.media.AppLogger
import app.player.LazyViewModel

class EndLiveActivity : BaseActivity() {
    /**
     * Set only in initViews from the extras; it stays null if the extra is absent.
     */
    var eventModel: EventModel? = null
    var channelInfoModel: ChannelInformModel? = null

    @get:JvmName("viewModelOf") private val viewModel: WatchLiveViewModel by LazyViewModel(
        WatchLiveViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory })

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutResId(): Int {
        return 2131558439
    }

    override fun initViews() {
        // The keys must match the ones the launching code puts into the intent; a missing bundle
        // or key leaves the field null.
        eventModel = intent.extras?.getParcelable<EventModel>("KEY_EVENT_MODEL")
        channelInfoModel =
            intent.extras?.getParcelable<ChannelInformModel>("KEY_CHANNEL_INFO_MODEL")

        viewModel.apply {
            // The values are copied into locals before the launch, so the coroutine works with the
            // values read here.
            val event = eventModel
            val channelInfo = channelInfoModel
            launchInLifecycleScope(this) {
                // Publishing runs only when an event was supplied, and the channel info may still
                // be null.
                if (event != null) publishInformCoroutine(viewModel, event, channelInfo)
            }
        }

        val bundle = LifecycleHelpers.emptyBundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EndLiveFragment")
        // The title builds the screen name, for example "Quiz Night Event Player - Ended". A
        // missing title gives just " Event Player - Ended".
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "${eventModel?.title.orEmpty()} Event Player - Ended")

        // Any exception from analytics or messaging is caught and only logged, so the button
        // wiring below still runs.
        try {
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            // Turned on again each time this screen is set up.
            FirebaseMessaging.getInstance()
                .setDeliveryMetricsExportToBigQuery(true)
        } catch (ex: Exception) {
            AppLogger.error("AnalyticsHelper trackingScreenViewWithData $ex")
        }

        (binding as ChannelItemBinding4?)?.apply {
            solidButton.setOnClickListener {
                finish()
            }

            circleButton.setOnClickListener {
                finish()
            }

            secondaryButton.setOnClickListener {
                finish()
            }

            primaryButton.setOnClickListener {
                finish()
            }
        }

    }

    override fun getTransition(): TransitionAnimation {
        return TransitionAnimation.SLIDE_UP
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val window = window
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.statusBarColor = 0
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = Color.TRANSPARENT
            WindowCompatHelper.setDecorFitsSystemWindows(window, false)
        }
        // Passed false here, while NoAvailableNowActivity passes true.
        DeviceInfo.setLightSystemBars(window, false)
    }
}
