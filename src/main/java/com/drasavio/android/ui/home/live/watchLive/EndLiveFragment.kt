/*
 * Shows the screen for a live event that has ended, using the event and channel read from the
 * fragment arguments. onCreate reads the arguments, starts publishInformCoroutine on the shared
 * WatchLiveViewModel and logs a screen view to Firebase. onDataReady then wires two buttons to
 * EndLiveClickListener with index 0 or 1. onResume and onPause mirror each other: the screen stays
 * on and the window is laid out edge to edge only while the fragment is resumed.
 */
package com.drasavio.android.ui.home.live.watchLive

import ui.fragment.ViewModelStoreOwnerProvider
import app.channel.EndLiveClickListener
import app.channel.publishInformCoroutine
import app.channel.WatchLiveViewModel
import app.dialog3.ViewModelResolver
import app.media.AppLogger
import app.base.BaseFragment
import app.ui.binding.ActionCardBinding2
import app.cache.mapping.TextBindingAdapters
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.bumptech.glide.LifecycleHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.R
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventModel
import app.lifecycle.ViewModelUtils
import app.device.DeviceInfo
import app.space.ViewModelStoreLambda

class EndLiveFragment :
    BaseFragment<ActionCardBinding2, WatchLiveViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_end_live
    /**
     * Built lazily by createViewModelLazy on first access, with the store owner coming from
     * ViewModelStoreOwnerProvider; the JvmName keeps this private getter from clashing on the JVM
     * with the getViewModel() override below.
     */
    @get:JvmName("viewModelOf") private val viewModel: WatchLiveViewModel by ViewModelStoreOwnerProvider(this, 8).let { ownerProducer ->
        ViewModelUtils.createViewModelLazy(
            this,
            WatchLiveViewModel::class,
            ViewModelStoreLambda(ownerProducer, 12),
            ViewModelResolver(6, this, ownerProducer)
        )
    }
    /**
     * Both models are filled from the arguments in onCreate and stay null when a key is absent.
     */
    var eventModel: EventModel? = null
    var channelModel: ChannelInformModel? = null
    override fun getViewModel(): WatchLiveViewModel = viewModel

    override fun onDataReady() {
        // Both buttons use the same listener type, told apart by the index: 0 for the primary
        // button and 1 for the secondary.
        binding.primaryActionBtn.setOnClickListener(EndLiveClickListener(this, DEFAULT_VALUE))
        binding.secondaryActionBtn.setOnClickListener(EndLiveClickListener(this, DEFAULT_VALUE.inc()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventModel = arguments?.getParcelable("eventModel")
        channelModel = arguments?.getParcelable("channelModel")
        // Publishing runs only when an event argument was found; channelModel is passed even when
        // it is null. onCreate runs again when the fragment is recreated, so the coroutine is
        // started again then.
        viewModel.launchInLifecycleScope(viewModel) { eventModel?.let { publishInformCoroutine(viewModel, it, channelModel) } }
        LifecycleHelpers.emptyBundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_CLASS,"EndLiveFragment")
            // The screen name is built from the event title, so a title of "Final" gives "Final
            // Event Player - Ended"; a missing title gives " Event Player - Ended" with a leading
            // space.
            putString(FirebaseAnalytics.Param.SCREEN_NAME,"${eventModel?.title ?: ""} Event Player - Ended")
            // A failing analytics or messaging call is only logged here, and onCreate carries on.
            try {
                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, this)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                AppLogger.e("AnalyticsHelper trackingScreenViewWithData $e")
            }
        }
    }

    /**
     * Undoes onResume by clearing the keep-screen-on flag and resetting the system bars;
     * setBreadcrumb and setDecorFitsSystemWindows get the opposite boolean from the one passed in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        val window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
                //checking version is less than R(Android Version 11 (API level 30))
                window.statusBarColor = 0
                window.decorView.systemUiVisibility = 0
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                window.setStatusBarColor(android.graphics.Color.TRANSPARENT)
                TextBindingAdapters.setBreadcrumb(window, true)
            }
        }
        DeviceInfo.setDecorFitsSystemWindows(window, true)
    }

    /**
     * Keeps the screen awake while the fragment is resumed. The two conditions split SDK levels at
     * API 30 with no gap, so exactly one branch runs.
     */
    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
                //checking version is less than R(Android Version 11 (API level 30))
                window.statusBarColor = 0
                window.decorView.systemUiVisibility = 1280
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                window.setStatusBarColor(android.graphics.Color.TRANSPARENT)
                TextBindingAdapters.setBreadcrumb(window, false)
            }
        }
        DeviceInfo.setDecorFitsSystemWindows(window, false)
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
