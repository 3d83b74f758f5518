/*
 * Shows the end-of-live screen. It reads an event and its channel info from the intent extras,
 * hands them to EndLiveViewModel, logs a Firebase screen-view event and wires buttons that close
 * the activity. The view model lives in this activity's store through EndLiveStoreProvider and
 * EndLiveKoinProvider. On each resume the screen is kept on and drawn behind a transparent status
 * bar, with the method chosen by API level.
 */
package com.drasavio.android.ui.creatorMode.initLive.revise

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelLazy

import base.BaseMvvmActivity
import base.BaseViewModel

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.R
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventModel

import databinding.EndLiveBinding

import endlive.EndLiveViewModel

import app.media.AppLogger

import statusbar.setLightStatusBars

import systemui.applySystemUiFlags

import transition.ScreenTransition

class EndLiveActivity : BaseMvvmActivity() {

    override fun getLayoutRes(): Int { return R.layout.activity_end_live }

    override fun getViewModel(): BaseViewModel { return viewModel }

    override fun getTransition(): ScreenTransition { return ScreenTransition.SLIDE_UP }

    private var event: EventModel? = null
    private var channelInfo: ChannelInformModel? = null

    private val viewModel: EndLiveViewModel by ViewModelLazy(
        EndLiveViewModel::class,
        EndLiveStoreProvider(this),
        EndLiveKoinProvider(this,this)
    )

    override fun setupContent() {

        // Either extra may be missing, and then null is passed on to setData.
        event = intent.extras?.getParcelable("KEY_EVENT_MODEL")

        channelInfo = intent.extras?.getParcelable("KEY_CHANNEL_INFO_MODEL")

        viewModel.setData(event,channelInfo)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EndLiveFragment")
        // A title of "Finale" gives "Finale Event Player - Ended", and a null title gives " Event
        // Player - Ended" with a leading space.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME,(event?.title?:"") + " Event Player - Ended")
        // A failure in analytics or messaging is caught and logged, so the click listeners below
        // are still set.
        try {
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle)
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("AnalyticsHelper trackingScreenViewWithData $e")
        }
        (binding as EndLiveBinding).apply {
            cvEndLive.setOnClickListener {
                finish()
            }
           tvRating.setOnClickListener {
            }
            tviTvBack.setOnClickListener {
               finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val window = this.window
        // The two conditions are complementary, so exactly one branch runs on every API level.
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
                applySystemUiFlags(window, 0, 1280)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                window.statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
        }
        setLightStatusBars(window,false)
    }
}
