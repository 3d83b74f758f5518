package com.drasavio.android.base

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.base.ActivityTracker
import app.base.AdsInitListener
import app.base.AppLifecycleObserver
import app.base.ScreenKind
import app.base.SwitchMapHolder
import app.campaign.DeferredAction
import app.contest.ActionLambda
import app.di.ApiModule
import app.di.AppModule
import app.di.CoreModule
import app.di.DatabaseModule
import app.di.StorageModule
import app.di.olderScreensModule
import app.dialogs.FlagSettingFunction
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.drasavio.android.R
import com.google.android.gms.ads.MobileAds
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.ActionRunnable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with the modules of app.di, tracks activities and the foreground,
 * holds the process-wide state the screens share (current screen, pending deep links, flags) and
 * feeds AppsFlyer deep links to MainActivity through [eventFlow].
 */
class MainApplication : Application() {

    @JvmField
    var isFirstLaunch: Boolean = true

    @JvmField
    var isLoggedOut: Boolean = false

    @JvmField
    var isRecreating: Boolean = false

    @JvmField
    var isAddWalletSuccess: Boolean = false

    @JvmField
    var isRestarting: Boolean = false

    @JvmField
    var localeChanged: Boolean = false

    // Each deep link is delivered once, to whichever MainActivity collects while STARTED.
    private val deepLinks = Channel<Uri?>(Channel.BUFFERED)

    val eventFlow: Flow<Uri?> = deepLinks.receiveAsFlow()

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this.applicationContext
        isFirstLaunch = true

        startKoin {
            androidContext(this@MainApplication)
            modules(AppModule.appModule, CoreModule.module, StorageModule.module, ApiModule.module, DatabaseModule.module, olderScreensModule)
        }

        registerActivityLifecycleCallbacks(ActivityTracker())
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))

        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkListener { result -> onDeepLink(result) })

        Handler(Looper.getMainLooper()).post(ActionRunnable(this, 10))
    }

    private fun onDeepLink(result: DeepLinkResult) {
        when (SwitchMapHolder.`$SwitchMap$app$base$Environment2`[result.status.ordinal]) {
            1 -> {
                val value = result.deepLink?.deepLinkValue
                if (!value.isNullOrEmpty()) {
                    deepLinks.trySend(Uri.parse(value))
                }
            }
            2 -> Log.d("MainApplication", "deep link not found")
            else -> Log.d("MainApplication", "deep link error ${result.error}")
        }
    }

    /** Work that can wait until the first frame: ads, then the saved app-icon alias. */
    fun initDeferred() {
        try {
            MobileAds.initialize(this, AdsInitListener(this))
        } catch (e: Exception) {
            AppLogger.error("MainApplication", "initDeferred", e)
        }
        try {
            DeferredAction(this, 8).invoke()
        } catch (e: Exception) {
            AppLogger.error("MainApplication", "syncAppIcon", e)
        }
    }

    /**
     * Asks for the device biometric when the user turned it on and the last verification lapsed.
     * Success marks it verified; cancelling sends the app to the back, other errors offer a retry
     * (ActionLambda kind 11).
     */
    fun requestBiometricVerification() {
        if (SharedPrefsStore.getPrefs().getBoolean("KEY_REQUIRE_BIOMETRIC_VERIFIED", false)) return
        // Called from the process ON_START, before the first activity is resumed: wait for it.
        Handler(Looper.getMainLooper()).post {
            val activity = currentActivity ?: return@post
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return@post
            val onError = ActionLambda(11, this, activity)
            val executor = activity.mainExecutor
            val prompt = BiometricPrompt.Builder(activity)
                .setTitle(getString(R.string.app_name))
                .setNegativeButton(getString(R.string.cancel), executor, DialogInterface.OnClickListener { _, _ ->
                    onError.invoke(13, "")
                })
                .build()
            prompt.authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    onError.invoke(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    FlagSettingFunction(16).invoke()
                }
            })
        }
    }

    companion object {
        lateinit var instance: MainApplication

        @JvmStatic
        fun instance(): MainApplication = instance

        // The application Context under each name its callers use.
        @get:JvmName("appContextValue")
        lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun appContext(): Context = appContext

        @get:JvmName("contextValue")
        val context: Context get() = appContext

        @JvmStatic
        fun getContext(): Context = appContext

        val applicationContext: Context get() = appContext

        @JvmStatic
        fun getApplication(): Context = appContext

        // Other names under which Java code reads the companion.
        @JvmField val companion: Companion = this
        @JvmField val appScope: Companion = this
        @JvmField val appHolder: Companion = this
        @JvmField val scope: Companion = this
        @JvmField val shared: Companion = this
        @JvmField val sharedEntries: Companion = this
        @JvmField val appState: Companion = this
        val h: Companion get() = this

        fun getCurrentUserId(): Long = SharedPrefsStore.getUserId()

        // Foreground tracking, written by ActivityTracker and AppLifecycleObserver.
        var startedActivityCount: Int = 0
        var isAppInForeground: Boolean = false
        var currentActivity: FragmentActivity? = null
        var backgroundDuration: Long = 0L

        // The current screen, which gates video autoplay; every name below is the same stack.
        @JvmField val currentScreen = ScreenState()
        @JvmField val screenState = currentScreen
        @JvmField val screenStack = currentScreen
        @JvmField val screenTracker = currentScreen
        @JvmField val activityHost = currentScreen
        @JvmField val playerScopes = currentScreen
        @JvmField val playTypeState = currentScreen
        @JvmField val analyticsTracker = currentScreen

        fun currentActivity(): ScreenKind? = currentScreen.current()

        fun resolveActiveScreen(): ScreenKind? = currentScreen.current()

        @JvmStatic fun setCurrentScreen(kind: ScreenKind) = currentScreen.push(kind)
        @JvmStatic fun clearCurrentScreen() = currentScreen.pop()
        @JvmStatic fun resetCurrentScreen() = currentScreen.pop()
        @JvmStatic fun enqueuePendingTask(kind: ScreenKind) = currentScreen.push(kind)
        @JvmStatic fun drainPendingTasks() = currentScreen.pop()
        @JvmStatic fun clearState() = currentScreen.pop()
        @JvmStatic fun setScreen(kind: ScreenKind) = currentScreen.push(kind)
        @JvmStatic fun clearScreen() = currentScreen.pop()
        @JvmStatic fun trackingScreenView(kind: ScreenKind) = currentScreen.push(kind)
        @JvmStatic fun clearTrackingScreenView() = currentScreen.pop()
        @JvmStatic fun pushPlayerScope(kind: ScreenKind) = currentScreen.push(kind)
        @JvmStatic fun popPlayerScope() = currentScreen.pop()
        @JvmStatic fun setPlayType(kind: ScreenKind) = currentScreen.push(kind)
        @JvmStatic fun releasePlayback() = currentScreen.pop()

        // Deep links that arrived while logged out, replayed by ViewerMainFragment after login.
        @JvmField val pendingDeepLinks = ArrayDeque<Uri>()
        @JvmField val pendingUris = pendingDeepLinks

        var pendingRefreshTime: Long = 0L

        // Set when the app hands the user to another app or the browser.
        @JvmField var externalActivityLaunched: Boolean = false
        @JvmField var openedExternalLink: Boolean = false
        var externalBrowserOpened: Boolean
            get() = externalActivityLaunched || openedExternalLink
            set(value) {
                externalActivityLaunched = value
                openedExternalLink = value
            }

        // In-memory response cache, cleared before a live event is joined again.
        @JvmField val cache = ConcurrentHashMap<String, Any>()
    }
}
