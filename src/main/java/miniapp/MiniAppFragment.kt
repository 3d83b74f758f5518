/*
 * Runs a mini app web page inside a fragment and answers the actions that page sends. onCreate
 * copies the launch arguments into fields. onDataReady then builds the option menu and progress
 * view, queues startLoading to attach the WebView, and fetches a developer token that sendUserInfo
 * pushes to the page. createWebView wires a JsBridge whose listener routes each page action string
 * into handleAction, and replies go back through sendToJs as a script evaluated on the
 * MainThreadTaskQueue. When the view is destroyed without a dismiss, the WebView, a snapshot
 * bitmap and the bridge are stored in MiniAppHelper.cachedModels, and trimMiniAppCache bounds that
 * map, while onPause and onResume detach and reattach the same WebView.
 */
package miniapp

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.PostUploader
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import app.action.GameSdkViewModel
import app.action.WebChromeClientAdapter
import analytics.AnalyticsTracker
import app.base.BaseFragment
import app.base.launchOnMain
import app.device.DeviceInfo
import app.dialogs2.PostProgressingView
import app.extensions.launchInLifecycle
import app.extensions.scopeOf
import app.ui.helpers.dialogWindow
import app.ui.helpers.formatNumberString
import app.ui.helpers.toBooleanOrFalse
import app.drasavio.taskrunner.TextUtils2
import app.media.AppLogger
import app.media.MainThreadTaskQueue
import app.media.UriListener
import app.permission.ActivityPermissionHelper
import app.permission.PermissionCallback
import live.LivePermissions
import app.post2.CreatePostViewModel
import app.post2.FeedCreatePostDialogFragment
import app.prefs.SharedPrefsStore
import app.ui.binding.EmptyStateBinding
import popup.option.OptionPopupView
import adapters.BindingAdapters
import app.model2.DateRangeUtils
import kotlinx.coroutines.Job
import org.json.JSONObject

import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.game.game3rd.MiniAppSDKTopUpModel
import com.drasavio.android.game.model.MiniGameBuyItemModel
import com.drasavio.android.model.DeveloperAppTokenModel
import com.drasavio.android.model.MiniAppConfigModel
import com.drasavio.android.model.MiniAppContentCachedModel
import com.drasavio.android.model.MiniAppCreatePostModel
import com.drasavio.android.model.MiniAppDownloadFileModel
import com.drasavio.android.model.ParseMetaDataMiniAppModel
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import com.drasavio.android.ui.webview.WebViewActivity
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.MoshiHelper

import kotlin.reflect.jvm.jvmName

/**
 * The base fragment is typed with EmptyStateBinding and GameSdkViewModel, and getViewModel hands
 * it the viewModels()-backed instance below.
 */
class MiniAppFragment : BaseFragment<EmptyStateBinding, GameSdkViewModel>(),
    UriListener {

    companion object {
        // read by VerifyFailHandler.java
        const val DEFAULT_STATE: Int = 0
        /** Read by StargazerPriceCallback before it sends an action request here. */
        const val defaultIndex = 0

        /** How many mini apps keep their WebView cached after they close (trimMiniAppCache). */
        const val MAX_CACHED_MINI_APPS = 3

        /** Read (and not used) by the miniapp package's Java callbacks. */
        const val INIT_MARKER = 0
        const val DEFAULT_CODE = 0
    }

    // Pending geolocation permission request from the web page
    var geolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Origin passed back with the geolocation answer in locationPermissionLauncher; it is cleared
     * with geolocationCallback in onDestroyView.
     */
    var pendingPermissionOrigin: String? = null
    /**
     * Taken from KEY_MINI_APP_VERIFIED in onCreate; stays null when that argument is absent.
     */
    var verifiedStatus: String? = null
    /**
     * Set by the showBackButton and showCloseButton actions; the same state is written to the
     * KEY_STATE_BUTTON argument, so it travels with the arguments that onDestroyView caches.
     */
    var showBackButton = false
    /**
     * True when the arguments carry KEY_REUSE_VIEW, which onDestroyView sets before caching;
     * onDataReady then skips resetSessionTimer.
     */
    var reuseView = false
    /**
     * Set only by the quit branch of startLoading; onDestroyView then skips caching, so a quit
     * mini app leaves no cached entry behind.
     */
    var dismissRequested = false
    /**
     * Coroutine that attaches the WebView; it is cancelled before a new one starts and again in
     * onDestroyView.
     */
    var loadJob: Job? = null
    /**
     * Turns startLoading into a toggle: the first call loads the page and every later call
     * dismisses the host dialog.
     */
    var loadStarted = false
    /**
     * Filled by captureWindow and handed to the cache model in onDestroyView; it stays null until
     * a capture succeeds.
     */
    var snapshotBitmap: Bitmap? = null
    /**
     * Becomes true once the WebView is added to the container; when it is still false,
     * onDestroyView destroys the WebView instead of caching it.
     */
    var loaded = false
    override fun getLayoutId(): Int = R.layout.fragment_miniapp_content
    /**
     * Tasks posted here are tracked in pendingTasks, so onDestroyView can remove every queued
     * runnable from handler.handler.
     */
    val handler = MainThreadTaskQueue()
    /**
     * Mutable so later steps can insert entries: onCreate adds id 4 at index 4 on API 26 and up,
     * and loadConfig adds id 1 at index 0. Because onCreate runs first, the list then holds four
     * entries and index 4 appends at the end.
     */
    val popupOptions by lazy {
        mutableListOf(
            PopupOptionModel(
                2,
                R.drawable.ic_cancel_2,
                R.string.ic_close,
            ),
            PopupOptionModel(
                3,
                R.drawable.icon_info,
                R.string.ic_info,
            ),
            PopupOptionModel(
                "action.quitGame".hashCode(),
                R.drawable.ic_repeat_2,
                R.string.ic_replay,
            ),
            PopupOptionModel(
                5,
                R.drawable.ic_share_2_2,
                R.string.ic_share_mini
            ),
        )
    }

    /**
     * Uploader used by the createPost action when the page supplies a media URL.
     */
    val popupMenu = PostUploader()

    /**
     * Created once in onDataReady and re-fed popupOptions each time that list or the button state
     * changes.
     */
    var optionMenu: OptionPopupView? = null

    override fun getViewModel() = viewModel
    /**
     * The JvmName keeps this property's getter from clashing with the getViewModel() override on
     * the JVM.
     */
    @get:JvmName("viewModelOf") val viewModel: GameSdkViewModel by viewModels()

    /**
     * Passed to PostProgressingView in onDataReady.
     */
    val miniAppViewModel: CreatePostViewModel by viewModels()

    /**
     * Derived from url in onCreate; it stays empty when domainOf throws or returns null.
     */
    var rootDomain = ""
    /**
     * Base page address; buildMiniAppUrl combines it with utmCampaign before each load.
     */
    var url = ""
    var name = ""
    /**
     * JSON object text from the arguments, parsed and forwarded by sendUserInfo.
     */
    var userParam = ""
    var shareableLink = ""
    var thumbUrl = ""
    var miniAppId = ""
    var spaceId = ""
    var shareableSlug = ""
    /**
     * Consumed once from AnalyticsTracker in onCreate; it is sent to the page only when it has a
     * query string.
     */
    var sourceUrl = ""
    /**
     * The utm_campaign query value taken from the same analytics URL, or empty.
     */
    var utmCampaign = ""
    var nativeHelper: PostProgressingView? = null
    /**
     * Null before loading, after onDestroyView destroys it, or when no page was ever attached.
     */
    var webView: WebView? = null
    /**
     * Kept so the cache model carries the same bridge instance as the cached WebView.
     */
    var jsInterface: JsBridge? = null

    /**
     * Built at most once per fragment instance; startLoading uses it only when webView is not
     * already set.
     */
    val lazyWebView by lazy { createWebView() }

    /**
     * Only the first picked URI is forwarded to onUriSelected.
     */
    val fileLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        uris.firstOrNull()?.let { onUriSelected(it) }
    }

    // Storage permission request used before downloading (API <= 32)
    val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // Runs only on a grant; after a denial the callback stays stored until the next
            // requestStoragePermission clears it.
            storagePermissionCallback?.invoke()
        }
    }
    var storagePermissionCallback: (() -> Unit)? = null

    /**
     * Answers the page's geolocation prompt with retain set to false, so the WebView asks again on
     * the next request.
     */
    val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        geolocationCallback?.invoke(pendingPermissionOrigin, granted, false)
    }

    // QR scanner opened by QrScanLauncher with KEY_CALLBACK_RESULT: the scanned text goes back to the page.
    val linkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val value = result.data?.getStringExtra("QR_RESULT") ?: return@registerForActivityResult
        // A result without the QR_RESULT extra returns early and sends nothing; otherwise the page
        // gets the scanned text under data with call ok.
        sendToJs(JSONObject(mapOf("action" to "action.scanQRCode", "call" to "ok", "data" to value)))
    }

    /**
     * Called by the base fragment once data is ready; it sets up UI helpers and then starts the
     * load and the token fetch.
     */
    override fun onDataReady() {
        // The retry lambda reloads the current WebView; the other callback does nothing.
        nativeHelper = PostProgressingView(requireContext()).also {
            PostProgressingView.attachToLifecycleDefault(
                it,
                this,
                miniAppViewModel,
                {},
                { webView?.reload() },
                0
            )
        }

        // Guarded so a repeated onDataReady on the same instance does not build a second popup.
        if (optionMenu == null) {
            optionMenu = OptionPopupView(
                requireContext(),
                viewLifecycleOwner,
                { _, _ -> }
            )
            optionMenu?.setItems(popupOptions)
        }

        // A fresh session restarts the timer, while a view rebuilt from cached arguments keeps the
        // running one.
        if (!reuseView) {
            resetSessionTimer()
        }
        // The web view is made first: a token that comes back before the fetch suspends is handed on at
        // once, and sendToJs's post must find the web view there
        handler.post { startLoading() }
        // The token result is cast to DeveloperAppTokenModel; a null result is dropped by
        // sendUserInfo.
        viewModel.fetchByQuery(miniAppId) { token ->
            sendUserInfo(token as DeveloperAppTokenModel?)
        }
    }

    override val navigationEnabled: Boolean = false

    /**
     * Requests an item purchase and reports the result back to the web page.
     */
    fun sendActionRequest(
        itemId: String?,
        jsonObject: JSONObject,
        metadata: Map<String, Any>?,
    ) {
        // With no item id the page gets no reply at all.
        if (itemId.isNullOrEmpty()) return

        // The three callbacks send the same object, which holds only the action, so the page
        // learns that the request ended but not which of the three outcomes occurred.
        viewModel.sendRequest(
            itemId,
            metadata,
            { sendToJs(jsonObject) },
            { sendToJs(jsonObject) },
            { sendToJs(jsonObject) },
        )
    }

    /**
     * Stores a picture of the WebView in snapshotBitmap, for instance before leaving the dialog so
     * the cache entry has an image.
     */
    fun captureWindow(window: Window) {
        // Does nothing when no WebView exists.
        val webView = webView ?: return
        // Create bitmap for PixelCopy (view location in screen coordinates)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppLogger.debug("capture ---", "")
            // Sized to the WebView's current width and height.
            val bmpwebview =
                createBitmap(
                    webView.width,
                    webView.height
                )
            val location = IntArray(2)
            // Example: a 1080x1600 view at screen position (0, 200) gives Rect(0, 200, 1080,
            // 1800).
            webView.getLocationOnScreen(location)
            val rect = Rect(
                location[0],
                location[1],
                location[0] + webView.width,
                location[1] + webView.height
            )

            // PixelCopy is asynchronous; the result lands on the main looper, and only a SUCCESS
            // replaces snapshotBitmap, so a failed copy keeps any earlier snapshot.
            PixelCopy.request(
                window,
                rect,
                bmpwebview,
                { it2 ->
                    if (it2 == PixelCopy.SUCCESS) {
                        snapshotBitmap = bmpwebview
                    }
                },
                Handler(Looper.getMainLooper())
            )
        } else {
            // Below API 26 the view is drawn synchronously into a software canvas instead.
            val bitmap = createBitmap(
                webView.width,
                webView.height
            )
            val canvas = Canvas(bitmap)
            webView.draw(canvas)
            snapshotBitmap = bitmap
        }
    }

    /**
     * The first call attaches the WebView and every later call, such as the one made by
     * action.quitGame, tears the mini app down.
     */
    fun startLoading() {
        try {
            // Quit path: the dismiss flag stops onDestroyView from caching, the helper forgets the
            // cached model for these arguments, and the parent dialog is closed.
            if (loadStarted) {
                dismissRequested = true
                // Posted, so loaded is cleared only after the tasks already queued have run.
                handler.post { loaded = false }
                arguments?.let { MiniAppHelper.removeCachedModel(it) }
                (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
            } else {
                loadStarted = true
                // The title shows while loading and is hidden once the view is attached.
                binding.titleText?.visibility = View.VISIBLE
                // Cancels any earlier attach job so only one coroutine adds the view.
                loadJob?.cancel()
                loadJob =
                    launchInLifecycle {
                        // An already set webView is reused; otherwise the lazy instance is created
                        // and remembered.
                        val view = webView ?: lazyWebView.also { webView = it }
                        binding.titleText?.visibility = View.GONE
                        binding.container?.addView(view)
                        loaded = true
                    }
            }
        } catch (e: Exception) {
            // Errors raised while starting are printed and otherwise ignored.
            e.printStackTrace()
        }
    }

    // --- WebView setup ---
    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView(): WebView {
        AppLogger.debug("createWebView ", "")
        // Built on the application context rather than on the fragment's activity.
        return WebView(
            MainApplication.getAppContext(),
        ).apply {
            settings.apply {
                // Disable zoom
                setSupportZoom(false)
                builtInZoomControls = false // Turn off built-in zoom
                displayZoomControls = false // Don't show default zoom controls
                // Other settings
                javaScriptEnabled = true
                // Enable storage
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = true
            }
            // Both clients receive this fragment, so page events can reach its fields and methods.
            webChromeClient = WebChromeClientAdapter(this@MiniAppFragment, 1)
            webViewClient = MiniAppWebViewClient(this@MiniAppFragment, 0)
            settings.apply {
                loadsImagesAutomatically = true
                blockNetworkImage = false
                useWideViewPort = true
                loadWithOverviewMode = true
                // Lets HTTPS pages load some HTTP subresources, following the WebView's
                // compatibility rules.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // A new bridge is made for each WebView; its listener casts the action to String and
            // the data to String? before calling handleAction.
            val bridge = JsBridge()
            jsInterface = bridge
            bridge.listener = { action, data -> handleAction(action as String, data as String?) }

            // Add JavaScript interface
            addJavascriptInterface(
                bridge,
                "TeviJSInterface"
            )

            // Load the URL
            loadUrl(
                MiniAppHelper.buildMiniAppUrl(this@MiniAppFragment.url, utmCampaign)
            )
            AppLogger.debug("loadUrl", "")

            // Time of the first load
            val storedTimestamp = SharedPrefsStore.get<Long>("KEY_FIRST_TIME_LOADED")

            // Example: stored at time t, a WebView created at t+10s keeps its state and leaves t
            // untouched, while one created at t+45s stores a new time, clears history, cookies and
            // cache, and loads the page again.
            if (storedTimestamp != null && storedTimestamp != 0L) {
                if (System.currentTimeMillis() - storedTimestamp > 30_000L) {
                    // Stored time is older than 30 seconds: clear cache and cookies
                    SharedPrefsStore.put(
                        "KEY_FIRST_TIME_LOADED",
                        System.currentTimeMillis()
                    )
                    // Clearing runs before the reload so the fresh load starts without the old
                    // cookies and history.
                    clearHistory()
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                    // Passing false clears only the in-memory cache and leaves disk files in
                    // place.
                    clearCache(false)
                    reload()
                    loadUrl(
                        MiniAppHelper.buildMiniAppUrl(this@MiniAppFragment.url, utmCampaign)
                    )
                    AppLogger.debug("clear cached", "")
                }
            } else {
                // If this is the first load, store the timestamp
                SharedPrefsStore.put(
                    "KEY_FIRST_TIME_LOADED",
                    System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * Request storage permission when downloading on API <= 32.
     */
    fun requestStoragePermission(action: () -> Unit) {
        // Drops any earlier pending action, so only the latest download runs after a grant.
        storagePermissionCallback = null

        // Up to API 32, downloads need WRITE_EXTERNAL_STORAGE, checked against the activity.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            val granted = requireActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            if (granted) {
                action()
            } else {
                // Callback runs after the permission is granted
                storagePermissionCallback = action
                // Launch the permission request
                storagePermissionLauncher.launch(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    null
                )
            }
        } else {
            // On API 33 and up, ActivityPermissionHelper handles the request and the action runs
            // only from onGranted.
            val activity = requireActivity()
            val onGranted = { action() }
            ActivityPermissionHelper.request(
                activity,
                object : PermissionCallback { override fun onGranted() { onGranted.invoke() } },
                ActivityPermissionHelper.DEFAULT_OPTIONS
            )
        }
    }

    /**
     * Posts [jsonObject] to the page's `window.Tevi.onMobileAction`.
     */
    @JvmOverloads
    fun sendToJs(jsonObject: JSONObject, callback: (String) -> Unit = {}) {
        // Posting puts the evaluation on the main thread after already queued tasks; with no
        // WebView, nothing runs and the callback is never called.
        handler.post {
            webView?.evaluateJavascript(
                "(function() { if (window.Tevi && window.Tevi.onMobileAction) { window.Tevi.onMobileAction($jsonObject); } })();"
            ) {
                callback(it)
            }
        }
    }

    override fun onUriSelected(uri: Uri) {}

    /**
     * Non-null only when the parent is a MiniAppBottomSheet; here it feeds a single log line.
     */
    val parentHost: MiniAppBottomSheet?
        get() = parentFragment as? MiniAppBottomSheet

    /**
     * Handles an action sent by the mini app through the JavaScript bridge.
     */
    fun handleAction(action: String, data: String?) {
        try {
            when (action) {
                "action.quitGame" -> handler.post { startLoading() }

                "action.app.showBackButton" -> {
                    // The menu items stay the same, but setItems is called again so the menu
                    // redraws for the new button state.
                    arguments?.putBoolean("KEY_STATE_BUTTON", true)
                    showBackButton = true
                    handler.post { optionMenu?.setItems(popupOptions) }
                }

                "action.createPost" -> {
                    // With a URL, the post is uploaded directly under a loading dialog that times
                    // out after 90 seconds; without one, the create-post dialog opens instead.
                    val model = MoshiHelper.toObject<MiniAppCreatePostModel>(data)
                    val postUrl = model?.url
                    if (!postUrl.isNullOrEmpty()) {
                        val scope = scopeOf()
                        // With no scope nothing is uploaded, yet the branch still returns without
                        // opening the dialog.
                        if (scope != null) {
                            sessionHost?.showLoadingDialogWithTimeout(90_000L)
                            popupMenu.upload(
                                scope,
                                postUrl,
                                model?.type,
                                false,
                                { },
                                { },
                            )
                        }
                        return
                    }
                    launchOnMain {
                        FeedCreatePostDialogFragment().showDialog(requireActivity().supportFragmentManager)
                    }
                }

                "action.user.core.getInfo" -> {
                    // Null or malformed data throws here and is caught at the end of handleAction.
                    val jsonObject = JSONObject(data)
                    // isNull is true for a missing key as well as an explicit JSON null.
                    val appId = if (jsonObject.isNull("app_id")) {
                        null
                    } else {
                        jsonObject.getString("app_id")
                    }
                    // miniAppId is overwritten even when the page sends no id, and in that case no
                    // token is fetched.
                    miniAppId = appId ?: ""
                    AppLogger.info("ACTION_GET_INFORM ---- $jsonObject")
                    if (appId != null) {
                        viewModel.fetchByQuery(appId) { token ->
                            sendUserInfo(token as DeveloperAppTokenModel?)
                        }
                    }
                }

                "action.app.showCloseButton" -> {
                    // Mirrors the back-button branch with the flag set to false.
                    AppLogger.info("ACTION_APP_SHOW_CLOSE_BUTTON --- ${parentHost?.javaClass?.name}")
                    arguments?.putBoolean("KEY_STATE_BUTTON", false)
                    showBackButton = false
                    handler.post { optionMenu?.setItems(popupOptions) }
                }

                "action.user.billy.topup" -> {
                    // The top-up amount is only formatted and logged; the page gets no reply.
                    val model = MoshiHelper.toObject<MiniAppSDKTopUpModel>(data)
                    val amount = model?.amount.toString().formatNumberString()
                    handler.post { AppLogger.debug("topup $amount", "") }
                }

                "action.user.billy.buyItem" -> {
                    // The reply object carries only the action name; sendActionRequest adds
                    // nothing to it.
                    val model = MoshiHelper.toObject<MiniGameBuyItemModel>(data)
                    val jsonObject = JSONObject()
                    jsonObject.put("action", action)
                    sendActionRequest(model?.itemId, jsonObject, model?.metadata)
                }

                "action.app.loadConfig" -> {
                    // Handles two independent parts of the config: an optional Setting menu entry
                    // and a page version check.
                    val model = MoshiHelper.toObject<MiniAppConfigModel>(data)
                    if (model != null) {
                        val menuOptions = model.optionMenu
                        if (menuOptions != null && menuOptions.contains("Setting")) {
                            // The id check keeps repeated loadConfig calls from inserting the
                            // Setting entry twice.
                            if (popupOptions.none { it.id == 1 }) {
                                popupOptions.add(
                                    0,
                                    PopupOptionModel(1, 2131233043, 2132020063)
                                )
                                handler.post { optionMenu?.setItems(popupOptions) }
                            }
                        }
                    }
                    val version = model?.version
                    if (!version.isNullOrEmpty()) {
                        // Example: with "1.0" stored for this url and the page sending "1.1", the
                        // new version is saved and the page reloads; after the reload it sends
                        // "1.1" again, which matches, so there is no second reload.
                        if (version != MiniAppHelper.getVersionedString(url)) {
                            MiniAppHelper.putVersionedString(url, version)
                            handler.post { webView?.reload() }
                        }
                    }
                }

                "action.user.core.checkRemainingUser" -> {
                    // Replies with the current user's id from preferences.
                    val jsonObject = JSONObject()
                    jsonObject.put("action", action)
                    jsonObject.put("call", "ok")
                    // A missing stored uid fails this cast, and the outer catch then swallows the
                    // error, so no reply is sent.
                    val uid = SharedPrefsStore.get<Long>("KEY_USER_UID") as Long
                    // Here userInfo is nested as a JSON string such as {"id":42}, while
                    // sendUserInfo nests a JSON object.
                    jsonObject.put("userInfo", JSONObject(mapOf("id" to uid)).toString())
                    sendToJs(jsonObject)
                }

                "action.scanQRCode" -> handler.post { MiniAppActionRunner(this, 6).invoke() }

                "action.executeLink" -> {
                    // Chooses by metaData.type; a type other than the three handled below falls
                    // through to the spaceUrl check and then to the plain-link check.
                    val model = MoshiHelper.toObject<ParseMetaDataMiniAppModel>(data)
                    val metaData = model?.metaData
                    when (metaData?.type) {
                        "tevi_space" -> {
                            val link = metaData?.link ?: return
                            val dialogParent = parentFragment as? DialogFragment
                            try {
                                // The identification-center link only closes the dialog and opens
                                // nothing.
                                if (link.contains("/account/settings/identification_center")) {
                                    launchOnMain {
                                        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
                                    }
                                    return
                                }
                                // Without a DialogFragment parent or its window the branch returns
                                // without opening anything.
                                val window = dialogParent?.dialogWindow ?: return
                                // Capturing before leaving gives the cache entry a snapshot of the
                                // page.
                                captureWindow(window)
                                try {
                                    val intent =
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            link.toUri()
                                        )
                                    // The first attempt limits the intent to this app's own
                                    // package; when that start throws, the same link opens without
                                    // the package limit.
                                    intent.setPackage(MainApplication.getAppContext().packageName)
                                    requireActivity().startActivity(intent)
                                } catch (e: Exception) {
                                    // fallback: open without restricting the package
                                    val fallback =
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            link.toUri()
                                        )
                                    requireActivity().startActivity(fallback)
                                    e.printStackTrace()
                                }
                                // dialogParent is non-null here because the window was read from
                                // it.
                                dialogParent.dismissAllowingStateLoss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // When any step above throws, including the unrestricted fallback,
                                // the link's fragment decides a local action: create_post or
                                // create_live.
                                when (link.toUri().fragment) {
                                    "create_post" -> {
                                        if (dialogParent != null) {
                                            val window = dialogParent.dialogWindow
                                            if (window != null) {
                                                captureWindow(window)
                                                FeedCreatePostDialogFragment().showDialog(requireActivity().supportFragmentManager)
                                                // Captures the page, opens the create-post dialog,
                                                // then closes the mini app dialog.
                                                dialogParent.dismissAllowingStateLoss()
                                            }
                                        }
                                    }

                                    "create_live" -> {
                                        // The mini app dialog closes from within the permission
                                        // callback.
                                        LivePermissions.request(requireActivity()) {
                                            dialogParent?.dismissAllowingStateLoss()
                                        }
                                    }
                                }
                            }
                            return
                        }

                        "share" -> {
                            // Shares the link as plain text through a chooser that uses the
                            // metadata title as its heading.
                            launchOnMain {
                                val intent = Intent(Intent.ACTION_SEND)
                                    .setType("text/plain")
                                    .putExtra(Intent.EXTRA_TEXT, metaData?.link)
                                startActivity(Intent.createChooser(intent, metaData?.title))
                            }
                            return
                        }

                        "external_link" -> {
                            // External links open through BindingAdapters.webViewIntent rather
                            // than a plain ACTION_VIEW; a missing link does nothing.
                            val externalLink = metaData?.link
                            if (externalLink != null) {
                                try {
                                    requireActivity().startActivity(
                                        BindingAdapters.webViewIntent(
                                            requireActivity(),
                                            metaData.title ?: "",
                                            externalLink
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            return
                        }
                    }
                    // Example: a spaceUrl of "site/@myspace" gives the slug "myspace"; without an
                    // "@", substringAfter returns the whole string.
                    val spaceUrl = metaData?.spaceUrl
                    if (spaceUrl != null) {
                        val slug = spaceUrl.substringAfter("@")
                        AppLogger.info("data DetailChannelV2Activity ------ $slug")
                        try {
                            requireActivity().startActivity(
                                DateRangeUtils.channelDetailIntent(
                                    requireActivity(),
                                    slug,
                                    linkMiniApp = metaData.appUrl
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                    // Last fallback: the same package-limited-then-unrestricted view attempt as
                    // the tevi_space branch, without capturing or dismissing.
                    val link = metaData?.link
                    if (link != null) {
                        try {
                            val intent =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    link.toUri()
                                )
                            intent.setPackage(MainApplication.getAppContext().packageName)
                            requireActivity().startActivity(intent)
                        } catch (e: Exception) {
                            val fallback =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    link.toUri()
                                )
                            requireActivity().startActivity(fallback)
                            e.printStackTrace()
                        }
                    }
                }

                "action.purchaseStar" -> {
                    val jsonObject = JSONObject()
                    jsonObject.put("action", action)
                    // sendToJs posts again, so the echo reaches the page one queue turn after this
                    // post runs.
                    handler.post { sendToJs(jsonObject) }
                }

                "action.downloadMedia" -> {
                    // With a URL and a lifecycle scope, the download waits for storage permission;
                    // with a URL but no scope it stops silently; with no URL a toast is shown.
                    val model = MoshiHelper.toObject<MiniAppDownloadFileModel>(data)
                    val mediaUrl = model?.url
                    if (!mediaUrl.isNullOrEmpty()) {
                        val scope = scopeOf()
                        if (scope != null) {
                            requestStoragePermission {
                                // The non-null assertion holds because mediaUrl was read from this
                                // model.
                                app.action.DispatchAction(this, scope, mediaUrl, model!!).invoke()
                            }
                        }
                        return
                    }
                    showToast(getString(2132017625))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The log line is the class name followed by the exception text.
            AppLogger.error(MiniAppFragment::class.jvmName + "-------" + e)
        }
    }

    /**
     * Sends the user info for the developer app token to the web page.
     */
    fun sendUserInfo(model: DeveloperAppTokenModel?) {
        if (model == null) return
        val userInfo = JSONObject()
        userInfo.put("user_app_token", model.accessToken)
        userInfo.put("device_id", DeviceInfo.getDeviceId())
        userInfo.put("user_slug", SharedPrefsStore.currentUserSlug())
        // Example: "page?utm_campaign=x" is included as source_url, while "page" with no query is
        // left out.
        if (sourceUrl.isNotEmpty() && sourceUrl.toUri().query != null) {
            userInfo.put("source_url", sourceUrl)
        }
        val jsonObject = JSONObject()
            .put("action", "action.user.core.getInfo")
            .put("call", "ok")
        jsonObject.put("userInfo", userInfo)
        if (userParam.isNotEmpty()) {
            // userParam must hold JSON object text; any other content makes JSONObject throw
            // JSONException.
            jsonObject.put("userParam", JSONObject(userParam))
        }
        AppLogger.debug("data evaluateJavascript ---- ${jsonObject.optString("action")}", "")
        sendToJs(jsonObject)
    }

    /**
     * Fields are filled before super.onCreate, so base-class setup already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The analytics URL is consumed once: it is copied to sourceUrl, its utm_campaign is
        // extracted, and the shared field is reset so a later fragment does not reuse it.
        if (AnalyticsTracker.EMPTY.length > 0) {
            sourceUrl = AnalyticsTracker.EMPTY
            utmCampaign = AnalyticsTracker.EMPTY.toUri().getQueryParameter("utm_campaign").orEmpty()
            AnalyticsTracker.EMPTY = ""
        }
        url = arguments?.getString("KEY_URL_MINI_APP", "").orEmpty()
        name = arguments?.getString("KEY_NAME_MINI_APP", "").orEmpty()
        shareableLink = arguments?.getString("KEY_SHAREABLE_MINI_APP", "").orEmpty()
        // Removes every "@", so "@TeviCoin" becomes "TeviCoin".
        shareableSlug = shareableLink.replace("@", "")
        val coinKey = SharedPrefsStore.currentUserId().toString() + "KEY_ITEM_TEVI_COIN_IN_PERSONAL"
        // A per-user flag: while it is 0, opening the app whose slug matches the stored wallet
        // slug sets it to 1, with "TeviCoin" used when no wallet slug is stored.
        if ((SharedPrefsStore.get<Int>(coinKey) as Int) == 0) {
            val walletSlug = SharedPrefsStore.get<String>("KEY_SLUG_TEVI_COIN_WALLET") as String
            if (shareableSlug.trim() == walletSlug.ifEmpty { "TeviCoin" }.trim()) {
                SharedPrefsStore.put(
                    SharedPrefsStore.currentUserId().toString() + "KEY_ITEM_TEVI_COIN_IN_PERSONAL",
                    1
                )
            }
        }

        thumbUrl = arguments?.getString("KEY_THUMB_MINI_APP", "").orEmpty()
        miniAppId = arguments?.getString("KEY_MINI_APP_ID", "").orEmpty()
        spaceId = arguments?.getString("KEY_MINI_APP_SPACE_ID", "").orEmpty()
        verifiedStatus =
            arguments?.getString("KEY_MINI_APP_VERIFIED", null)
        reuseView = arguments?.getBoolean("KEY_REUSE_VIEW", false).toBooleanOrFalse()
        userParam = arguments?.getString("KEY_MINI_USER_PARAM", "").orEmpty()
        try {
            // A failing domainOf leaves rootDomain empty.
            rootDomain = TextUtils2.domainOf(url).orEmpty()
            AppLogger.debug("rootDomain ".plus(rootDomain), "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs before any page action, so the list still has its four starting entries and index 4
        // appends the customize entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                popupOptions.add(
                    4,
                    PopupOptionModel(
                        4,
                        R.drawable.ic_customize,
                        R.string.ic_customize_setting,
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Decides whether this view's WebView is cached for reuse or destroyed, then drops queued
     * work.
     */
    override fun onDestroyView() {
        // Clear the pending geolocation request
        geolocationCallback = null
        pendingPermissionOrigin = null

        // A dismissed mini app skips caching entirely; startLoading has already removed its model.
        if (!dismissRequested) {
            // A WebView that was never attached is destroyed, and the cache entry then holds a
            // null WebView.
            if (!loaded) {
                webView?.let {
                    it.clearHistory()
                    it.destroy()
                }
                this.webView = null
            }

            AppLogger.debug(
                "data --isLoaded---$loaded---webView--- $webView",
                ""
            )
            val args = arguments
            if (args != null) {
                AppLogger.debug("cachedMiniApp", "")
                val key = args.getString("KEY_SHAREABLE_MINI_APP", "") ?: ""
                // Arguments reused from the cache mark KEY_REUSE_VIEW, so the next onDataReady
                // skips the session timer reset.
                args.putBoolean("KEY_REUSE_VIEW", true)
                val model = MiniAppContentCachedModel(args, webView, snapshotBitmap, jsInterface)
                // Removing before putting makes this key the newest entry for trimMiniAppCache.
                MiniAppHelper.cachedModels.remove(key)
                MiniAppHelper.cachedModels[key] = model
                trimMiniAppCache()
            }
        }
        // Removing queued runnables keeps script evaluations and menu updates from running against
        // a destroyed view.
        val pendingTasks = handler.pendingTasks
        if (pendingTasks.isNotEmpty()) {
            for (runnable in pendingTasks) {
                handler.handler.removeCallbacks(runnable)
            }
            pendingTasks.clear()
        }
        loadJob?.cancel()
        super.onDestroyView()
    }

    /**
     * The cache is kept in use order (an entry is removed and put back when its view goes), so
     * the first entries are the least recently used: they are dropped, their WebViews destroyed,
     * until at most MAX_CACHED_MINI_APPS remain.
     */
    private fun trimMiniAppCache() {
        // Example: with 5 entries and a maximum of 3, the first two are removed and their WebViews
        // destroyed; listeners are notified only when something was trimmed.
        val cache = MiniAppHelper.cachedModels
        if (cache.size <= MAX_CACHED_MINI_APPS) return
        while (cache.size > MAX_CACHED_MINI_APPS) {
            cache.remove(cache.keys.first())?.stateWebView?.let { webView ->
                webView.clearHistory()
                webView.destroy()
            }
        }
        MiniAppHelper.notifyListeners()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Detaching on pause leaves the WebView without a parent, so onResume or a later
            // fragment can add it to a container again.
            binding.container?.removeView(webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            val container = binding.container
            // Posted on the container so the re-add runs after the current layout pass.
            container?.post {
                webView?.let {
                    // Adding a view that already has a parent throws, so the WebView is added only
                    // when detached.
                    if (it.parent == null) {
                        container.addView(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
