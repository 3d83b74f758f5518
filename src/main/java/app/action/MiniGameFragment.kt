/*
 * Hosts a game web page inside a dialog fragment. onCreate reads the game JSON and the referral
 * and campaign arguments into fields and starts view-model loads, and setupViews hands off to
 * SetupViewsCoroutine. The page's JavaScript calls come back through MiniGameJsBridge into
 * buyItem, topUp and sendUserInfo, and answers reach the page as TeviJS.onJSCall with a JSON
 * object. loadingShown and loadingJob are shared with LoadingHider, so a second toggleLoading
 * inside the 700 ms window quits the game instead of showing the price text again.
 */
package app.action

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.contest.BackKeyListener
import app.contest.GameEventHandler
import app.action.MiniGameFragment.Companion.sendUserInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.ui.binding.DetailSheetBinding
import app.ext.launchOnLifecycle
import app.ext.launchWithLifecycle
import app.ext.viewScopeOrNull
import app.ui.helpers.extractHost as getHost
import app.media.UriListener
import app.util.tag
import com.drasavio.android.R
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.json.JSONObject

class MiniGameFragment : BaseFragment2<DetailSheetBinding, GameSdkViewModel>(), UriListener {

    private val layoutRes = R.layout.fragment_mini_game_l

    val viewModelLazy: Lazy<GameSdkViewModel> = viewModels()

    override fun getViewModel(): GameSdkViewModel = viewModelLazy.value

    /**
     * Registered as a field initializer because launcher registration must happen before the
     * fragment is created. The result goes to the geolocation callback and origin stored earlier,
     * with retain set to false, and does nothing once onDestroyView has cleared geoCallback.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        geoCallback?.invoke(geoOrigin, granted, false)
    }

    /**
     * Stays a no-op unless the three-argument newInstance sets it, and runs from onDestroyView.
     */
    private var onDestroyCallback: () -> Unit = {}
    var gameInfo: GameSDKModel? = null
    /**
     * True while the price text is showing. toggleLoading reads it to choose between showing and
     * quitting, and LoadingHider sets it back to false.
     */
    var loadingShown = false
    /**
     * Set by the bridge from each top-up request before topUp passes it to the view model.
     */
    var channelId = ""
    private var loadingJob: Job? = null
    var referralCode: String? = null
    var utmCampaign: String? = null
    /**
     * The geolocation callback and origin stay here until the permission result arrives, and both
     * are cleared in onDestroyView.
     */
    var geoCallback: GeolocationPermissions.Callback? = null
    var geoOrigin: String? = null
    var gameLink = ""
    var linkHost = ""

    override fun getLayoutId(): Int = layoutRes

    override val screenTag: String get() = tag<MiniGameFragment>()

    override fun setupViews() {
        dialog?.window?.decorView?.setBackgroundColor(Color.BLACK)

        launchWithLifecycle(SetupViewsCoroutine(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // All argument parsing sits in one try, so unparseable game JSON or a failing view-model
        // call prints the stack trace and leaves the later fields at their defaults, while
        // super.onCreate still runs.
        try {
            val info = arguments?.getString("KEY_GAME_INFORM", "").orEmpty()
            referralCode = arguments?.getString("KEY_REFERRAL_CODE", null)
            utmCampaign = arguments?.getString("KEY_UTM_CAMPAIGN", null)
            // Only the three-argument newInstance passes both values, so only that path triggers
            // the referral fetch.
            if (referralCode != null && utmCampaign != null) {
                getViewModel().fetchWithParams(referralCode.orEmpty(), utmCampaign.orEmpty())
            }

            // Writes the companion flag, which every instance shares and which SetupViewsCoroutine
            // reads later. A missing key gives false.
            fromMyGame = arguments?.getBoolean("KEY_FROM_MY_GAME", false) == true
            gameInfo = MoshiHelper.toObject<GameSDKModel>(info)
            getViewModel().clearCache()
            getViewModel().fetchCampaign(gameInfo?.metadata?.campaignId)

            // The alias load and refresh run only for a non-empty campaign id. pendingCode is
            // assigned before loadAlias, which receives it.
            gameInfo?.metadata?.campaignId?.takeIf { it.isNotEmpty() }?.let {
                getViewModel().apply {
                    this.pendingCode = gameInfo?.alias
                    loadAlias(pendingCode)
                    refresh()
                }
            }

            gameLink = gameInfo?.link.orEmpty()
            // Empty when the game has no link or no host can be extracted from it.
            linkHost = gameLink.getHost().orEmpty()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(BackKeyListener(this@MiniGameFragment, 2))
        }
    }

    fun toggleLoading() {
        try {
            // On the second call inside the window, the view model's polling job is cancelled and
            // QuitGameCoroutine is launched. On the first call, any earlier hider is cancelled so
            // that only one pending LoadingHider ever clears the flag.
            if (loadingShown) {
                getViewModel().pollingJob?.cancel()
                launchWithLifecycle(QuitGameCoroutine(this))
                return
            }
            loadingShown = true
            binding.priceText?.visibility = View.VISIBLE
            loadingJob?.cancel()
            loadingJob = launchOnLifecycle(LoadingHider(this))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onUriSelected(uri: Uri) {}

    fun buyItem(itemId: String?, json: JSONObject, metadata: Map<String, Any?>?) {
        // A null or empty item id returns without sending any answer to the page.
        if (itemId.isNullOrEmpty()) return
        // The view model's purchase call: the first callback runs on error EC0001, the second on
        // EC0002/EC0003, the last once the purchase succeeds.
        getViewModel().sendRequest(
            itemId,
            metadata,
            BuyItemResultCallback(this, json, 1),
            BuyItemResultCallback(this, json),
            BuyItemSuccessCallback(this, itemId, json, metadata, 0)
        )
    }

    override fun onDestroyView() {
        // The geolocation references are dropped first so that a late permission result calls
        // nothing. The pending hider and the view scope are cancelled after super.onDestroyView.
        geoCallback = null
        geoOrigin = null
        onDestroyCallback.invoke()
        super.onDestroyView()
        loadingJob?.cancel()
        viewScopeOrNull()?.cancel()
    }

    companion object {
        /**
         * A single value shared by all instances; the most recent onCreate that reads the argument
         * sets it.
         */
        @JvmField var fromMyGame = false

        /**
         * The game screen for [json] (a GameSDKModel), opened with its link's referral code and
         * campaign; [onDestroy] runs when its view goes.
         */
        fun newInstance(json: String?, referralCode: String?, utmCampaign: String?, onDestroy: () -> Any?) =
            MiniGameFragment().apply {
                arguments = bundleOf(
                    "KEY_GAME_INFORM" to json,
                    "KEY_REFERRAL_CODE" to referralCode,
                    "KEY_UTM_CAMPAIGN" to utmCampaign
                )
                onDestroyCallback = { onDestroy() }
            }

        /** The game screen for [json] (a GameSDKModel) opened from the user's own games list when [fromMyGame]. */
        fun newInstance(json: String?, fromMyGame: Boolean) =
            MiniGameFragment().apply {
                arguments = bundleOf(
                    "KEY_GAME_INFORM" to json,
                    "KEY_FROM_MY_GAME" to fromMyGame
                )
            }

        /**
         * A null amount is sent as 0. channelId is the value the bridge stored from the same
         * top-up request.
         */
        fun MiniGameFragment.topUp(amount: Long?, metadata: Map<String, Any?>?) {
            val metaMap = MoshiHelper.toMap(metadata.toString())
            getViewModel().topUp(
                channelId,
                amount ?: 0L,
                metaMap,
                GameSdkFragmentCallback(this, 0),
                GameEventHandler(getViewModel(), 11)
            )
        }

        /**
         * The script runs through UserRankContinuation, launched on the fragment's lifecycle. The
         * callback defaults to a no-op.
         */
        fun MiniGameFragment.sendUserInfo(json: JSONObject, callback: () -> Unit = {}) {
            launchWithLifecycle(UserRankContinuation(this, json, callback))
        }
    }
}

/** Passes json into the game page (TeviJS.onJSCall, as EvaluateJsCallAction does), then runs callback. */
class UserRankContinuation(
    private val fragment: MiniGameFragment,
    private val json: JSONObject,
    private val callback: () -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The JSON object's string form becomes the argument, for example
        // TeviJS.onJSCall({"action":"action.user.billy.buyItem"}). callback runs when evaluation
        // completes, and it never runs if webView is null.
        fragment.binding.webView?.evaluateJavascript("TeviJS.onJSCall($json)") { callback() }
    }
}

/** A purchase's answer to the game page: the request's JSON goes back, as the mini-app screen does. */
class BuyItemResultCallback(
    private val fragment: MiniGameFragment,
    private val json: JSONObject,
    private val kind: Int = 0
) : () -> Unit {
    /**
     * Sends the request JSON, which holds only the action name set by the bridge, back to the
     * page.
     */
    override fun invoke() = fragment.sendUserInfo(json)
}

/** The purchase's success answer to the game page, for the item bought with its metadata. */
class BuyItemSuccessCallback(
    private val fragment: MiniGameFragment,
    private val itemId: String,
    private val json: JSONObject,
    private val metadata: Map<String, Any?>?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() = fragment.sendUserInfo(json)
}
