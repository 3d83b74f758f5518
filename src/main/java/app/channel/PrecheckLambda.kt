/*
 * Serves as the single callback type for the precheck live screen, with the kind choosing how the
 * received value is read and what follows. Kinds 0 and 4 take a playback, start the
 * GoLiveIntentFactory intent and finish; kind 1 starts that intent without playback only for error
 * code E005; kind 3 tracks a membership purchase and launches PrecheckRetryLambda on the main
 * thread. Kind 2 and every other kind store the playback's channel name in shared preferences,
 * refresh the view model and start NewGoLiveActivity.
 */
package app.channel

import android.content.Context
import android.content.Intent
import android.util.Log
import android.os.Bundle
import analytics.AnalyticsTracker
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import live.GoLiveIntentFactory

// kind selects which of the precheck screen's callbacks this instance handles
class PrecheckLambda(
    private val activity: PrecheckLiveActivity,
    private val event: EventModel,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Swaps the argument order of the primary constructor and fixes kind 3, the membership-package
     * handler.
     */
    constructor(event: EventModel, activity: PrecheckLiveActivity) : this(activity, event, 3)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is neither null nor a PlaybackModel makes this cast throw
                // ClassCastException.
                val currentPlayback = value as PlaybackModel?
                activity.startActivity(GoLiveIntentFactory.createIntent(activity, false, event, currentPlayback, null, null, 48))
                // Finishing after starting leaves the go-live screen in place of the precheck
                // screen.
                activity.finish()
            }
            1 -> {
                // Any other code, or null, is ignored and the precheck screen stays open.
                val errorCode = value as String?
                if (errorCode == "E005") {
                    val context: Context = activity
                    context.startActivity(GoLiveIntentFactory.createIntent(context, false, event, null, null, null, 48))
                }
            }
            2 -> {
                val currentPlayback = value as PlaybackModel?
                val currentChannel = currentPlayback?.agoraChannelName
                try {
                    val editor = SharedPrefsStore.getPrefs().edit()
                    // A String channel name is stored as it is; otherwise the value goes through
                    // Moshi's String adapter, and if that throws, the empty string is stored.
                    if (currentChannel is String) {
                        editor.putString("KEY_CURRENT_LIVE_CHANNEL", currentChannel)
                    } else {
                        var json = ""
                        try {
                            json = MoshiHelper.getMoshiHelper().adapter(String::class.java).toJson(currentChannel)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                        }
                        editor.putString("KEY_CURRENT_LIVE_CHANNEL", json)
                    }
                    // apply writes in the background; any failure while editing is logged, and the
                    // launch below still happens.
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.logError("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                val context: Context = activity
                activity.getViewModel().refreshData()
                val intent = Intent(context, NewGoLiveActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing NewGoLiveActivity in the task,
                    // clearing the activities above it and delivering this intent to it instead of
                    // stacking a new copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                val bundle = Bundle()
                bundle.putParcelable("KEY_EVENT_MODEL", event)
                // The playback slot stays null; the received playback goes in as the preview
                // instead.
                bundle.putParcelable("KEY_PLAYBACK_MODEL", null)
                bundle.putParcelable("KEY_PLAYBACK_PREVIEW_MODEL", currentPlayback)
                bundle.putBoolean("KEY_FROM_MINIMIZE", false)
                bundle.putString("KEY_SOURCE", "following")
                intent.putExtras(bundle)
                // Unlike the default branch, kind 2 leaves the precheck screen open.
                context.startActivity(intent)
            }
            3 -> {
                val sub = value as SubPackageNewModel?
                val usdPrice = sub?.usdPrice
                // For a usdPrice of 4.99, the label reads "4.99 USD".
                val priceLabel = "$usdPrice USD"
                val eventCode = event.code
                val starPrice = sub?.starPrice
                // A missing event code or star price is sent as an empty string.
                AnalyticsTracker.trackMonetizationEvent(
                    "membership", eventCode ?: "",
                    starAmount = starPrice ?: "", amount = priceLabel,
                )
                // The stored selection is cleared before PrecheckRetryLambda is launched on the
                // main thread.
                activity.selectedPackage = null
                com.bumptech.glide.LifecycleHelpers.launchOnMain(activity, PrecheckRetryLambda(activity, null))
            }
            // Behaves exactly like kind 0.
            4 -> {
                val currentPlayback = value as PlaybackModel?
                activity.startActivity(GoLiveIntentFactory.createIntent(activity, false, event, currentPlayback, null, null, 48))
                activity.finish()
            }
            else -> {
                val currentPlayback = value as PlaybackModel?
                val currentChannel = currentPlayback?.agoraChannelName
                try {
                    val editor = SharedPrefsStore.getPrefs().edit()
                    if (currentChannel is String) {
                        editor.putString("KEY_CURRENT_LIVE_CHANNEL", currentChannel)
                    } else {
                        var json = ""
                        try {
                            json = MoshiHelper.getMoshiHelper().adapter(String::class.java).toJson(currentChannel)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                        }
                        editor.putString("KEY_CURRENT_LIVE_CHANNEL", json)
                    }
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.logError("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                val context: Context = activity
                activity.getViewModel().refreshData()
                val intent = Intent(context, NewGoLiveActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                val bundle = Bundle()
                bundle.putParcelable("KEY_EVENT_MODEL", event)
                bundle.putParcelable("KEY_PLAYBACK_MODEL", null)
                bundle.putParcelable("KEY_PLAYBACK_PREVIEW_MODEL", currentPlayback)
                bundle.putBoolean("KEY_FROM_MINIMIZE", false)
                bundle.putString("KEY_SOURCE", "following")
                intent.putExtras(bundle)
                context.startActivity(intent)
                // Only this branch closes the precheck screen after starting NewGoLiveActivity.
                activity.finish()
            }
        }
    }
}
