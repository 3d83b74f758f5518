/*
 * Settings page of the live room; its LiveRoomViewModel comes from the hosting activity, so it is
 * shared with the other live screens. Each of the three click handlers writes one
 * OnNewMainLiveEvents value into liveEvents. The collector started in onDataReady rebinds the
 * whole layout whenever liveEvents emits while the view is at least STARTED. onCreate registers a
 * back-press callback on NewGoLiveActivity, so the fragment must be hosted there.
 */
package com.drasavio.android.ui.home.live.core

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.binding.LiveSettingsBindingBase
import app.live.ActionCallback
import app.live.LiveRoomViewModel
import app.util.collectWithLifecycle
import app.fragment.createViewModelLazy

class NewMainLiveFragment : BaseFragment<LiveSettingsBindingBase, LiveRoomViewModel>() {
    // Shared with the other screens of the hosting activity
    @get:JvmName("viewModelOf") private val viewModel: LiveRoomViewModel by { requireActivity() }.let { ownerProducer ->
        createViewModelLazy(
            LiveRoomViewModel::class,
            { ownerProducer().viewModelStore },
            { ownerProducer().defaultViewModelProviderFactory }
        )
    }

    override fun getLayoutId(): Int {
        return 2131558936
    }

    override fun getViewModel(): LiveRoomViewModel {
        return viewModel
    }

    override fun onDataReady() {
        val layoutBinding = (binding as LiveSettingsBindingBase)
        // invalidateAll makes the binding re-evaluate every expression, whichever event arrived.
        collectWithLifecycle(viewModel.liveEvents, Lifecycle.State.STARTED) {
            layoutBinding.invalidateAll()
        }

        layoutBinding.optionLayout.setOnClickListener { onOptionLayoutClick() }
        layoutBinding.liveSwitchButton.setOnClickListener { onSwitchButtonClick() }
        layoutBinding.liveToggleButton.setOnClickListener { onToggleButtonClick() }

    }

    fun onOptionLayoutClick(){
        viewModel.liveEvents.value = OnNewMainLiveEvents.SetOptionToLive
    }

    fun onSwitchButtonClick() {
        viewModel.liveEvents.value = OnNewMainLiveEvents.SetCameraResolution
    }

    fun onToggleButtonClick() {
        viewModel.liveEvents.value = OnNewMainLiveEvents.SetViewerMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not a NewGoLiveActivity.
        val dispatcher = (requireActivity() as NewGoLiveActivity).onBackPressedDispatcher
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed. The 0 differs from the 1
        // used by ResumeLiveFragment.
        dispatcher.addCallback(this@NewMainLiveFragment, ActionCallback(this, 0))
    }

    override fun onResume() {
        super.onResume()

        val utmParams = AnalyticsTracker.utmParams
    }
}
