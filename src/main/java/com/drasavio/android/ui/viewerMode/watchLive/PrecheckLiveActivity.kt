/*
 * Decides whether and how a viewer may enter a live event. IntentFactory packs the event and
 * boolean flags into extras; bindEventFromIntent reads them, stores the event, starts channel
 * verification and chooses which restriction message or subscribe/member panel to show.
 * openEventByStatus, called from the join and retry buttons, routes by the event's status string
 * either to the go-live screen, after a server check through checkEvent, or to the live detail
 * viewer. The stored event field links the two: until bindEventFromIntent sets it,
 * openEventByStatus does nothing.
 */
package com.drasavio.android.ui.viewerMode.watchLive

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import base.BaseMvvmActivity
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import com.drasavio.android.ui.creatorMode.initLive.revise.NewGoLiveActivity
import com.drasavio.android.ui.live.LiveDetailViewerActivity
import contracts.PostPopupHelper
import databinding.ActivityPreCheckBinding
import extensions.isTrue
import insets.DecorFitsHelper
import liveviewer.PreCheckViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import systembars.SystemBarsHelper
import transition.TransitionType
import utils.NumberFormatUtils

class PrecheckLiveActivity : BaseMvvmActivity<ActivityPreCheckBinding, PreCheckViewModel>() {
    companion object {
        private const val KEY_EVENT_MODEL = "KEY_EVENT_MODEL"
        private const val KEY_FROM_MAIN = "KEY_FROM_MAIN"
        private const val KEY_GEO_RESTRICTION = "KEY_GEO_RESTRICTION"
        private const val KEY_SUB_RESTRICTION = "KEY_SUB_RESTRICTION"
        val INTENT_FACTORY = IntentFactory()
    }
    var event: EventModel? = null
    /**
     * Koin supplies this view model, and getViewModel hands the same instance to the base
     * activity.
     */
    private val preCheckViewModel by viewModel<PreCheckViewModel>()
    private val layoutRes = R.layout.fragment_pre_check_live
    private val resultLauncher = registerForActivityResult(PostPopupHelper()) {
        openEventByStatus()
    }

    override fun bindEventFromIntent() {
        // extras may be null, so the read is nullable and passed through isTrue.
        val isGeoRestriction = intent.extras?.getBoolean(KEY_GEO_RESTRICTION).isTrue
        // Without an event parcel nothing is bound and no click listeners are set, so every button
        // stays inert.
        intent.extras?.getParcelable<EventModel>(KEY_EVENT_MODEL)?.let {  event ->
            this.event = event
            event.channel?.let{ channel ->
                preCheckViewModel.apply {
                    this.channel = channel
                    // verifyChannel runs in a coroutine only for channels whose isVerified is
                    // already true; other channels are just stored.
                    if (channel.isVerified) {
                        launchCoroutine(block = { verifyChannel() })
                    }
                }
            }
            binding().apply {
                this.event = event
                // Checks run in order, so age restriction wins over platform restriction, which
                // wins over geo restriction; an event with both ageRestriction true and
                // isRestrictAndroid true shows the age text.
                if (event.ageRestriction == true) {
                    tvDes.text = getString(R.string.text_age_restriction_inform)
                } else if (event.isRestrictAndroid) {
                    tvDes.text = getString(R.string.text_platform_restriction_inform)
                } else if (isGeoRestriction) {
                    tvDes.text = getString(R.string.text_country_restriction_inform)
                } else {
                    imgEye.visibility = View.GONE
                    tvDes.visibility = View.GONE
                    imgDismiss.visibility = View.VISIBLE
                    // The comparisons against true and false mean a null needUnlockPackage shows
                    // neither panel; false shows subscribe-only and true shows member-only.
                    layoutSubscribeOnly.visibility = if (event.needUnlockPackage == false) View.VISIBLE else View.GONE
                    layoutMemberOnly.visibility = if (event.needUnlockPackage == true) View.VISIBLE else View.GONE
                    btnBackToHome.visibility = View.GONE
                }
                // Closing only hides the two panels and keeps the activity open.
                btnClose.setOnClickListener {
                    layoutSubscribeOnly.visibility = View.GONE
                    layoutMemberOnly.visibility = View.GONE
                }
                btnJoin.setOnClickListener {
                    openEventByStatus()
                }
                btnBackToHome.setOnClickListener {
                    finish()
                }
                btnLater.setOnClickListener {
                    finish()
                }
                btnRetry.setOnClickListener {
                    openEventByStatus()
                }
                imgDismiss.setOnClickListener {
                    finish()
                }
            }

        }
    }

    fun openEventByStatus() {
        // A local copy allows smart casting; with no event the call is a no-op.
        val event = event ?: return
        // Status is matched as a plain string, and any value other than the four listed falls
        // through without doing anything.
        when (event.status) {
            "PUBLISHED" -> {
                // On success the returned media setting goes to the go-live screen and this
                // activity finishes; on error only E005 opens that screen, with no media setting,
                // and any other code is ignored.
                preCheckViewModel.checkEvent(code = event.code, onSuccess = {
                    startActivity(
                        NewGoLiveActivity.launcher.createIntent(
                            context = this@PrecheckLiveActivity,
                            asCalendar = false,
                            event = event,
                            mediaSetting = it
                        )
                    )
                    finish()
                }, onError = { code ->
                    if (code == "E005") {
                        // Unlike the success path, this branch starts the next screen without
                        // calling finish.
                        startActivity(
                            NewGoLiveActivity.launcher.createIntent(
                                context = this@PrecheckLiveActivity,
                                asCalendar = false,
                                event = event,
                                mediaSetting = null
                            )
                        )
                    }
                })
            }
            "LIVE" -> {//event is live
                // A paid event not yet purchased skips the server check: isFree false and
                // purchased false sends the viewer to the detail viewer, while isFree true goes on
                // to checkEvent.
                if (!event.isFree && !event.purchased) {
                    val eventCode = event.code
                    // A missing channel sends an empty slug.
                    val channelSlug = event.channel?.slug ?: ""
                    val intent = Intent(this@PrecheckLiveActivity, LiveDetailViewerActivity::class.java)
                    intent.putExtra("KEY_EVENT_CODE", eventCode)
                    intent.putExtra("KEY_CHANNEL_SLUG", channelSlug)
                    startActivity(intent)
                    finish()
                    // Returning stops the code from also running checkEvent after finish.
                    return
                }
                preCheckViewModel.checkEvent(code = event.code, onSuccess = {
                    startActivity(
                        NewGoLiveActivity.launcher.createIntent(
                            context = this@PrecheckLiveActivity,
                            asCalendar = false,
                            event = event,
                            mediaSetting = it
                        )
                    )
                    finish()
                }, onError = { code ->
                    when (code) {
                        "E005" -> {
                            startActivity(
                                NewGoLiveActivity.launcher.createIntent(
                                    context = this@PrecheckLiveActivity,
                                    asCalendar = false,
                                    event = event,
                                    mediaSetting = null
                                )
                            )
                        }

                        "E010" -> {
                            // E010 reveals the member-only panel and E004 the subscribe-only
                            // panel, and both hide the back-to-home button; codes other than E005,
                            // E010 and E004 change nothing.
                            binding().layoutMemberOnly.visibility = View.VISIBLE
                            binding().btnBackToHome.visibility = View.GONE
                        }

                        "E004" -> {
                            binding().layoutSubscribeOnly.visibility = View.VISIBLE
                            binding().btnBackToHome.visibility = View.GONE
                        }

                        else -> {}
                    }
                })
            }
            "PAUSED",
            "ENDED" -> {
                // Paused and ended events take the same route as an unpurchased live event,
                // handing code and slug to the detail viewer.
                val eventCode = event.code
                val channelSlug = event.channel?.slug ?: ""
                val intent = Intent(this@PrecheckLiveActivity, LiveDetailViewerActivity::class.java)
                intent.putExtra("KEY_EVENT_CODE", eventCode)
                intent.putExtra("KEY_CHANNEL_SLUG", channelSlug)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Builds the only intent shape this activity reads; every key written here is a private
     * constant in the companion.
     */
    class IntentFactory {
        fun createIntent(context: Context, event: EventModel, isFromMain: Boolean = false, isGeoRestriction: Boolean = false, isMemberRestriction: Boolean = false) =
            Intent(context, PrecheckLiveActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing instance and
                // delivers the intent to it instead of creating a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP

                val bundle = Bundle()
                bundle.putParcelable(KEY_EVENT_MODEL, event)
                bundle.putBoolean(KEY_FROM_MAIN, isFromMain)
                bundle.putBoolean(KEY_GEO_RESTRICTION, isGeoRestriction)
                bundle.putBoolean(KEY_SUB_RESTRICTION, isMemberRestriction)
                putExtras(bundle)
            }
    }

    override fun onResume() {
        super.onResume()
        this.window.apply {
            // Below API 30 the helper gets the layout-stable and fullscreen flags; from API 30 on,
            // decor fitting is turned off so content draws under the transparent status bar.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                NumberFormatUtils.setStatusBarColor(
                    this,
                    Color.TRANSPARENT,
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
            } else {
                statusBarColor = Color.TRANSPARENT
                DecorFitsHelper.setDecorFitsSystemWindows(this, false)
            }
            // This screen passes true here, where the fragments pass false on resume.
            SystemBarsHelper.setLightStatusBar(this, true)
        }
    }

    override fun getViewModel(): PreCheckViewModel = preCheckViewModel
    override fun getLayoutId(): Int = layoutRes
    /**
     * The base activity uses this to choose the fast slide-up animation for the screen.
     */
    override fun getTransitionType(): TransitionType? = TransitionType.SLIDE_UP_FAST


}
