/*
 * Acts as a gate before an event is watched. initViews takes the event and geo-restriction flag
 * from the intent, shows a restriction message or the unlock layout, and gives each button a
 * listener carrying an index. navigateByStatus uses the event that initViews stored. By status, it
 * either sends requests through the ChannelInformFragment2 view model or opens
 * LiveDetailViewerActivity. IntentFactory builds the intent that starts this activity, and
 * onResume sets up the system bars.
 */
package com.drasavio.android.ui.home.live.watchLive

import android.content.Intent
import android.os.Build
import android.view.View
import app.base.BaseActivity
import app.cache.mapping.TextBindingAdapters
import app.channel.ActionClickListener
import app.channel.ChannelInformFragment2
import app.channel.ActionCallback as PrecheckCallback
import app.channel.PrecheckClickListener
import app.channel.PrecheckLambda
import app.channel.resetPaidStateCoroutine
import app.contest.CallbackDispatcher
import app.device.DeviceInfo
import app.live.EventResultHandler
import app.live.ViewModelFactoryLambda
import app.live.ViewModelStoreProvider
import app.model3.TransitionType
import app.player.LazyViewModel
import app.ui.binding.EventItemBinding6
import app.ui.helpers.AppUtils
import app.voting.VotingClickListener
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity
import promo.dialog.PopupClickListener

class PrecheckLiveActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.fragment_pre_check_live
    override fun getTransition(): TransitionType = TransitionType.SLIDE_UP_FAST
    /**
     * Created lazily through LazyViewModel; the JvmName keeps this getter from clashing on the JVM
     * with getViewModel().
     */
    @get:JvmName("viewModelOf") private val viewModel: ChannelInformFragment2 by LazyViewModel(
        ChannelInformFragment2::class,
        ViewModelStoreProvider(this, 3),
        ViewModelFactoryLambda(this, this, 3)
    )
    override fun getViewModel(): ChannelInformFragment2 = viewModel
    /**
     * Set by initViews only when KEY_EVENT_MODEL holds an event; navigateByStatus returns at once
     * while it is null.
     */
    var event: EventModel? = null
    override fun initViews() {
        // getBoolean gives false for an absent key. The expression is null only when the intent
        // has no extras at all, and in that case orFalse receives null.
        val isGeoRestriction = AppUtils.orFalse(intent.extras?.getBoolean("KEY_GEO_RESTRICTION"))
        intent.extras?.let {
            it.getParcelable<EventModel?>("KEY_EVENT_MODEL")?.let { eventModel ->
                event = eventModel
                // A channel on the event is stored on the view model, and a verified channel also
                // has its paid state reset in a coroutine.
                eventModel.channel?.apply {
                    viewModel.channelInform = this
                    if (isVerified) {
                        viewModel.launchInLifecycleScope(viewModel) { resetPaidStateCoroutine(viewModel) }
                    }
                }
                (binding as EventItemBinding6?)?.let {
                    it.event = eventModel
                    val isAgeRestrict = (eventModel.ageRestriction == true)
                    val cancelButton = it.cancelButton
                    val leftIcon = it.leftIcon
                    val titleText = it.titleText
                    // The checks run in order and only the first match is shown, so an event that
                    // is both age restricted and geo restricted gets only the age message. The
                    // else branch, reached when nothing is restricted, hides the title and shows
                    // the unlock layout.
                    when {
                        isAgeRestrict ->{
                            titleText.apply{
                                text = (getString(R.string.control_age_restriction))
                            }
                        }
                        eventModel.isRestrictAndroid() -> {
                            titleText.apply{
                                text = (getString(R.string.block_android_event))
                            }
                        }
                        isGeoRestriction -> {
                            titleText.apply{
                                text = (getString(R.string.control_geo_location))
                            }
                        }

                        else -> {
                            it.rightIcon.visibility = View.GONE
                            titleText.visibility = View.GONE
                            leftIcon.visibility = View.VISIBLE
                            // needUnlockPackage is nullable: false shows the footer and hides the
                            // body, true does the reverse, and null hides both.
                            it.footerLayout.visibility = if (eventModel.needUnlockPackage == false) View.VISIBLE else View.GONE
                            it.bodyLayout.visibility = if (eventModel.needUnlockPackage == true){
                                View.VISIBLE
                            }else View.GONE
                            cancelButton.visibility = View.GONE
                        }
                    }
                    // These listeners are set whichever branch ran above. Indexes tell buttons of
                    // the same listener class apart: PrecheckClickListener gets cancel 0,
                    // secondary 1 and left icon 2; ActionClickListener gets decline 1;
                    // PopupClickListener gets primary 3.
                    it.declineButton.setOnClickListener(ActionClickListener(it,DEFAULT_VALUE.inc()))
                    it.acceptButton.setOnClickListener(VotingClickListener(eventModel,it,this,isGeoRestriction))
                    cancelButton.setOnClickListener(PrecheckClickListener(this, DEFAULT_VALUE))
                    it.primaryButton.setOnClickListener(PopupClickListener(DEFAULT_VALUE.plus(3)))
                    it.secondaryButton.setOnClickListener(
                        PrecheckClickListener(
                            this,
                            DEFAULT_VALUE.inc()
                        )
                    )
                    leftIcon.setOnClickListener(PrecheckClickListener(this,DEFAULT_VALUE.plus(2)))
                }
            }
        }
    }
    /**
     * Routes by event status, and any status other than the four listed does nothing. code falls
     * back to "" for the calls that need a String, but launchRequest is handed eventModel.code as
     * it is.
     */
    fun navigateByStatus() {
        val eventModel = event ?: return
        val code = eventModel.code ?: ""
        when (eventModel.status) {
            "PUBLISHED" -> {
                viewModel.launchRequest(eventModel.code,
                    PrecheckLambda(this@PrecheckLiveActivity,eventModel,0),
                    PrecheckLambda(this@PrecheckLiveActivity,eventModel,1))
            }

            "LIVE" -> {
                // accessAbleEvent chooses between a plain request and launchRequestOnError, which
                // also takes an EventResultHandler and a PrecheckCallback.
                if (eventModel.accessAbleEvent()) {
                    viewModel.launchRequest(eventModel.code,
                        PrecheckLambda(this@PrecheckLiveActivity,eventModel,4),
                        CallbackDispatcher(this@PrecheckLiveActivity,code,7,eventModel))
                } else {
                    viewModel.launchRequestOnError(code,
                        PrecheckLambda(this@PrecheckLiveActivity,eventModel,5),
                        EventResultHandler(6),
                        PrecheckCallback(this@PrecheckLiveActivity,0))
                }
            }
            "PAUSED", "ENDED" -> {
                // Paused and ended events go to LiveDetailViewerActivity with the event code and
                // the channel slug, which is "" when there is no channel; finish() then removes
                // this gate from the back stack.
                val eventCode = eventModel.code
                val channelSlug = eventModel.channel?.slug ?: ""
                startActivity(Intent(this@PrecheckLiveActivity, LiveDetailViewerActivity::class.java)
                    .apply {
                        putExtra("KEY_EVENT_CODE", eventCode)
                        putExtra("KEY_CHANNEL_SLUG", channelSlug)
                    })
                finish()
            }
        }
    }
    /**
     * Sets no keep-screen-on flag; the bar changes follow the same SDK split as the fragments'
     * onResume.
     */
    override fun onResume() {
        super.onResume()
        val window = this@PrecheckLiveActivity.window
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
                window.statusBarColor = 0
                window.decorView.systemUiVisibility = 1280
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                window.setStatusBarColor(android.graphics.Color.TRANSPARENT)
                TextBindingAdapters.setBreadcrumb(window, false)
            }
        }
        // Like the watch fragments, this screen passes false here, as it does to the breadcrumb
        // call on API 30 and above.
        DeviceInfo.setDecorFitsSystemWindows(window, false)
    }

    companion object {
        /**
         * Base index for the button listeners set in initViews.
         */
        const val DEFAULT_VALUE = 0

        /** Builds the intent that opens this gate for an event (SpaceEventHandler). */
        val INTENT_FACTORY = IntentFactory()
    }

    /** The extras that onCreate reads: the event and the geo restriction flag, with the caller's other flags. */
    class IntentFactory {
        /**
         * With CLEAR_TOP and SINGLE_TOP, an existing instance of this activity in the task has the
         * activities above it cleared and receives the intent through onNewIntent instead of being
         * recreated. initViews reads KEY_EVENT_MODEL and KEY_GEO_RESTRICTION from these extras,
         * and the defaults leave all three flags false.
         */
        fun createIntent(context: android.content.Context, event: EventModel, isFromMain: Boolean = false, isGeoRestriction: Boolean = false, isMemberRestriction: Boolean = false) =
            Intent(context, PrecheckLiveActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                val bundle = android.os.Bundle()
                bundle.putParcelable("KEY_EVENT_MODEL", event)
                bundle.putBoolean("KEY_FROM_MAIN", isFromMain)
                bundle.putBoolean("KEY_GEO_RESTRICTION", isGeoRestriction)
                bundle.putBoolean("KEY_SUB_RESTRICTION", isMemberRestriction)
                putExtras(bundle)
            }
    }

    /** The membership package picked on this gate; cleared once its purchase succeeds. */
    var selectedPackage: com.drasavio.android.model.SubPackageNewModel? = null
}
