/*
 * Hosts the navigation graph and turns launch intents, notification extras and share links into
 * screens. initViews tidies stored preferences, asks for notification permission and a review when
 * due, and routes the launch intent. It then sets the graph's start destination from login and
 * live state, and onNewIntent repeats the routing for later intents. Routing runs from
 * handleDeepLinkIntent to handleDeepLink, routeUri or handleShareLink, which check
 * MainViewModel.isLoggedIn and then open a screen, show the login sheet or queue the URI in
 * MainApplication.pendingDeepLinks. After routing, the intent is swapped for an empty one so that
 * it is handled only once.
 */
package com.drasavio.android.ui

import android.Manifest
import androidx.core.os.bundleOf
import app.feed.DispatchLambda as BoundAction
import app.feed.UiCallbackDispatcher as BoundCallback
import app.feed.SwitchAction as IndexedAction
import android.app.NotificationManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.util.Rational
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.coroutineScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import async.BackgroundTask
import login.LoginBottomSheet as LoginRequiredDialog
import app.base.BaseActivity
import app.base.PairRangeEvent as TitleEvent
import app.base.createViewModelScope as safeScope
import callbacks.PermissionResultCallback
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.NotificationModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment
import com.drasavio.android.ui.home.ViewerMainFragment
import com.drasavio.android.ui.webview.WebViewActivity
import confirm.ConfirmDialog
import app.post2.FeedCreatePostDialogFragment as CreatePostDialog
import data.ContentRepository
import app.ui.binding.ContainerBinding5 as ActivityMainBinding
import display.WindowHelper
import earnings.ShareFragment as EarningsReportDialog
import extensions.bindText
import feedback.FeedbackDialog
import fragments.FragmentShows
import app.contest.SwitchAction as GroupLinkAction
import app.live.EventResultHandler as StatelessCallback
import identification.WEB_ROOT_URL
import intents.EventIntents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import links.OpenProfileAction
import live.LivePermissions
import app.luckywheel.BalanceFragment as LuckyWheelDialogFragment
import app.actions.MainActivityStartJob
import app.actions.assetSetupJob
import main.ClearLiveFlagBlock
import app.actions.RemoteConfigApplier
import app.actions.BaseBinding5 as DismissCallback
import main.FirstLaunchBlock
import app.actions.SetCrashlyticsUserId
import app.actions.SpaceEventHandler as LinkCallback
import app.actions.FcmTokenSync
import app.actions.InAppMessageClickHandler as MainActivityListener
import app.actions.MainActivityAction as MainCallback
import app.actions.NoOpErrorHandlerD as MainErrorBlock
import app.actions.MainCallback as MainListener
import app.actions.MainViewModel
import app.actions.DeepLinkAction as PathAction
import app.actions.AnonymousTokenFetcher
import app.actions.ActivityHolder as PendingNavigation
import app.actions.PremiumDeepLinkHandler as PremiumLinkBlock
import app.actions.resolveDynamicLink
import app.actions.ReviewFlowListener
import app.actions.UriActionHandler as ShareCodeError
import app.actions.ShortLinkHandler as ShareCodeSuccess
import app.actions.ShowLoadingIndicator as ShowLoadingBlock
import app.actions.showMainWindow
import app.actions.ShowLoadingIndicator as TimedLoadingBlock
import app.subscription.CreatorSubscriptionDialogFragment as BecomeMemberDialog
import app.subscription.MembershipTabsFragment as ShareOptionsBottomSheet
import nav.NavControllers
import notification.NotificationViewModel
import app.post3.PostDetailFragment as PostDetailDialog
import app.prefs.SharedPrefsHelper
import app.receiver.EventReceiver as MainReceiver
import sharegroup.ShareGroupAddFollowDialogFragment
import startup.StartupTasks
import statusbar.StatusBarHelper
import tasks.ActivityTask
import threads.TaskRunner
import tracking.DeepLinkTracker
import app.model3.TransitionType
import app.avatar.ExoPlayerUtils
import app.util.ClassTags
import utils.AppExecutors
import utils.Logger
import warmup.WarmUpCallback
import java.net.URLDecoder

class MainActivity : BaseActivity() {

    /**
     * Set in initViews only when SharedPrefsHelper says a review is due. It stays null on other
     * launches, and also when creating the manager throws.
     */
    @JvmField
    var reviewManager: ReviewManager? = null

    /**
     * Becomes true only once onResume has read the creator flag as true, so the background cleanup
     * runs at most once per activity instance. While the flag is false, every resume reads it
     * again.
     */
    @JvmField
    var creatorChecked: Boolean = false

    /**
     * True when the launch intent carried a data URI or a notification with a non-empty action. It
     * is copied to the view model, passed to the start destination as loadCached, and reset by
     * clearLiveFlag.
     */
    @JvmField
    var hasPendingDeepLink: Boolean = false

    /**
     * The string form of the last VIEW URI that handleDeepLinkIntent let through. Together with
     * lastIntentTime it drops the same URI when it arrives again too soon.
     */
    @JvmField
    var lastIntentUri: String? = null

    /**
     * Stamped with SystemClock.elapsedRealtime rather than wall-clock time, so a change to the
     * device clock cannot stretch or shrink the duplicate window.
     */
    @JvmField
    var lastIntentTime: Long = 0L

    @JvmField
    var pendingAction: PendingNavigation? = null

    /**
     * True when the current intent's action is ACTION_VIEW, or while a share link is being
     * handled. routeUri clears it for cold-start callers and reads it to label a post sheet as
     * "deeplink" or "notification".
     */
    @JvmField
    var launchedFromDeepLink: Boolean = false

    @JvmField
    var cachedLink: String? = null

    /**
     * Set by onReady. Once it is true, onUserLeaveHint never enters picture-in-picture, and no
     * code here sets it back to false.
     */
    @JvmField
    var pipDisabled: Boolean = false

    /**
     * Assigned in initViews from the NavHostFragment. If that setup throws, it stays null, and
     * onUserLeaveHint then finds no destination and does nothing.
     */
    @JvmField
    var navController: NavHostController? = null

    /**
     * Filled by parseNotificationExtras and cleared right after the intent has been routed, so it
     * only lives while one intent is being handled. hasPendingDeepLink reads its action during
     * that window.
     */
    @JvmField
    var pendingNotification: NotificationModel? = null

    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Armed by a back press that does not pop the stack. A second press on a root destination
     * while it is still true finishes the task.
     */
    @JvmField
    var backPressedOnce: Boolean = false

    @JvmField
    var readyToNavigate: Boolean = true

    /**
     * Injected through Koin. getViewModel returns it, and every login check in this class goes
     * through it.
     */
    val mainViewModel: MainViewModel by viewModel()

    @JvmField
    val layoutResId: Int = R.layout.activity_main

    @JvmField
    val themeType: TransitionType = TransitionType.NONE

    /**
     * Scoped to this activity through androidx viewModels; only initTracking uses it.
     */
    private val notificationViewModel: NotificationViewModel by viewModels()

    /**
     * Result launchers must be registered before the activity reaches STARTED, so all of them are
     * created as property initializers. Each one gets its own MainActivityListener index.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(8))

    /**
     * openChannelDetail launches DetailChannelV2Activity through this launcher.
     */
    @JvmField
    val channelDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityListener(this, 1))

    @JvmField
    val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityListener(this, 2))

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityListener(this, 3))
    }

    /**
     * Used by onActivityResultHandled for result code 1, to open the detail screen of the returned
     * event.
     */
    @JvmField
    val eventDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityListener(this, 4))

    /**
     * openLiveViewer starts LiveDetailViewerActivity through this launcher.
     */
    @JvmField
    val liveViewerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityListener(this, 5))

    /**
     * Registered in onResume and unregistered in onPause, so it only receives local broadcasts
     * while the activity is in the foreground.
     */
    @JvmField
    val commonEventReceiver: MainReceiver = MainReceiver(this, 5)

    override fun getViewModel(): MainViewModel {
        return this.mainViewModel
    }

    /**
     * Does nothing until the binding exists. The event's changed flag alone decides whether the
     * title is visible, whichever text is bound.
     */
    override fun onEventReceived(event: TitleEvent) {
        val mainBinding = binding as ActivityMainBinding?
        if (mainBinding != null) {
            val titleLabel = mainBinding.titleLabel
            val formatted = event.rangeEnd
            if (formatted != null) {
                // The first element of rangeEnd is taken as a string resource id and formatted
                // with the second as its argument. For example, (R.string.x, 5) binds
                // getString(R.string.x, 5) along with 5.
                val text = getString(formatted.first as Int, formatted.second)
                titleLabel.bindText(Pair(text, formatted.second))
            } else {
                titleLabel.bindText(event.rangeStart)
            }
            titleLabel.visibility = if (event.changed) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun getTransition(): TransitionType {
        return themeType
    }

    /**
     * Only the codes 1000 and 1001 have an effect; any other status is ignored.
     */
    override fun onStatusChanged(status: Int) {
        if (status == 1000) {
            showConfirmDialog()
        } else if (status == 1001) {
            showFeedbackDialog()
        }
    }

    override fun onReady() {
        pipDisabled = true
    }

    override fun initViews() {
        // The launch intent's notification and deep link are handled before the graph is set.
        // Remote config work starts last, on the IO dispatcher.
        val vm = getViewModel()
        val now = System.currentTimeMillis()
        val ttl = SharedPrefsHelper.get<Long>("KEY_TTL_LIVE_PREVIEW_REQUEST")
        // Stored live preview requests expire three days after the TTL stamp
        if (ttl != null && ttl != 0L) {
            if (now - ttl > 259200000L) {
                // Removes every key that starts with KEY_LIVE_PREVIEW_REQUEST and restarts the
                // stamp at now. For example, with a stamp from day 0, a launch on day 4 purges and
                // restamps, while a launch on day 2 leaves both alone.
                SharedPrefsHelper.removeByPrefix("KEY_LIVE_PREVIEW_REQUEST")
                SharedPrefsHelper.put("KEY_TTL_LIVE_PREVIEW_REQUEST", now)
            }
        } else {
            // A missing or zero stamp only starts the clock; nothing is purged on that launch.
            SharedPrefsHelper.put("KEY_TTL_LIVE_PREVIEW_REQUEST", now)
        }
        if (vm.isLoggedIn()) {
            // Runs only for signed-in users. It is launched and not awaited, so the rest of
            // initViews goes on while the sync runs.
            vm.safeScope(false).launch { FcmTokenSync(vm).sync() }
        }

        // Read before the intent is replaced below, because the empty replacement has no action.
        launchedFromDeepLink = intent?.action == Intent.ACTION_VIEW

        // Asks only on API 33 and up, only while the permission is not granted, and only when the
        // system does not want a rationale shown. Once a rationale is due, no prompt is made here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null)
        }

        // The launch count goes up in both branches, after the review request when one is due. A
        // failure while creating the manager or requesting the flow is printed and does not stop
        // start-up.
        if (SharedPrefsHelper.shouldRequestReview()) {
            try {
                val manager = ReviewManagerFactory.create(this)
                reviewManager = manager
                val task = manager?.requestReviewFlow()
                task?.addOnCompleteListener(ReviewFlowListener(this, 0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SharedPrefsHelper.increaseLaunchCount()
        } else {
            SharedPrefsHelper.increaseLaunchCount()
        }

        // May act on the notification at once, for example by joining a live event or opening a
        // channel, before the graph below is set.
        parseNotificationExtras(intent)

        // For example, a notification with action join_live and no data URI still counts as a
        // pending deep link.
        hasPendingDeepLink = intent.data != null || !pendingNotification?.action.isNullOrEmpty()

        getViewModel().hasPendingDeepLinkForLive = hasPendingDeepLink
        // isWarmStart is false here, so a OneLink intent from a cold start is skipped by
        // handleDeepLinkIntent.
        handleDeepLinkIntent(intent, false)
        // Swapping in an empty intent and clearing pendingNotification keep later reads of intent
        // in this activity from handling the same link or notification again.
        setIntent(Intent())
        pendingNotification = null

        val currentWindow = window
        // Only on API 30 and up is the status bar made transparent and edge-to-edge turned on
        // here. The light status bar style is set on every version from the current uiMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            currentWindow.statusBarColor = 0
            WindowHelper.setEdgeToEdge(window, true)
        }
        StatusBarHelper.setLightStatusBar(currentWindow, (resources.configuration.uiMode and 0x30) != 32)

        if (getViewModel().isLoggedIn()) {
            getViewModel().refreshUserData(null, null)
        }

        try {
            // The cast throws if fragment_container does not hold a NavHostFragment. Any failure
            // in this block is logged, and the graph then stays unset.
            val hostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            navController = hostFragment.navController as NavHostController
            val graph = hostFragment.navController.navInflater.inflate(R.navigation.model)

            // Signed in with live enabled gives home_restricted_with_live, and signed in without
            // it gives home_restricted. Signed out gives login when the re-login flag is set,
            // otherwise home.
            if (getViewModel().isLoggedIn() && !SharedPrefsHelper.isLiveEnabled()) {
                graph.setStartDestination(R.id.home_restricted)
            } else if (getViewModel().isLoggedIn() && SharedPrefsHelper.isLiveEnabled()) {
                graph.setStartDestination(R.id.home_restricted_with_live)
            } else {
                val reLogin = SharedPrefsHelper.get<Boolean>("INTENT_EVENT_RE_LOGIN") as Boolean
                graph.setStartDestination(if (reLogin) R.id.login else R.id.home)
                // The re-login flag is reset right away, so it picks the login screen for one
                // launch only.
                SharedPrefsHelper.put("INTENT_EVENT_RE_LOGIN", false)
            }

            // The start destination gets channel as null and loadCached equal to
            // hasPendingDeepLink.
            navController?.setGraph(
                graph,
                bundleOf(Pair("channel", null), Pair("loadCached", hasPendingDeepLink))
            )

            // While MainApplication.instance.isFirstLaunch is true, the container is made visible
            // and the window gets the theme color. The flag is then cleared, so later instances
            // take the showMainWindow branch, and only this branch calls reportFullyDrawn.
            if (MainApplication.instance.isFirstLaunch) {
                val mainBinding = binding as ActivityMainBinding?
                mainBinding?.fragmentContainer?.visibility = View.VISIBLE

                val mainWindow = window
                if (mainWindow != null) {
                    val color = ContextCompat.getColor(this, R.color.theme_color)
                    mainWindow.setBackgroundDrawable(ColorDrawable(color))
                }

                MainApplication.instance.isFirstLaunch = false
                com.bumptech.glide.LifecycleHelpers.launchOnMain(this, FirstLaunchBlock(this, null))

                try {
                    reportFullyDrawn()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                lifecycle.coroutineScope.launch { showMainWindow(this@MainActivity) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("MainActivity", "listenerDestination", e)
        }

        val notification = intent?.getParcelableExtra<NotificationModel>("intent_live_notification")
        if (notification != null) {
            pendingNotification = notification
        } else {
            val extras = intent.extras
            if (extras != null) {
                pendingNotification = NotificationModel()
                if (extras.containsKey("action")) {
                    pendingNotification?.action = extras.getString("action")
                }
                if (extras.containsKey("event_code")) {
                    pendingNotification?.eventCode = extras.getString("event_code")
                }
                if (extras.containsKey("link")) {
                    pendingNotification?.link = extras.getString("link")
                }
                if (extras.containsKey("is_free")) {
                    pendingNotification?.isFree = extras.getString("is_free")
                }
            }
        }

        // The minimum fetch interval is 60 seconds. Settings and defaults are applied
        // asynchronously, and RemoteConfigApplier then runs on the IO dispatcher.
        val settings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(60L).build()
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig?.setConfigSettingsAsync(settings)
        remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)

        lifecycle.coroutineScope.launch(Dispatchers.IO) { RemoteConfigApplier(this@MainActivity).applyRemoteConfig() }
        StartupTasks.run()
        lifecycle.coroutineScope.launch(Dispatchers.IO) { assetSetupJob(this@MainActivity) }
    }

    /**
     * OneLink intents are handled here only on a warm start with a deep_link_value. The same URI
     * arriving again too soon is dropped, and everything else goes to handleDeepLink, with an
     * anonymous token fetched first when signed out.
     */
    fun handleDeepLinkIntent(intent: Intent, isWarmStart: Boolean) {
        val oneLinkDeepLink: Uri? = intent.data

        // The host is matched without regard to case. A null data URI or a null host makes this
        // false.
        val isOneLink =
            oneLinkDeepLink?.host?.equals("tevi.onelink.me", ignoreCase = true) == true

        if (isOneLink) {
            try {
                val deepLinkValue = intent.data?.getQueryParameter("deep_link_value")
                // On a warm start the value is URL-decoded and handled as a share link. For
                // example, %40name%2Fs%2Fab decodes to @name/s/ab.
                if (isWarmStart && !deepLinkValue.isNullOrEmpty()) {
                    val realLink = URLDecoder.decode(deepLinkValue, "UTF-8")

                    val realUri = Uri.parse(realLink)
                    handleShareLink(realUri)
                    return
                }
            } catch (e: Exception) {
                Logger.e("MainActivity", "handleDeepLink onelink warm route failed", e)
            }

            // Cold-start OneLink intents, and warm ones without a value, stop here; as the log
            // line says, they are left to UDL.
            Logger.d(
                "Skip handleDeepLink for OneLink host, defer to UDL",
                "MainActivity"
            )
            return
        }

        // Ignore the same VIEW intent delivered again within three seconds
        intent.data?.toString()?.let { key ->
            val now = SystemClock.elapsedRealtime()
            // An intent without data skips this check and leaves the stored key untouched.
            if (key == lastIntentUri && (now - lastIntentTime) < 3000L) {
                Logger.d(
                    "Skip duplicate VIEW intent: $key",
                    "MainActivity"
                )
                return
            }
            // Only a URI that passes is stored, so the window counts from the last handled
            // delivery. With deliveries at 0, 2000 and 3500 ms, the second is dropped and the
            // third is handled.
            lastIntentUri = key
            lastIntentTime = now
        }

        if (!getViewModel().isLoggedIn()) {

            val vm = getViewModel()

            // When signed out, a bound action carrying this intent is invoked from the anonymous
            // token fetcher's callback, after the token request.
            val action = BoundAction(
                9,
                this,
                intent
            )

            vm.safeScope(false).launch { AnonymousTokenFetcher(vm) { action.invoke() }.run() }

        } else {
            handleDeepLink(intent)
        }
    }

    /**
     * Dispatches the data URI by shape, and the first match wins. The order is: a path containing
     * /f/, a first segment of premium, /g/ anywhere in the URI, a path with both @ and /s/, a
     * deep_link_value or af_web_dp parameter, and otherwise dynamic link resolution.
     */
    fun handleDeepLink(intent: Intent) {
        val data = intent.data
        val path = data?.path ?: ""
        if (data == null) {
            return
        }
        Logger.d("handleDeepLink $data ----path $path", "")

        // Any affiliate ref is recorded before routing, whatever shape the link has.
        getAffiliateRef(data)?.let { getViewModel().updateLastAccessedCode(it) }

        if (path.contains("/f/")) {
            // /f/ may appear anywhere in the path, so /x/f/abc matches too. It runs only when
            // signed in; otherwise the login sheet is shown.
            runIfLoggedIn(BoundAction(10, path, this))
            return
        }

        if (data.pathSegments.firstOrNull() == "premium") {
            if (getViewModel().isLoggedIn()) {
                com.bumptech.glide.LifecycleHelpers.launchOnMain(this, PremiumLinkBlock(data, this, null))
            } else {
                LoginRequiredDialog().showSheet(supportFragmentManager)
            }
            return
        }

        // Checks the whole URI string, so /g/ inside the query also matches.
        if (data.toString().contains("/g/")) {
            runIfLoggedIn(GroupLinkAction(data, 6, intent, this))
            return
        }

        Logger.d("onNewIntent path: $path", "DeepLink")

        if (path.contains("@") && path.contains("/s/")) {
            // Everything after the first /s/ in the path is taken. For example, /@name/s/ab12
            // gives ab12, which goes to loadWallet with success and error handlers bound to this
            // URI.
            val shareCode = path.substringAfter("/s/")
            val vm = getViewModel()
            val success = ShareCodeSuccess(data, this, 1)
            vm.loadWallet(shareCode, ShareCodeError(this, data, 1), success)
            return
        }

        // Query parameters go into an insertion-ordered map, and a parameter with no value maps to
        // an empty string.
        val params = LinkedHashMap<String, String>()
        for (name in data.queryParameterNames) {
            params[name] = data.getQueryParameter(name) ?: ""
        }

        // deep_link_value is tried before af_web_dp. If deep_link_value is present but empty,
        // af_web_dp is not consulted, and the URI goes to dynamic link resolution.
        val deepLinkValue = params["deep_link_value"]?.toString() ?: params["af_web_dp"]?.toString()

        if (!deepLinkValue.isNullOrEmpty()) {
            val uri = Uri.parse(deepLinkValue)
            val uriParams = LinkedHashMap<String, String>()
            for (name in uri.queryParameterNames) {
                uriParams[name] = uri.getQueryParameter(name) ?: ""
            }
            DeepLinkTracker.track(uri, uriParams, getViewModel().isLoggedIn())
            // When signed out, the target is appended to MainApplication.pendingDeepLinks. When
            // signed in, it is routed at once.
            if (!getViewModel().isLoggedIn()) {
                MainApplication.pendingDeepLinks.addLast(uri)
            } else {
                routeUri(this, uri)
            }
            return
        }

        // Any other URI is tracked with its own parameters and resolved by the view model, in a
        // scope built with the MainErrorBlock and StatelessCallback handlers.
        DeepLinkTracker.track(data, params, getViewModel().isLoggedIn())
        val vm = getViewModel()
        val callback = MainListener(this, 2)
        vm.safeScope(false, MainErrorBlock(2, null), StatelessCallback(16))
            .launch { vm.resolveDynamicLink(intent, callback) }
    }

    companion object {

        const val DEFAULT_INT: Int = 0

        /**
         * Returns ref only when type is exactly affiliate and ref is not blank. For example,
         * ?type=affiliate&ref=abc gives abc, while ?ref=abc alone or an affiliate link with a
         * blank ref gives null.
         */
        @JvmStatic
        fun getAffiliateRef(uri: Uri): String? = uri.getQueryParameter("ref")
            .takeIf { uri.getQueryParameter("type") == "affiliate" && !it.isNullOrBlank() }

        /**
         * Routes by path segments. A single segment opens the lucky wheel, a composer or a
         * profile. Two or more segments dispatch on the second segment, and an unmatched link
         * falls back to the web view.
         */
        @JvmStatic
        fun routeUri(activity: MainActivity, uri: Uri?, isColdStart: Boolean = false) {
            // Cold-start callers clear the flag, so a post opened through this call is labelled
            // "notification".
            if (isColdStart) activity.launchedFromDeepLink = false

            val safeUri = uri ?: return

            getAffiliateRef(safeUri)?.let { activity.getViewModel().updateLastAccessedCode(it) }

            // When signed out, the queue is reset to hold only this URI, so only the latest link
            // survives. Routing still goes on below, and each target checks login itself.
            if (!activity.getViewModel().isLoggedIn()) {
                MainApplication.pendingDeepLinks.clear()
                MainApplication.pendingDeepLinks.addLast(safeUri)
            }

            val pathSegments = safeUri.pathSegments
            // A URI with no path, such as a bare host, stops here.
            if (pathSegments == null || pathSegments.isEmpty()) return

            if (pathSegments.size == 1) {

                if (pathSegments[0] == "lucky-wheel") {
                    if (activity.getViewModel().isLoggedIn()) {
                        LuckyWheelDialogFragment.newInstance(true)
                            .showSafely(activity.supportFragmentManager, "LuckyWheelDialogFragment")
                    } else {
                        LoginRequiredDialog().showSheet(activity.supportFragmentManager)
                    }
                } else {
                    val username = pathSegments[0].trim()
                    // trim only removes surrounding whitespace. A link to the signed-in user's own
                    // name does nothing.
                    if (username == SharedPrefsHelper.getUsername()) return

                    // The URI fragment picks a composer: create_post opens the post sheet and
                    // create_live asks for live permissions. Any other fragment, or none, falls to
                    // the profile branch.
                    val blog = safeUri.fragment
                    if (blog == "create_post") {
                        if (activity.getViewModel().isLoggedIn()) {
                            DeepLinkTracker.lastLink = ""
                            CreatePostDialog().showSheet(activity.supportFragmentManager)
                        } else {
                            LoginRequiredDialog().showSheet(activity.supportFragmentManager)
                        }
                    } else if (blog == "create_live") {
                        if (activity.getViewModel().isLoggedIn()) {
                            LivePermissions.request(activity, ActivityTask(activity, 19))
                            DeepLinkTracker.lastLink = ""
                        } else {
                            LoginRequiredDialog().showSheet(activity.supportFragmentManager)
                        }
                    } else {
                        // Other single segments open the profile when signed in. Otherwise
                        // loadEvent runs with handlers bound to the name.
                        if (activity.getViewModel().isLoggedIn()) {
                            activity.openProfile(username, false)
                        } else {
                            activity.getViewModel().loadEvent(
                                username,
                                true,
                                LinkCallback(activity, username, 0),
                                MainCallback(activity, 0)
                            )
                        }
                    }
                }

            } else {
                // Every link with two or more segments clears the tracker's last link, whatever
                // branch it takes next.
                DeepLinkTracker.lastLink = ""

                if (pathSegments[0] == "campaign" && pathSegments[1] == "affiliate") {
                    activity.runIfLoggedIn(MainCallback(activity, 1))
                } else {
                    // Matches on the second segment. For example, /@name/post/123 hits post and
                    // /@name/event/ab hits event, while a value not listed falls to the web view
                    // check below.
                    when (pathSegments[1]) {
                        "membership" -> {
                            activity.runIfLoggedIn(PathAction(safeUri, pathSegments, activity, 2))
                            return
                        }
                        "messages" -> {
                            activity.runIfLoggedIn(BoundAction(8, pathSegments, activity))
                            return
                        }
                        "earnings-report" -> {
                            if (activity.getViewModel().isLoggedIn()) {
                                EarningsReportDialog().showSheet(activity.supportFragmentManager)
                            } else {
                                LoginRequiredDialog().showSheet(activity.supportFragmentManager)
                            }
                            return
                        }
                        "games" -> {
                            activity.runIfLoggedIn(PathAction(safeUri, pathSegments, activity, 0))
                            return
                        }
                        "collections" -> {
                            activity.runIfLoggedIn(PathAction(safeUri, pathSegments, activity, 1))
                            return
                        }
                        "post" -> {
                            // The post id is the last path segment; for /@name/post/123 it is 123.
                            val postId = safeUri.pathSegments?.lastOrNull()

                            if (postId == null) return

                            val username = pathSegments[0].trim()

                            // A first segment that contains @ and differs from the signed-in
                            // user's name goes to loadEvent when signed in, or loadUserProfile
                            // when signed out, instead of the post sheet.
                            val isFromAppUsername =
                                username != SharedPrefsHelper.getUsername() && pathSegments[0].contains("@")

                            if (isFromAppUsername) {

                                if (activity.getViewModel().isLoggedIn()) {
                                    activity.getViewModel().loadEvent(
                                        username,
                                        true,
                                        LinkCallback(activity, postId, 2),
                                        MainCallback(activity, 8)
                                    )
                                } else {
                                    activity.getViewModel().loadUserProfile(
                                        postId,
                                        MainListener(activity, 9),
                                        LinkCallback(activity, username, 10)
                                    )
                                }
                                return
                            }

                            // Otherwise the post opens as a detail sheet, labelled by
                            // launchedFromDeepLink, with DismissCallback index 3 as its dismiss
                            // listener.
                            val dialog = PostDetailDialog.newInstance(
                                postId,
                                false,
                                null,
                                if (activity.launchedFromDeepLink) "deeplink" else "notification",
                                null,
                                null
                            )

                            dialog.onDismissListener = DismissCallback(activity, 3)
                            dialog.showSheet(activity.supportFragmentManager)
                            return
                        }
                        "event" -> {

                            val eventCode = safeUri.pathSegments?.lastOrNull()

                            if (eventCode != null) {
                                val eventCreator = pathSegments[0]
                                val creatorName = eventCreator.trim()

                                val isFromAppUsername =
                                    creatorName != SharedPrefsHelper.getUsername() && eventCreator.contains("@")

                                // Only a creator segment with @ that is not the user's own name is
                                // acted on. When signed out, the event is joined directly, and any
                                // other event link does nothing.
                                if (isFromAppUsername) {
                                    if (activity.getViewModel().isLoggedIn()) {
                                        activity.getViewModel().loadEvent(
                                            creatorName,
                                            true,
                                            LinkCallback(activity, eventCode, 1),
                                            IndexedAction(24)
                                        )
                                    } else {
                                        activity.joinLiveEvent(eventCode)
                                    }
                                    return
                                }
                            }
                            return
                        }
                    }

                    // Only a page of the app's own web site opens in the in-app web view
                    if (safeUri.scheme != "https" || !safeUri.host.equals(Uri.parse(WEB_ROOT_URL).host, ignoreCase = true)) return
                    // The host is compared with WEB_ROOT_URL's host without regard to case. The
                    // web view gets the full URI and an empty title, and only when signed in.
                    if (activity.getViewModel().isLoggedIn()) {
                        val aboutDeep = safeUri.toString()
                        activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                            putExtra("url", aboutDeep)
                            putExtra("title", "")
                        })
                    } else {
                        LoginRequiredDialog().showSheet(activity.supportFragmentManager)
                    }
                }
            }
        }

        @JvmStatic
        fun setReadyToNavigate(activity: MainActivity, ready: Boolean) {
            activity.readyToNavigate = ready
        }

        /**
         * Runs a BackgroundTask with a WarmUpCallback. Any exception while setting it up or
         * starting it is swallowed.
         */
        @JvmStatic
        fun warmUpInBackground(activity: MainActivity) {
            try {
                val callback = WarmUpCallback(activity, 16)
                val task = BackgroundTask()
                task.callback = callback
                task.execute()
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun getVersionCode(activity: MainActivity): Int {
            val ctx = activity.applicationContext
            return try {
                val pInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                pInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                -1
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the player and cached content only when the activity is really going away
        if (this.isFinishing && !this.isChangingConfigurations) {
            val vm = getViewModel()
            // Releases the player through ExoPlayerUtils, then clears the repository and evicts
            // both of its LRU caches. The cast throws if the view model's repository is not a
            // ContentRepository.
            ExoPlayerUtils.releasePlayer()
            val repository = vm.repository as ContentRepository
            repository.clear()
            repository.primaryCache.lru.evictAll()
            repository.secondaryCache.lru.evictAll()
        }
    }

    override fun attachBaseContext(base: Context) {
        // Builds a context for the saved locale and also makes that locale list the process-wide
        // default. The base's own Configuration object is edited before the new context is
        // created, and if any step throws, the plain base is wrapped instead.
        val lang = SharedPrefsHelper.getLocale()
        val context = runCatching {
            val configuration = base.resources.configuration.apply {
                setLocale(lang)
                val localeList = LocaleList(lang)
                LocaleList.setDefault(localeList)
                setLocales(localeList)
            }
            ContextWrapper(base.createConfigurationContext(configuration))
        }.getOrElse { ContextWrapper(base) }
        super.attachBaseContext(context)
    }

    fun onSessionChanged(isLoggedIn: Boolean) {
        // Only sign-out does anything: it clears the live flag, while sign-in does nothing here.
        if (!isLoggedIn) {
            clearLiveFlag()
        }
    }

    /**
     * A NotificationModel parcelable under intent_live_notification is used as is. Otherwise any
     * extras bundle yields a fresh model filled from the known string keys, so an intent with
     * unrelated extras still gets an empty model.
     */
    fun parseNotificationExtras(intent: Intent) {
        val notification = intent.getParcelableExtra("intent_live_notification") as NotificationModel?
        if (notification != null) {
            pendingNotification = notification
        } else {
            val extras = intent.extras
            if (extras != null) {
                pendingNotification = NotificationModel()
                if (extras.containsKey("action")) {
                    pendingNotification?.action = extras.getString("action")
                }
                if (extras.containsKey("event_code")) {
                    pendingNotification?.eventCode = extras.getString("event_code")
                }
                if (extras.containsKey("link")) {
                    pendingNotification?.link = extras.getString("link")
                }
                if (extras.containsKey("is_free")) {
                    pendingNotification?.isFree = extras.getString("is_free")
                }
                if (extras.containsKey("type")) {
                    pendingNotification?.type = extras.getString("type")
                }
                if (extras.containsKey("clickable_url")) {
                    pendingNotification?.clickableUrl = extras.getString("clickable_url")
                }
                if (extras.containsKey("channel_slug")) {
                    pendingNotification?.channelSlug = extras.getString("channel_slug")
                }
                if (extras.containsKey("conversation_id")) {
                    pendingNotification?.conversationId = extras.getString("conversation_id")
                }
                if (extras.containsKey("message_id")) {
                    pendingNotification?.messageId = extras.getString("message_id")
                }
            }
        }

        // The action is checked first: remind_host does nothing, and join_live and redirect_link
        // both join the live event named by eventCode. A missing code skips the join.
        pendingNotification?.let { data ->
            when (data.action) {
                "remind_host" -> {
                }
                "join_live" -> {
                    val code = data.eventCode
                    if (code != null) {
                        joinLiveEvent(code)
                    }
                }
                "redirect_link" -> {
                    val code = data.eventCode
                    if (code != null) {
                        joinLiveEvent(code)
                    }
                }
                else -> {
                    // A null action, or any action not listed, lands here. A type that is not
                    // listed, or a null type, does nothing.
                    when (data.type) {
                        "new_message" -> {
                            // Skipped while a chat with the ChatDialogFragment tag is shown, the
                            // tag onConversationClicked uses, so a new-message tap does not stack
                            // a second chat.
                            if (supportFragmentManager.findFragmentByTag("ChatDialogFragment") == null) {
                                getViewModel().loadNotifications(data.conversationId ?: "", BoundCallback(11, data, this))
                            }
                        }
                        "channel_subs" -> {
                            val slug = data.channelSlug
                            if (slug != null) {
                                openChannelDetail(slug)
                            }
                        }
                        "creator_active_subs" -> {
                            // creator_active_subs and subscription_badge open the same sheet aimed
                            // at you_channel, differing only in the DismissCallback index (5 or
                            // 7).
                            val sheet = BecomeMemberDialog()
                            sheet.arguments = bundleOf(Pair("KEY_DESTINATION", R.id.you_channel))
                            sheet.onDismissListener = DismissCallback(this, 5)
                            sheet.showSheet(supportFragmentManager)
                        }
                        "new_subscriber" -> {
                            val dialog = ShareOptionsBottomSheet()
                            dialog.onResultListener = DismissCallback(this, 6)
                            dialog.showSafely(supportFragmentManager, ClassTags.tagOf(ShareOptionsBottomSheet::class))
                        }
                        "subscription_badge" -> {
                            val sheet = BecomeMemberDialog()
                            sheet.arguments = bundleOf(Pair("KEY_DESTINATION", R.id.you_channel))
                            sheet.onDismissListener = DismissCallback(this, 7)
                            sheet.showSheet(supportFragmentManager)
                        }
                        "new_subscription" -> {
                            val slug = data.channelSlug
                            if (slug != null) {
                                openChannelDetail(slug)
                            }
                        }
                        "common" -> data.clickableUrl?.let { routeUri(this, Uri.parse(it)) }
                    }
                }
            }
        }
    }

    /**
     * Acts once. When a deep link was pending, it clears the view model's flag, launches
     * ClearLiveFlagBlock and resets the local flag, so later calls do nothing.
     */
    fun clearLiveFlag() {
        if (hasPendingDeepLink) {
            val vm = getViewModel()
            vm.hasPendingDeepLinkForLive = false
            vm.launchInLifecycleScope(vm, ClearLiveFlagBlock(vm, null))
            hasPendingDeepLink = false
        }
    }

    /**
     * Maps custom result codes. 1 opens the returned event's detail, 2 opens the live viewer from
     * a (code, slug) Pair, 3 opens the returned channel, 5 shows ContentNotAvailableFragment and 6
     * asks to quit. Any other code, RESULT_OK (-1) and 4 among them, does nothing.
     */
    fun onActivityResultHandled(result: ActivityResult) {
        try {
            val resultCode = result.resultCode
            val intent = result.data
            if (resultCode == 1) {
                try {
                    val eventModel = intent?.getParcelableExtra<EventModel>("KEY_RESULT_DATA")
                    val eventIntent = EventIntents.eventDetailIntent(this, eventModel, true, false, false)
                    eventDetailLauncher.launch(eventIntent, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (resultCode == 2) {
                try {
                    // The Pair must arrive as a Serializable extra, and any element that is not a
                    // String becomes null.
                    val pair = intent?.getSerializableExtra("KEY_RESULT_DATA") as? Pair<*, *>
                    if (pair != null) {
                        openLiveViewer(pair.first as? String, pair.second as? String)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (resultCode == 3) {
                try {
                    val slug = intent?.getStringExtra("KEY_RESULT_DATA")
                    // A missing slug opens the channel screen with an empty slug.
                    openChannelDetail(slug ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (resultCode == 5) {
                try {
                    // The tag check keeps a second copy from being shown while one is already up.
                    if (supportFragmentManager.findFragmentByTag("ContentNotAvailableFragment") == null) {
                        ContentNotAvailableFragment().show(supportFragmentManager, "ContentNotAvailableFragment")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (resultCode == 6) {
                try {
                    showConfirmDialog()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the block at once when signed in. Otherwise it shows the login sheet and drops the
     * block rather than queuing it.
     */
    fun runIfLoggedIn(block: () -> Any?) {
        if (getViewModel().isLoggedIn()) {
            block()
        } else {
            LoginRequiredDialog().showSheet(supportFragmentManager)
        }
    }

    /**
     * Handles a decoded OneLink target, chosen by matching the string. @ plus /s/ goes to
     * loadWallet, /f/ opens the follow dialog, and anything else is tracked and routed through
     * routeUri. Exceptions are printed.
     */
    fun handleShareLink(uri: Uri) {
        try {
            launchedFromDeepLink = true

            getAffiliateRef(uri)?.let { getViewModel().updateLastAccessedCode(it) }

            val link = uri.toString()

            when {
                link.contains("@") && link.contains("/s/") -> {
                    // Takes everything after the first /s/ in the whole string, query included.
                    // For example, @a/s/xyz?x=1 gives xyz?x=1.
                    val postId = link.substringAfter("/s/")
                    val shareUri = Uri.parse(link)
                    val success = ShareCodeSuccess(shareUri, this, 0)

                    getViewModel().loadWallet(
                        postId,
                        ShareCodeError(shareUri, this, 0),
                        success
                    )
                }

                link.contains("/f/") -> {
                    // The path must start with /f/. For example, /f/abc opens the dialog, while
                    // /x/f/abc matches this branch but opens nothing.
                    val isFshortenLink = Uri.parse(link).path
                        ?.startsWith("/f/") ?: false
                    Logger.d("isFshortenLink $isFshortenLink", "")

                    if (isFshortenLink) {
                        val shortCode = link.substringAfter("/f/")
                        val shareDialog = ShareGroupAddFollowDialogFragment()
                        shareDialog.arguments = bundleOf(Pair("KEY_SHORT_CODE", shortCode))
                        shareDialog.showSafely(
                            supportFragmentManager,
                            "ShareGroupAddFollowDialogFragment"
                        )
                    }
                }

                else -> {
                    val uri = Uri.parse(link)
                    // Stores the link for the tracker. routeUri clears it again for links with two
                    // or more segments and for the composers, so it survives mainly for profile
                    // links.
                    DeepLinkTracker.lastLink = link

                    val params = LinkedHashMap<String, String>()
                    for (key in uri.queryParameterNames) {
                        params[key] = uri.getQueryParameter(key) ?: ""
                    }
                    DeepLinkTracker.track(uri, params, getViewModel().isLoggedIn())

                    routeUri(this, uri)
                }
            }

            Logger.d("Deep Link found : $link", "MainActivity")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initTracking() {
        try {
            if (getViewModel().isLoggedIn()) {
                // Only for signed-in users; a failure is logged and not rethrown.
                notificationViewModel.setupTracking(StatelessCallback(8))
            }
        } catch (e: Exception) {
            Logger.e("MainActivity", "settingTracking", e)
        }
    }

    fun showConfirmDialog() {
        val title = resources.getString(R.string.appp_quit)
        val description = resources.getString(R.string.yes_no_question)
        val ok = resources.getString(R.string.yes)

        val callback = MainCallback(this, 6)

        val fm = supportFragmentManager
        // The tag e keeps a second quit dialog from appearing. Confirming runs MainCallback index
        // 6, and cancelling has no handler.
        if (fm.findFragmentByTag("e") == null) {
            val dialog = ConfirmDialog.newInstance(title, description, ok)
            dialog.onConfirm = callback
            dialog.onCancel = null
            dialog.show(supportFragmentManager, "e")
        }
    }

    // Only DialogStatusRef{A..E} call this, and nothing hands them on; by its name, a required dialog is the quit confirmation.
    fun handleDialogStatus(isDialogRequired: Boolean) {
        if (isDialogRequired) {
            showConfirmDialog()
        }
    }

    fun showFeedbackDialog() {
        // FragmentShows.showOnce is given the fixed tag javaClass.
        FragmentShows.showOnce(FeedbackDialog(), supportFragmentManager, "javaClass")
    }

    fun joinLiveEvent(eventCode: String) {
        // Both paths load the gift list for the event. Only the handler indexes differ: 6 and 4
        // when signed out, 4 and 1 when signed in.
        if (!getViewModel().isLoggedIn()) {
            getViewModel().loadGiftList(eventCode, LinkCallback(this, eventCode, 6), MainListener(this, 4))
            return
        }

        getViewModel().loadGiftList(eventCode, LinkCallback(this, eventCode, 4), MainListener(this, 1))
    }

    fun openLiveViewer(eventCode: String?, channelSlug: String?) {
        // A null code or slug is still put as an extra. The viewer's result comes back through
        // liveViewerLauncher.
        val intent = Intent(this, LiveDetailViewerActivity::class.java).apply {
            putExtra("KEY_EVENT_CODE", eventCode)
            putExtra("KEY_CHANNEL_SLUG", channelSlug)
        }
        liveViewerLauncher.launch(intent, null)
    }

    override fun onBackPressed() {
        val previousDestinationId = NavControllers.find(this).previousBackStackEntry?.destination?.id

        val topMostDestinationId = NavControllers.find(this).currentDestination?.id

        // Root destinations are the two restricted homes, home and login. On one of them, a press
        // while armed finishes and removes the task.
        if (topMostDestinationId in listOf(
                R.id.home_restricted,
                R.id.login,
                R.id.home,
                R.id.home_restricted_with_live
            ) && backPressedOnce
        ) {
            finishAndRemoveTask()
        } else {
            // Any press that is not a second press on a root, with an entry below it, pops
            // normally. So a first press on a root with an entry below it still pops.
            if (previousDestinationId != null) {
                super.onBackPressed()
                return
            }
        }

        // With nothing below, the press arms the flag and shows a toast.
        backPressedOnce = true

        showToast(this, resources.getString(R.string.press_back_again_to_finish))

        // Each arming posts its own reset, so the flag drops 2000 ms after the earliest pending
        // post, not after the latest press.
        Handler(Looper.getMainLooper()).postDelayed({
            backPressedOnce = false
        }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, the app's posted notifications are cancelled and in-app messaging
        // is set up. Each step sits in runCatching, so a failure there does not block creation.
        runCatching {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }

        runCatching {
            FirebaseInAppMessaging.getInstance().apply {
                setAutomaticDataCollectionEnabled(true)
                // Registers a click listener and launches the SetCrashlyticsUserId job on the IO
                // dispatcher in the activity's lifecycle scope.
                addClickListener(MainActivityListener(this@MainActivity, 0))
                lifecycle.coroutineScope.launch(
                    Dispatchers.IO,
                    block = SetCrashlyticsUserId(this@MainActivity, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }.onFailure { it.printStackTrace() }

        super.onCreate(savedInstanceState)

        (application as? MainApplication)?.let { app ->
            lifecycle.coroutineScope.launch { MainActivityStartJob(app, this@MainActivity).run() }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // For a signed-out user, any queued links are dropped before the new intent is looked at.
        if (!getViewModel().isLoggedIn()) MainApplication.pendingDeepLinks.clear()
        runCatching { (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll() }
        Logger.d("data   ${intent?.action} -- ${intent?.data}", "OneLink")
        intent?.data?.let {
            // A login callback URI with a code is turned into a local LOGIN_SUCCESS broadcast.
            // With or without a code, the method returns before the intent is stored or routed.
            if (it.host == "tevi_login_callback") {
                val code = it.getQueryParameter("code")
                Logger.d("code login --- $code", "")
                if (code != null) {
                    val intent = Intent("LOGIN_SUCCESS").apply {
                        putExtra("code", code)
                    }
                    LocalBroadcastManager.getInstance(MainApplication.appContext).sendBroadcast(intent)
                }
                return
            }
        }
        launchedFromDeepLink = intent?.action == Intent.ACTION_VIEW
        super.onNewIntent(intent)
        // Stored first, then parsed and routed as a warm start, then swapped for an empty intent,
        // the same once-only handling initViews does.
        setIntent(intent)
        if (intent == null) {
            return
        }
        parseNotificationExtras(intent)
        handleDeepLinkIntent(intent, true)
        super.setIntent(Intent())
        pendingNotification = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commonEventReceiver)
    }

    override fun onResume() {
        // The creator cleanup runs on the background executor, at most once per instance.
        if (!creatorChecked) {
            val isCreator = SharedPrefsHelper.get<Boolean>("KEY_IS_CREATOR") as Boolean
            if (isCreator) {
                creatorChecked = true
                AppExecutors.background.execute(androidx.appcompat.app.EndedLiveCleanup(this.applicationContext, 3))
            }
        }

        val window = getWindow()
        // Below API 30 the status bar is styled with systemUiVisibility flags. From API 30 on,
        // WindowHelper.setEdgeToEdge is called with false, where initViews passes true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.statusBarColor = 0
            window.decorView.systemUiVisibility = 1280
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = 0
            WindowHelper.setEdgeToEdge(window, false)
        }
        StatusBarHelper.setLightStatusBar(
            window, (resources.configuration.uiMode and 0x30) != 32
        )
        // Registered before super.onResume, so broadcasts sent while the activity resumes are
        // received.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
        super.onResume()
    }

    override fun showLoadingDialog() {
        // The loading indicator is shown from a block launched on the main dispatcher, not
        // directly.
        com.bumptech.glide.LifecycleHelpers.launchOnMain(this, ShowLoadingBlock(this, null))
    }

    override fun showLoadingDialogWithTimeout(timeoutMs: Long) {
        com.bumptech.glide.LifecycleHelpers.launchOnMain(this, TimedLoadingBlock(this, null))
        // The hide is posted on the main looper after timeoutMs. For example, 5000 calls
        // hideLoadingDialog 5 s after this call.
        Handler(Looper.getMainLooper()).postDelayed({ hideLoadingDialog() }, timeoutMs)
    }

    // Runs after a show that is still waiting on the same dispatcher, so that a quick hide is not passed by it
    override fun hideLoadingDialog() {
        com.bumptech.glide.LifecycleHelpers.launchOnMain(this, app.actions.HideLoadingIndicator(this, null))
    }

    fun openProfile(username: String?, isPositionPost: Boolean) {
        // A request to position on a post is dropped when signed out. Otherwise loadEvent runs
        // with an OpenProfileAction carrying the flag and the name.
        if (isPositionPost && !getViewModel().isLoggedIn()) return
        getViewModel().loadEvent(
            username,
            true,
            OpenProfileAction(isPositionPost, username, 2, this),
            MainCallback(this, 2)
        )
    }

    fun openSpaceIfLocked(space: SpaceModel?): Boolean {
        // Returns true after opening the channel when the space is protected and not followed, or
        // is unpublished. A protected, followed, published space, or a null space, returns false
        // and the caller keeps handling it.
        if ((space != null && space.isProtected && !space.isFollowed) || (space != null && space.isUnpublished)) {
            openChannelDetail(space.slug ?: "")
            return true
        } else {
            return false
        }
    }

    override fun onUserLeaveHint() {
        // Picture-in-picture is tried only on devices that have the feature.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return

        try {
            val destId = navController?.currentDestination?.id

            // Only on the two live detail destinations, and only until onReady has set
            // pipDisabled.
            if ((destId == R.id.live_detail || destId == R.id.live_detail_landscape) && !pipDisabled) {

                // The aspect ratio is 1280:720 in landscape and 360:480 otherwise. Below API 26,
                // no parameters are passed.
                val ratio = when (destId) {
                    R.id.live_detail_landscape -> Point(1280, 720)
                    else -> Point(360, 480)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val params = PictureInPictureParams.Builder()
                        .setAspectRatio(Rational(ratio.x, ratio.y))
                        .build()
                    enterPictureInPictureMode(params)
                } else {
                    enterPictureInPictureMode()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("MainActivity", "onUserLeaveHint", e)
        }
    }

    fun openChannelDetail(channelSlug: String, ownerId: String? = null, shareSub: Boolean = false, linkMiniApp: String? = null) {
        // The loading indicator is shown before the launch. The optional owner, share flag and
        // mini-app link go in as extras, null ones included, and the result returns through
        // channelDetailLauncher.
        showLoadingDialog()
        val intent = Intent(this, DetailChannelV2Activity::class.java).apply {
            putExtra("KEY_CHANNEL_SLUG", channelSlug)
            putExtra("KEY_CHANNEL_OWNER_ID", ownerId)
            putExtra("KEY_SHARE_SUB", shareSub)
            putExtra("KEY_LINK_MINI_APP", linkMiniApp)
        }
        channelDetailLauncher.launch(intent, null)
    }

    // Opens the side drawer of the home screen (the navigation host's ViewerMainFragment).
    fun showLeftDrawer() {
        // If the nav host has no ViewerMainFragment child, nothing opens.
        val home = supportFragmentManager.findFragmentById(R.id.fragment_container)
            ?.childFragmentManager?.fragments?.firstOrNull { it is ViewerMainFragment } as ViewerMainFragment?
        home?.binding?.drawerLayout?.openDrawer(GravityCompat.START)
    }

    // The new-message banner's row: opens the chat of that conversation.
    fun onConversationClicked(model: com.drasavio.android.model.LocalConversationsModel) {
        // The chat is shown under the ChatDialogFragment tag, which the new_message notification
        // checks. A null id or slug becomes an empty string, and the whole model is passed as
        // JSON.
        app.chat2.DmChatFragment.newInstance(model.id ?: "", model.channelSlug ?: "", com.drasavio.commoncomponents.utils.MoshiHelper.toJson(model), true)
            .show(supportFragmentManager, "ChatDialogFragment")
    }
}
