/*
 * Shows a challenge campaign in a dialog that hosts a WebView. onCreate parses the campaign JSON
 * from the arguments and derives detailUrl and detailDomain from it. setupViews then wires the app
 * bar and the WebView with its JavaScript bridge, and branches on the campaign id: PROMOTE_GAME
 * loads the balance and the game SDK, FANBAE loads its challenge through the view model, and any
 * other campaign loads detailUrl directly. The broadcast receiver is only registered between
 * onResume and onPause. onDestroyView reports the user's rank as JSON to onDestroyCallback.
 */
package app.channel4

import android.app.Dialog
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseFragment2
import app.base.BaseViewModel.Companion.createViewModelScope
import app.base.BaseViewModel.Companion.launchInBackground
import app.contest.BackKeyListener
import app.lifecycle.ViewModelUtils
import app.post2.CallbackDispatcher
import app.util.ClassTags
import adapters.BindingAdapters
import app.channel2.SpaceEditViewModel
import app.media.AppLogger
import app.minigame2.ChannelFragment2
import app.minigame2.GameEventHandler
import app.feed5.ViewModelStoreLambda
import app.feed7.ActionLambda
import app.feed7.FragmentProvider
import app.privacy.ClickActionDispatcher
import app.drasavio.taskrunner.TextUtils2
import app.ui.binding.BalanceWebBinding
import com.drasavio.android.game.game3rd.GamifierUserRankModel
import com.drasavio.android.model.ChallengeCampaignModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChannelDetailFragment : BaseFragment2<BalanceWebBinding, ScreenViewModel>() {
    /**
     * Called from onDestroyView with the serialized gamifier rank, or with "" if serialization
     * fails.
     */
    @JvmField var onDestroyCallback: ((String) -> Unit)? = null
    private val clickDispatcher: ClickActionDispatcher = ClickActionDispatcher(this, 24)
    private val viewModel: Lazy<ScreenViewModel> = ViewModelUtils.createViewModelLazy(this, ScreenViewModel::class, ViewModelStoreLambda(clickDispatcher, 24), ChannelFragment2(16, this, clickDispatcher))
    private val fragmentProvider: FragmentProvider = FragmentProvider(this, 1)
    @JvmField val sharedViewModel: Lazy<SpaceEditViewModel> = ViewModelUtils.createViewModelLazy(this, SpaceEditViewModel::class, ViewModelStoreLambda(fragmentProvider, 25), ChannelFragment2(17, this, fragmentProvider))
    /**
     * Set in onCreate; it stays null when the argument is missing, empty or unparseable, and then
     * none of the id branches below apply.
     */
    @JvmField var campaign: ChallengeCampaignModel? = null
    private val layoutRes: Int = R.layout.fragment_channel_detail
    /**
     * The campaign's links.detail, or "" when the campaign or its link is null.
     */
    var detailUrl: String = ""
    /**
     * Host returned by TextUtils2.extractDomain for detailUrl, or "" when that returns null.
     */
    var detailDomain: String = ""
    /**
     * Registered in onResume and unregistered in onPause, so events only arrive while the screen
     * is resumed.
     */
    private val broadcastReceiver: EventReceiver = EventReceiver(this, 0)

    override val screenTag: String = ClassTags.tagOf(ChannelDetailFragment::class)

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun setupViews() {
        val fragment = this
        ViewModelUtils.launchInLifecycle(fragment) {
            val binding = fragment.binding
            val appBar = binding.appBar
            appBar.setDetailChannelMoreVisible(false)
            appBar.setDetailChannelShareVisible(false)
            // Share and more are hidden at first, but the share listener is attached anyway so it
            // works once share is shown.
            appBar.setOnDetailChannelShareClick(ChannelClickListener(fragment, 0))
            fragment.getViewModel().keyword = ""
            var isPromoteGame: Boolean
            // The app bar, and with it the back and share buttons, is visible only for the
            // PROMOTE_GAME campaign.
            if ((fragment.campaign != null) && (fragment.campaign!!.id == "PROMOTE_GAME")) {
                isPromoteGame = true
            } else {
                isPromoteGame = false
            }
            appBar.setVisibility(if (isPromoteGame) View.VISIBLE else View.GONE)
            appBar.setOnDetailChannelBackClick(ChannelClickListener(fragment, 1))
            binding.balanceView.setOnClickListener(ChannelClickListener(fragment, 2))
            if (isPromoteGame) {
                val vm = fragment.getViewModel()
                // Loads the balance once at setup; onResume repeats this on each resume.
                createViewModelScope(vm, false, null, null, 63).launch { vm.loadChannel() }
            }
            fragment.extendSessionTimeout()
            val webView = binding.webView
            val settings = webView.settings
            // Page scripts need JavaScript enabled to call GameJsBridge, which is exposed to them
            // under the name registered below.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = ChannelWebViewClient(fragment)
            webView.addJavascriptInterface(GameJsBridge(fragment), "TeviJSInterface")
            if ((fragment.campaign != null) && (fragment.campaign!!.id == "PROMOTE_GAME")) {
                val vm = fragment.getViewModel()
                val model2 = fragment.campaign
                val gameAlias: String? = model2?.metadata?.gameAlias
                // loadGameSdk stores the model in the view model, so the share action can read its
                // game link, and passes it to the binding callback only when it is non-null.
                vm.loadGameSdk(gameAlias) { CallbackDispatcher(binding, 29)(it) }
                val dimension = webView.getResources().getDimension(R.dimen.default_margin_16)
                val f: Float = dimension
                val dimension1 = webView.getResources().getDimension(R.dimen.default_margin_16)
                // Applies the default_margin_16 dimension to two of the WebView's margins, only
                // for PROMOTE_GAME.
                BindingAdapters.setLayoutMargin(webView, null, f, dimension1, null, null)
            }
            if ((fragment.campaign != null) && (fragment.campaign!!.id == "FANBAE")) {
                val vm = fragment.getViewModel()
                val pageAction = ActionLambda(3, webView, fragment)
                val loadChallenge: suspend CoroutineScope.() -> Unit = { vm.loadFanbaeChallenge(pageAction) }
                // For FANBAE the page is not loaded from detailUrl; the background challenge load
                // receives pageAction, which holds the WebView and this fragment, and the same
                // action is given to the error callback.
                launchInBackground(vm, createViewModelScope(vm, false, SuspendUnitLambda(2, null), ErrorCallback(pageAction, 0), 15), null, loadChallenge, 3)
            } else {
                webView.loadUrl(fragment.detailUrl)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Starts the WebView teardown job, then dismisses without requiring the state to be unsaved.
     */
    fun closeChannel() {
        ViewModelUtils.launch(this, WebViewDestroyLambda(this, null))
        dismissAllowingStateLoss()
    }

    override fun getViewModel(): ScreenViewModel {
        return viewModel.value
    }

    override fun onCreate(bundle: Bundle?) {
        try {
            // The campaign fields are filled before super.onCreate runs; the outer catch means any
            // failure here just leaves the defaults.
            val string = arguments?.getString("KEY_CHALLENGE_DATA", "") ?: ""
            val os = arrayOf<Any?>()
            AppLogger.debug(string, screenTag, *os)
            var model: ChallengeCampaignModel? = null
            if (string.length != 0) {
                try {
                    // A parse failure is only logged and leaves the model null, which gives
                    // detailUrl "" below.
                    val challengeCampaignModel = MoshiHelper.getMoshiHelper().adapter(ChallengeCampaignModel::class.java).fromJson(string) as ChallengeCampaignModel?
                    model = challengeCampaignModel
                } catch (e: Exception) {
                    Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                }
            }
            this.campaign = model
            var domain = ""
            // Example: with no campaign this is "", and with a campaign whose links are null it is
            // null and becomes "" on the next check.
            var detail: String? = if (this.campaign != null) this.campaign!!.links?.detail else ""
            if (detail == null) {
                detail = ""
            }
            this.detailUrl = detail
            val host = TextUtils2.extractDomain(this.detailUrl)
            if (host != null) {
                domain = host
            }
            this.detailDomain = domain
        } catch (e2: Exception) {
            e2.printStackTrace()
        }

        super.onCreate(bundle)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(bundle)
        // Back-key presses on the dialog go to BackKeyListener.
        onCreateDialog.setOnKeyListener(BackKeyListener(this, 13))
        return onCreateDialog
    }

    override fun onDestroyView() {
        val function = onDestroyCallback
        if (function != null) {
            val gamifierUserRank = getViewModel().gamifierUserRank
            var str: String = ""
            // The callback always receives a string, and a serialization failure only changes it
            // to "".
            try {
                str = MoshiHelper.getMoshiHelper().adapter(GamifierUserRankModel::class.java).toJson(gamifierUserRank)
            } catch (e: Exception) {
                Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
            }
            function(str)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
        // Refreshes the balance each time the screen resumes, for example after returning from the
        // purchase sheet.
        if ((campaign != null) && (campaign!!.id == "PROMOTE_GAME")) {
            val vm = getViewModel()
            createViewModelScope(vm, false, null, null, 63).launch { vm.loadChannel() }
        }
    }

    companion object {
        const val DEFAULT_ID: Int = 0

        @JvmStatic
        fun syncChallengeData(fragment: ChannelDetailFragment, json: JSONObject) {
            val handler = GameEventHandler(27)
            ViewModelUtils.launch(fragment, EvaluateJsLambda(fragment, json, handler, null))
        }
    }
}
