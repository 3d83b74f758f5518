/*
 * Shows a full-screen dialog for setting an event title, with LiveRoomViewModel resolved through a
 * store and factory that are both built around requireActivity(). setupViews logs a screen_view
 * analytics event and then wires the submit button, the logo image and the app bar's close action.
 * All three use EventTitleClickListener and differ only in the index (0, 1 or 2) passed along with
 * this dialog. applyEventTitle stores a title in one step: it updates the eventTitle field, the
 * view model's bannerLiveData and the logo image.
 */
package com.drasavio.android.ui.dialog.addEventTitle

import adapters.BindingAdapters
import android.content.res.Configuration
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.ui.binding.InputFormBinding2 as InputFormBinding
import com.bumptech.glide.LifecycleHelpers
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.R
import app.eventtitle.EventTitleClickListener
import app.live.LiveRoomViewModel
import app.media.AppLogger
import producers.FactoryProducer as OwnerViewModelFactory
import app.contest.ScreenProvider
import app.contest.ViewModelStoreLambda
import app.lifecycle.ViewModelUtils

class AddEventTitleDialog : BaseBindingFragment<InputFormBinding, LiveRoomViewModel>() {

    // Properties
    var eventTitle: String? = null
    var dialogHolder: Function3<Any?, Any?, Any?, Any?>? = null

    // Delegates
    @get:JvmName("viewModelOf") private val viewModel: LiveRoomViewModel by run {
        val screenProvider = { requireActivity() }
        ViewModelUtils.createViewModelLazy(
            this,
            LiveRoomViewModel::class,
            ViewModelStoreLambda(screenProvider, 23),
            OwnerViewModelFactory(23, this, screenProvider)
        )
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.dialog_fragment_add_event_title

    override fun getViewModel(): LiveRoomViewModel = viewModel

    override fun setupViews() {

        val bundle = LifecycleHelpers.emptyBundle()
        bundle.putString("screen_class", "AddEventTitleDialog")
        bundle.putString("screen_name", "Schedule Information Setting")
        // Failures in analytics or messaging setup are logged and swallowed, so they never stop
        // the click listeners below from being wired.
        try {
            Firebase.analytics.logEvent("screen_view", bundle)
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
        } catch (e: Exception) {
            AppLogger.error("AnalyticsHelper trackingScreenViewWithData $e")
        }

        val binding = binding

        binding.submitButton.setOnClickListener(EventTitleClickListener(this, 0))
        binding.logoImage.setOnClickListener(EventTitleClickListener(this, 1))
        binding.appBar.setOnCloseClick(EventTitleClickListener(this, 2))
    }

    companion object {
        // read by EventTitleClickListener
        const val initialFlag = 0

        @JvmStatic
        fun applyEventTitle(dialog: AddEventTitleDialog, eventTitle: String?) {
            dialog.eventTitle = eventTitle
            val newEventTitle = eventTitle
            dialog.viewModel.bannerLiveData.value = newEventTitle.orEmpty()
            dialog.binding.logoImage?.let { imageView ->
                BindingAdapters.setImage(imageView, eventTitle)
            }
        }
    }

    /**
     * Only ORIENTATION_LANDSCAPE counts; portrait and undefined orientations both return false.
     */
    fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
