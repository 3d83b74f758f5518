package app.minigame2

import android.graphics.Color
import app.concurrent.CoroutineLauncher
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.account.tfa.FragmentArgumentProvider
import app.base.BaseFragment
import app.lifecycle.ViewModelUtils
import app.post3.ViewModelStoreLambda
import app.voting.ViewModelFactoryLambda
import app.live.ActionCallback
import app.membership.ResultHandler
import app.player.LazyViewModel
import app.subscription.ClickHandler
import app.drasavio.taskrunner.TextUtils2
import app.ui.binding.WebViewBinding2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Shows a mini-game page in a WebView. Its source, size and gravity come from the fragment
 * arguments read in onCreate.
 */
class FeedConstants : BaseFragment<WebViewBinding2, MiniGameViewModel2>() {
    companion object {
        /**
         * The back key (ActionCallback kind 10) and a tap on the container around the page
         * (ClickHandler kind 23): removes the game from its host.
         */
        @JvmStatic fun handleBackPressed(fragment: FeedConstants) {
            try {
                // Any exception from starting the coroutine is printed and swallowed, so callers
                // get no signal that the launch failed.
                ViewModelUtils.launch(fragment, RemoveFragmentLambda(fragment, null))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /** Read by ShowFragmentLambda before it adds the game page; nothing depends on its value. */
        const val DEFAULT_INDEX = 0
        /**
         * The game page of a channel: its URL, its size as ratios of the host and its gravity. A null
         * size or gravity is stored as null, so the page falls back to its defaults (1, 1, 81).
         */
        @JvmStatic
        fun newPlayerFragment(channelId: String?, url: String?, width: Float?, height: Float?, gravity: Int?, gameId: String?) =
            FeedConstants().apply {
                arguments = androidx.core.os.bundleOf("KEY_CHANNEL_ID" to channelId, "KEY_URL_GAME" to url, "KEY_WITH" to width,
                    "KEY_HEIGHT" to height, "KEY_GRAVITY" to gravity, "KEY_GAME_ID" to gameId)
            }
        fun postJson(fragment: FeedConstants, json: JSONObject) {
            val func = ResultHandler(18)
            fragment.dispatchJson(json, func)
        }
    }
    override fun getLayoutId(): Int {
        return layoutResId
    }
    override fun getViewModel(): MiniGameViewModel2 {
        return viewModelDelegate.value as MiniGameViewModel2
    }
    var gameId = ""
    var gameUrl = ""
    var channelId = ""
    var widthRatio = 1.0f
    var heightRatio = 1.0f
    var gravity = 81
    var gameHost = ""

    /** The registrable domain of the game's host; pages under it keep the JS interface. */
    val allowedHost: String
        get() = com.google.common.net.InternetDomainName.from(gameHost).topPrivateDomain().toString()
    private val argumentProvider = FragmentArgumentProvider(this, 22)
    val viewModelDelegate: LazyViewModel = ViewModelUtils.createViewModelLazy(
        this,
        MiniGameViewModel2::class,
        ViewModelStoreLambda(argumentProvider, 10),
        ViewModelFactoryLambda(13, this, argumentProvider)
    )
    val layoutResId = 2131558636
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All argument reads share one try, so a failure part way leaves the remaining fields at
        // their initial values.
        try {
            val wrapper = ActionCallback(this, 10)
            // This fragment is the lifecycle owner, so the callback is removed when the fragment
            // is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, wrapper)
            // Missing keys or a missing bundle fall back to empty strings, ratio 1 and gravity 81.
            val id = arguments?.getString("KEY_GAME_ID", "") ?: ""
            gameId = id
            val gameUrl2 = arguments?.getString("KEY_URL_GAME", "") ?: ""
            gameUrl = gameUrl2
            val chId2 = arguments?.getString("KEY_CHANNEL_ID", "") ?: ""
            channelId = chId2
            var grav = arguments?.getInt("KEY_GRAVITY", 81) ?: 81
            gravity = grav
            var w = arguments?.getFloat("KEY_WITH", 1.0f) ?: 1.0f
            widthRatio = w
            var h = arguments?.getFloat("KEY_HEIGHT", 1.0f) ?: 1.0f
            heightRatio = h
            // This must run after gameUrl is assigned above. A null host is stored as an empty
            // string.
            var host = TextUtils2.getHost(gameUrl) ?: ""
            gameHost = host
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onDataReady() {
        resetSessionTimer()
        ViewModelUtils.launchInScope(this) {
            val binding = this@FeedConstants.binding
            val clickHandler = ClickHandler(this@FeedConstants, 23)
            val container = binding.container
            container.setOnClickListener(clickHandler)
            container.setGravity(gravity)
            val root = binding.root
            // A ratio of 1 fills the parent, any other ratio is taken from the root size
            val webViewWidth: Number = if (widthRatio == 1.0f) -1 else root.width * widthRatio
            // For example, a 0.5 ratio with a 1080 px root gives 540. toInt truncates, so 0.33
            // gives 356, not 356.4. An unlaid-out root has size 0, which gives a zero-size
            // WebView.
            val webViewHeight: Number = if (heightRatio == 1.0f) -1 else root.height * heightRatio
            val webView = binding.webView
            val layoutParams = webView.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = webViewWidth.toInt()
            layoutParams.height = webViewHeight.toInt()
            webView.layoutParams = layoutParams
            // A fully transparent background lets the container show through around the page.
            webView.setBackgroundColor(Color.TRANSPARENT)
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = GameWebViewClient(this@FeedConstants, 0)
            // Page scripts reach JsBridge only under this exact name, and only because
            // JavaScript is enabled above.
            webView.addJavascriptInterface(JsBridge(this@FeedConstants), "TeviJSInterface")
            val scope = ViewModelUtils.getScope(this@FeedConstants)
            if (scope != null) {
                CoroutineLauncher.launch(scope, null, null, LoadUrlLambda(webView, this@FeedConstants, null), 3)
            }
            val events = (viewModelDelegate.value as MiniGameViewModel2).eventFlow
            ViewModelUtils.collectWithLifecycle(
                this@FeedConstants,
                events,
                Lifecycle.State.STARTED,
                EventCollectorLambda(this@FeedConstants, null)
            )
        }
    }
    /** The page's "action.quitGame": removes the game from its host, on the main thread since the
     * bridge is called from a WebView thread. */
    fun quitGame() {
        lifecycleScope.launch { parentFragmentManager.beginTransaction().remove(this@FeedConstants).commitAllowingStateLoss() }
    }
    /** The bridge's names: the page's view model, and the id its top-up is made for (the game's channel). */
    val gameViewModel get() = getViewModel()
    val userId get() = channelId
    /** Answers the page's top-up, as the game SDK screen does: the action marked "ok". */
    fun sendTransactionResponse(result: Any?) =
        postJson(this, JSONObject(mapOf("action" to "action.user.billy.topup", "call" to "ok")))
    fun dispatchJson(json: JSONObject, function: (Any?) -> Any?) {
        val scope = ViewModelUtils.getScope(this)
        if (scope != null) {
            // With no scope, the JSON and its callback are dropped without notice.
            CoroutineLauncher.launch(scope, null, null, EvaluateJsLambda(this, json, function, null), 3)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        val scope = ViewModelUtils.getScope(this)
        if (scope != null) {
            scope.cancel(null)
        }
    }
}
