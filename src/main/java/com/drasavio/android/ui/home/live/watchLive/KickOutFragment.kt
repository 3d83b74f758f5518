/*
 * Shows the kick-out screen for an event and shares WatchLiveViewModel with the watch flow.
 * onCreate reads the event and channel arguments and starts publishInformCoroutine when an event
 * is present. onDataReady wires the raise-hand circle to ActionClickListener with index 0. As in
 * EndLiveFragment, onResume keeps the screen on and passes false for the bar and decor calls,
 * while onPause clears the flag and passes true.
 */
package com.drasavio.android.ui.home.live.watchLive

import ui.fragment.ViewModelStoreOwnerProvider
import app.channel.ActionClickListener
import app.channel.publishInformCoroutine
import app.channel.WatchLiveViewModel
import app.dialog3.ViewModelResolver
import app.base.BaseFragment
import app.ui.binding.CircleButtonBinding
import app.cache.mapping.TextBindingAdapters
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.drasavio.android.R
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventModel
import app.lifecycle.ViewModelUtils
import app.device.DeviceInfo
import app.space.ViewModelStoreLambda

class KickOutFragment : BaseFragment<CircleButtonBinding, WatchLiveViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_kick_out
    /**
     * Lazy like EndLiveFragment's view model but with its own producer indexes; the JvmName avoids
     * a JVM clash between this getter and getViewModel().
     */
    @get:JvmName("viewModelOf") private val viewModel: WatchLiveViewModel by ViewModelStoreOwnerProvider(this, 9).let { ownerProducer ->
        ViewModelUtils.createViewModelLazy(
            this,
            WatchLiveViewModel::class,
            ViewModelStoreLambda(ownerProducer, 13),
            ViewModelResolver(7, this, ownerProducer)
        )
    }
    var eventModel: EventModel? = null
    var channelModel: ChannelInformModel? = null
    override fun getViewModel(): WatchLiveViewModel = viewModel

    /**
     * The safe call skips the listener when raiseHandCircle is null, which leaves the circle
     * without a click handler.
     */
    override fun onDataReady() {
        (binding as CircleButtonBinding).raiseHandCircle?.setOnClickListener(ActionClickListener(this,DEFAULT_VALUE))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventModel = arguments?.getParcelable("eventModel")
        channelModel = arguments?.getParcelable("channelModel")
        // Nothing is published without an eventModel argument; channelModel is passed along even
        // when it is null.
        viewModel.launchInLifecycleScope(viewModel) { eventModel?.let { publishInformCoroutine(viewModel, it, channelModel) } }
    }

    override fun onPause() {
        super.onPause()
        val window = requireActivity().window
        // Clearing the flag pairs with the addFlags call in onResume, so the screen may sleep once
        // the fragment is no longer resumed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
                //checking version is less than android 11 (API level 30))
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

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Exactly one branch runs, because the conditions split SDK levels at API 30 with no gap.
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
