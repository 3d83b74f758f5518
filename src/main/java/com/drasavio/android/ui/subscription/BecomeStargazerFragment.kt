/*
 * Hosts a web page through which the user subscribes to a channel tier. initViews styles the
 * status bar, stores the channel id, slug, required packages and event code from the intent, and
 * passes the root URL to StargazerWebSetup on the main thread. subscribeToTier forwards to the
 * view model, adding the stored eventCode. handleOrderResponse runs EvaluateJsAction with an order
 * JSON in this activity's scope.
 */
package com.drasavio.android.ui.subscription

import android.os.Build
import app.base.BaseActivity
import app.contest.viewer.ViewerActionHandler
import app.device.DeviceInfo
import app.live.ViewModelFactoryLambda
import app.live.ViewModelStoreProvider
import app.player.LazyViewModel
import app.share.ModuleRegistrar
import app.subscription.EnableEchoTask
import app.subscription.EvaluateJsAction
import app.subscription.ModerationViewModel
import app.subscription.StargazerWebSetup
import androidx.core.view.WindowCompat as StatusBarUtils
import app.lifecycle.ViewModelUtils
import com.bumptech.glide.LifecycleHelpers
import com.drasavio.android.utils.setStatusBar
import com.drasavio.android.R
import com.drasavio.android.model.TierPriceModel
import org.json.JSONObject

class BecomeStargazerFragment : BaseActivity() {

    private val vm: ModerationViewModel by LazyViewModel(ModerationViewModel::class, ViewModelStoreProvider(this, 15), ViewModelFactoryLambda(this, this, 15))
    var channelId = ""
    var channelSlug = ""
    var requiredPackages: ArrayList<String>? = null
    private var eventCode: String = ""

    override fun getLayoutResId() = R.layout.webview_handler
    override fun getViewModel(): ModerationViewModel = vm

    override fun initViews() {
        val window = this.window
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 30) {
            // Below API 30 the shared helper applies white and the layout flags in one call.
            setStatusBar(window, -1, 1280)
        } else if (sdkInt >= 30) {
            window.statusBarColor = -1
            // Passing true keeps content inset below the system bars, unlike the edge-to-edge QR
            // screens.
            StatusBarUtils.setDecorFitsSystemWindows(this.window, true)
        }
        DeviceInfo.setLightStatusBar(window, true)
        // The root URL may be null; it is passed to StargazerWebSetup unchanged.
        val rootUrl = intent.extras?.getString("ROOT_URL")
        channelId = intent.extras?.getString("CHANNEL_ID") ?: ""
        channelSlug = intent.extras?.getString("CHANNEL_SLUG") ?: ""
        requiredPackages = intent.extras?.getStringArrayList("REQUIRE_PACKAGE")
        // Kept private and attached to every subscribeToTier call, with an empty string when
        // absent.
        eventCode = intent.extras?.getString("EVENT_CODE") ?: ""
        LifecycleHelpers.launchOnMain(this, StargazerWebSetup(this, rootUrl, null))
    }

    fun subscribeToTier(channelId: String, channelSlug: String, tiers: TierPriceModel) {
        // Uses the channel id and slug passed in, not the fields read from the intent.
        getViewModel().subscribeToTier(channelId, channelSlug, tiers, eventCode,
            EnableEchoTask(this, 1),
            ViewerActionHandler(this, 11))
    }

    companion object {
        const val ZERO_INDEX = 0
        /** Read by StargazerPriceCallback before it subscribes here. */
        const val defaultIndex = 0

        /**
         * JvmStatic lets Java callers invoke this directly on the class.
         */
        @JvmStatic
        fun handleOrderResponse(f: BecomeStargazerFragment, json: JSONObject) {
            val registrar = ModuleRegistrar(4)
            ViewModelUtils.launch(LifecycleHelpers.createActivityScope(f), null, EvaluateJsAction(f, json, registrar, null), 3)
        }
    }
}
