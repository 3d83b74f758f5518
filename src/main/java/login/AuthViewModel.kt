/*
 * Runs phone, email, password, OTP, reset and social-provider logins, and turns each server token
 * into a stored session and a loaded profile. Each entry point notes a start time and launches a
 * background job whose scope routes error responses to handleLoginError and throwables to a
 * failure callback. The job reuses the cached turnstile or fetches one, makes the request and
 * hands the token to completeTokenLogin, which saves the session and calls loadUserProfile. The
 * turnstile field is the shared state: handleLoginError clears it first thing, and
 * completeTokenLogin clears it when it runs to its end, so the next request fetches a fresh one.
 * The screens plug in through the callback vars, which the flows call at their ends.
 */
package login

import android.os.Bundle
import analytics.AnalyticsTracker
import analytics.posthog.LogSink
import app.base.BaseViewModel
import app.feature.helpers.AppHelpers
import app.device.DeviceInfo
import inbox.InitAction
import app.prefs.SharedPrefsStore
import app.remote.calls.DownloadTask
import app.remote.calls.DraftListener
import app.remote.calls.LogTask
import app.remote.calls.SpaceRepository
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import com.linecorp.linesdk.auth.LineAuthenticationParams
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.linecorp.linesdk.LineApiResponseCode
import com.drasavio.android.base.BaseResponse
import retrofit2.Response
import app.billing.api.TeviApiService
import kotlinx.coroutines.CoroutineScope
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.TokenModel
import com.drasavio.android.model.TurnstileModel
import com.drasavio.android.model.UserInfoModel
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import retrofit2.HttpException

/**
 * The collaborators arrive under these interface types, but the class casts two of them.
 * tokenRepository must also be a TokenRepository, and that cast runs at construction.
 * userRepository must also be a PushTokenRepository, and that cast runs when spaceStore is read.
 */
class AuthViewModel(
    private val tokenRepository: SyncListener,
    private val userRepository: DraftListener,
    private val getTurnstileUseCase: DownloadTask,
    private val getUserAndQuotaInfoUseCase: LogTask,
    private val getUserInfoUseCase: SpaceRepository
) : BaseViewModel() {

    /**
     * Every phone, email and password flow goes through this repository. connectProvider calls the
     * api directly and only uses authRepository afterwards, inside completeTokenLogin.
     */
    private val authRepository = AuthRepository(getTurnstileUseCase.api, tokenRepository as TokenRepository)
    /**
     * Each request reads this as `turnstile ?: fetchTurnstileToken()`, so a non-null value is
     * reused without another fetch.
     */
    var turnstile: TurnstileModel? = null
    /**
     * The function cast runs when the object is built; the producer itself runs only on the first
     * read of value.
     */
    val lineAuthParams = lazy(InitAction(9) as () -> LineAuthenticationParams)
    /**
     * loadUserProfile emits into this, including null when the profile fetch returns null.
     * loginWithThirdParty reads the current value at completion time.
     */
    val userInfoState = MutableStateFlow<UserInfoModel?>(null)
    val userInfo: StateFlow<UserInfoModel?> = userInfoState.asStateFlow()
    /**
     * This is the default onComplete for every login entry point, so replacing it changes what a
     * finished login does for callers that pass none.
     */
    var emptyCallback: () -> Unit = InitAction(10) as () -> Unit
    var onSignUpSuccess: () -> Unit = InitAction(11) as () -> Unit
    /**
     * Setting onSuccess overwrites this (see the setter below), and finishSignup calls it.
     */
    var onLoginSuccess: () -> Unit = InitAction(12) as () -> Unit
    /**
     * handleUnauthorized calls this only for HTTP 401.
     */
    var onSessionExpired: () -> Unit = InitAction(13) as () -> Unit
    /**
     * Only connectProvider sets this, and only after a successful connect response. The signed_up
     * event reads it, so phone and email sign-ups report "" unless an earlier connect left a
     * value.
     */
    var signupMethod: String = ""

    // The repositories under the names the login steps read them by.
    val spaceStore get() = userRepository as app.remote.calls.PushTokenRepository
    /**
     * This and serverRepository return the same object.
     */
    val turnstileRepository get() = getTurnstileUseCase
    val serverRepository get() = getTurnstileUseCase
    val sessionRepository get() = getUserAndQuotaInfoUseCase
    val tokenStore get() = tokenRepository as TokenRepository

    /** Sign-up with nothing left to change ends as a finished login does. */
    fun finishSignup() = onLoginSuccess()

    /**
     * Email and phone login. startTime is taken before the launch, so the error trace measures the
     * whole request up to the failure.
     */
    fun launchTimedRequest(
        email: String,
        phoneNumber: String,
        fcmToken: String? = null,
        errorCallback: (TurnstileModel?) -> Unit = {},
        onHashKey: (String) -> Unit,
        onFail: (Throwable) -> Unit,
        onComplete: () -> Unit = emptyCallback
    ) {
        val startTime = System.currentTimeMillis()
        launchInBackground(
            createViewModelScope(
                false,
                { response -> handleLoginError(response, errorCallback, onHashKey, startTime, "launch_timed_request") },
                { throwable -> onFail(throwable) }
            )
        ) {
            // When the cache is empty, fetchTurnstileToken fetches and caches a model. A null
            // model is still passed on to the request.
            val turnstileModel = turnstile ?: fetchTurnstileToken()
            completeTokenLogin(authRepository.loginWithEmail(email, phoneNumber, fcmToken, turnstileModel), onComplete)
        }
    }

    fun loginWithTracking(
        phone: String,
        fcmToken: String? = null,
        errorCallback: (TurnstileModel?) -> Unit = {},
        onHashKey: (String) -> Unit,
        onFail: (Throwable, Boolean) -> Unit,
        onComplete: () -> Unit = emptyCallback
    ) {
        // The stored flag picks the tracked or the plain login request
        if (SharedPrefsStore.get<Boolean>("LOGIN_TRACKING_3") as Boolean) {
            // Both branches differ only in the request and trace name. onFail's Boolean tells the
            // caller which one failed: true for the tracked request, false for the plain one.
            val startTime = System.currentTimeMillis()
            launchInBackground(
                createViewModelScope(
                    false,
                    { response -> handleLoginError(response, errorCallback, onHashKey, startTime, "login_with_tracking") },
                    { throwable -> onFail(throwable, true) }
                )
            ) {
                val turnstileModel = turnstile ?: fetchTurnstileToken()
                completeTokenLogin(authRepository.loginWithTracking(phone, fcmToken, turnstileModel), onComplete)
            }
        } else {
            val startTime = System.currentTimeMillis()
            launchInBackground(
                createViewModelScope(
                    false,
                    { response -> handleLoginError(response, errorCallback, onHashKey, startTime, "login") },
                    { throwable -> onFail(throwable, false) }
                )
            ) {
                val turnstileModel = turnstile ?: fetchTurnstileToken()
                completeTokenLogin(authRepository.login(phone, fcmToken, turnstileModel), onComplete)
            }
        }
    }

    /**
     * Unlike the other entry points, errorCallback has no default here, so callers must supply it.
     */
    fun signInWithPassword(
        username: String,
        pass: String,
        errorCallback: (TurnstileModel?) -> Unit,
        onHashKey: (String) -> Unit,
        onFail: (Throwable) -> Unit,
        onComplete: () -> Unit = emptyCallback
    ) {
        val startTime = System.currentTimeMillis()
        launchInBackground(
            createViewModelScope(
                false,
                { response -> handleLoginError(response, errorCallback, onHashKey, startTime, "sign_in_with_password") },
                { throwable -> onFail(throwable) }
            )
        ) {
            val turnstileModel = turnstile ?: fetchTurnstileToken()
            completeTokenLogin(authRepository.signIn(username, pass, turnstileModel), onComplete)
        }
    }

    /**
     * hashKey is the value a 428 answer handed to onHashKey. The OTP response then goes through
     * completeTokenLogin, which does nothing when it carries no access token.
     */
    fun requestOtp(
        phone: String,
        onFail: (Throwable) -> Unit,
        hashKey: String? = null,
        errorCallback: (TurnstileModel?) -> Unit = {},
        onHashKey: (String) -> Unit,
        onComplete: () -> Unit = emptyCallback
    ) {
        val startTime = System.currentTimeMillis()
        launchInBackground(
            createViewModelScope(
                false,
                { response -> handleLoginError(response, errorCallback, onHashKey, startTime, "request_otp") },
                { throwable -> onFail(throwable) }
            )
        ) {
            val turnstileModel = turnstile ?: fetchTurnstileToken()
            completeTokenLogin(authRepository.requestOtp(phone, hashKey, turnstileModel), onComplete)
        }
    }

    /**
     * The completion callback is named onCompleteCallback here but plays the same role as
     * onComplete elsewhere.
     */
    fun registerAccount(
        phone: String,
        onFail: (Throwable) -> Unit,
        guid: String? = null,
        errorCallback: (TurnstileModel?) -> Unit,
        onHashKey: (String) -> Unit,
        onCompleteCallback: () -> Unit = emptyCallback
    ) {
        val startTime = System.currentTimeMillis()
        launchInBackground(
            createViewModelScope(
                false,
                { response -> handleLoginError(response, errorCallback, onHashKey, startTime, "register_account") },
                { throwable -> onFail(throwable) }
            )
        ) {
            val turnstileModel = turnstile ?: fetchTurnstileToken()
            completeTokenLogin(authRepository.register(phone, guid, turnstileModel), onCompleteCallback)
        }
    }

    /**
     * guid is passed through unchanged and may be null.
     */
    fun resetPassword(
        phone: String,
        password: String,
        guid: String? = null,
        errorCallback: (TurnstileModel?) -> Unit = {},
        onHashKey: (String) -> Unit,
        onFail: (Throwable) -> Unit,
        onComplete: () -> Unit = emptyCallback
    ) {
        val startTime = System.currentTimeMillis()
        launchInBackground(
            createViewModelScope(
                false,
                { response -> handleLoginError(response, errorCallback, onHashKey, startTime, "reset_password") },
                { throwable -> onFail(throwable) }
            )
        ) {
            val turnstileModel = turnstile ?: fetchTurnstileToken()
            completeTokenLogin(authRepository.resetPassword(phone, password, guid, turnstileModel), onComplete)
        }
    }

    /**
     * Retrofit's body() is null for a non-2xx answer, so a refused fetch stores and returns null.
     * A network exception propagates to the calling coroutine.
     */
    suspend fun fetchTurnstileToken(): TurnstileModel? {
        val deviceGuid = DeviceInfo.getDeviceId()
        val model = getTurnstileUseCase.api.getTurnstileToken(deviceGuid).body()
        turnstile = model
        return model
    }

    /**
     * The error code picks the branch: 406 refreshes the turnstile, 428 handles a cooldown or hash
     * key, and anything else shows a message. The cache is cleared first so that no retry reuses
     * the refused challenge.
     */
    fun handleLoginError(
        baseErrorResponse: BaseErrorResponse?,
        errorCallback: (TurnstileModel?) -> Unit,
        requestOtp: (String) -> Unit,
        traceStartTime: Long,
        traceName: String
    ) {
        turnstile = null
        val httpCode = baseErrorResponse?.errorCode

        if (httpCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
            try {
                val trace = FirebasePerformance.getInstance().newTrace("login_http_exception_tracking")
                trace.start()
                // The metric is the elapsed time. For example, a start at 1000 and a failure at
                // 4500 record 3500 under traceName.
                trace.putMetric(traceName, System.currentTimeMillis() - traceStartTime)
                trace.putAttribute("error_message", "HTTP_NOT_ACCEPTABLE")
                trace.stop()
                // The analytics event is only sent when the trace was recorded
                try {
                    FirebaseAnalytics.getInstance(AppHelpers.appContext())
                        .logEvent("login_fail_turn_site", Bundle())
                } catch (ignored: Exception) {}
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The fresh model, or null, goes to errorCallback so the screen can retry with it.
            // fetchTurnstileToken also re-caches it.
            launchInBackground(createViewModelScope(false, null, {})) {
                // A failed fetch still reaches errorCallback, on the same thread as a finished one.
                val fresh = try {
                    fetchTurnstileToken()
                } catch (e: Exception) {
                    // Cancellation is rethrown so a cancelled scope stops here instead of calling
                    // errorCallback.
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    e.printStackTrace()
                    null
                }
                errorCallback(fresh)
            }
        } else if (httpCode == 428) {
            // 428 carries either a cooldown or a hash key for the next step
            val cooldownSec = (baseErrorResponse?.data?.get("cooldown_sec") as? Double)?.toLong() ?: 0L
            // With cooldown 0 and a non-empty hash key, the hash key goes to requestOtp. A
            // positive cooldown shows the countdown instead. A zero cooldown with an empty key
            // does neither.
            val hashKey = baseErrorResponse?.data?.get("hash_key") as? String ?: ""
            if (cooldownSec == 0L && hashKey.isNotEmpty()) {
                requestOtp(hashKey)
            } else if (cooldownSec > 0L) {
                showCooldownMessage(cooldownSec)
            }
            // This runs on every 428, whichever case applied.
            refreshData()
        } else {
            // The first error entry wins, then a non-empty message, then a non-empty exception
            // message. If all are missing, nothing is shown and no trace is recorded.
            val errorMsg = baseErrorResponse?.errors?.firstOrNull()?.error
                ?: baseErrorResponse?.message?.takeIf { it.isNotEmpty() }
                ?: baseErrorResponse?.httpException?.message?.takeIf { it.isNotEmpty() }

            if (errorMsg != null) {
                showErrorMessage(true, errorMsg)
                try {
                    val trace = FirebasePerformance.getInstance().newTrace("login_http_exception_tracking")
                    trace.start()
                    trace.putMetric(traceName, System.currentTimeMillis() - traceStartTime)
                    trace.putAttribute("error_message", errorMsg)
                    trace.stop()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    suspend fun completeTokenLogin(token: TokenModel?, onLoginComplete: () -> Unit) {
        // A missing token or access token returns at once: the session is untouched, no callback
        // runs and the turnstile stays cached.
        val accessToken = token?.accessToken ?: return
        val refreshToken = token?.refreshToken

        try {
            val user = FirebaseAuth.getInstance().currentUser
            // Only an anonymous Firebase user is signed out. A failure is printed, and the login
            // goes on.
            if (user != null && user.isAnonymous) {
                FirebaseAuth.getInstance().signOut()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The old session is cleared before the new token is saved, and that token is marked
        // non-anonymous.
        authRepository.clearSession()

        authRepository.saveToken(
            TokenModel(
                accessToken = accessToken,
                refreshToken = refreshToken,
                isAnonymous = false
            )
        )

        // The profile and onLoginComplete run before waiting on the messaging token, so a slow or
        // failing token fetch doesn't delay the screen.
        loadUserProfile(onLoginComplete)

        val fcmToken = try {
            // A failed fetch yields null, and then no token update is sent.
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (fcmToken != null) {
            createViewModelScope(true).launch {
                authRepository.updateFcmToken(fcmToken)
            }
        }

        // This is reached only when nothing above threw. An exception from loadUserProfile leaves
        // the cache set.
        turnstile = null
    }

    override fun handleUnauthorized(exception: HttpException) {
        // Any other code is ignored by this override.
        if (exception.code() == 401) {
            onSessionExpired()
        }
    }

    /**
     * An emitted null ends the method without onLoginComplete or onSignUpSuccess.
     */
    suspend fun loadUserProfile(onLoginComplete: () -> Unit) {
        val userInfoModel = getUserInfoUseCase.refreshSpaces() as UserInfoModel?
        userInfoState.emit(userInfoModel)
        if (userInfoModel == null) {
            return
        }

        try {
            // A 404 here means the user has no space yet and takes the sign-up path. Any other
            // HttpException is rethrown to the launching scope.
            val spaceInfoModel = getUserInfoUseCase.refreshWithFlag(true) as SpaceModel?
            val profileId = userInfoModel.id
            // A missing space name or thumbnail is saved as "".
            val spaceTitle = spaceInfoModel?.name ?: ""
            val spaceAvatarUrl = spaceInfoModel?.images?.thumb ?: ""
            userRepository.saveSpaceInfo(profileId, spaceTitle, spaceAvatarUrl)

            AppHelpers.sendUserInfoReloadEvent()
            onLoginComplete()
        } catch (e: HttpException) {
            if (e.code() != 404) {
                throw e
            }

            // No space yet: the user has just signed up
            SharedPrefsStore.put("KEY_ONBOARDING", userInfoModel)
            // This flag is keyed by the user id that SharedPrefsStore reports after the new token
            // was saved.
            SharedPrefsStore.put("KEY_ONBOARDING" + SharedPrefsStore.getUserId(), true)

            // The properties start from a copy of initialProperties, so the puts below don't
            // change the shared map.
            val signUpBundle = LinkedHashMap<String, Any>(AnalyticsTracker.initialProperties).apply {
                put("platform", "android")
                put("signup_method", signupMethod)
                put("anonymous_id_web", AnalyticsTracker.anonymousIdWeb ?: "")
                put("click_id", AnalyticsTracker.clickId ?: "")
                put("referrer_id", AnalyticsTracker.referrerId ?: "")
                put("method", "social")
            }

            val analyticsLogger = LogSink.logger
            analyticsLogger.track("signed_up", properties = signUpBundle)

            val referrerId = AnalyticsTracker.referrerId
            // The referral event needs both referrerId and refCode to be non-null. If either is
            // missing, only signed_up is sent.
            if (referrerId != null) {
                val refCode = AnalyticsTracker.refCode
                if (refCode != null) {
                    analyticsLogger.track(
                        "signed_up_with_referral",
                        properties = mapOf("referrer_id" to referrerId, "ref_code" to refCode)
                    )
                }
            }

            onSignUpSuccess()
        }
    }

    /**
     * Formats seconds as HH:MM:SS. For example, 3725 gives a remainder of 125, then 5 seconds, 2
     * minutes and 1 hour, so "01:02:05". Hours above 99 print all their digits, so 360000 gives
     * "100:00:00".
     */
    fun showCooldownMessage(cooldownSec: Long) {
        val remainingSeconds = cooldownSec % 3600
        val seconds = remainingSeconds % 60
        val minutesFraction = Math.floor(remainingSeconds / 60.0).toInt()
        val hours = Math.floor(cooldownSec / 3600.0).toInt()

        val cooldownStr = (if (hours < 10) "0" else "") + hours + ":" +
            (if (minutesFraction < 10) "0" else "") + minutesFraction + ":" +
            (if (seconds < 10L) "0" else "") + seconds
        showErrorMessage(
            false,
            getLocalizedStringWithArg(
                2132017632,
                cooldownStr
            )
        )
    }

    // Screen callbacks LoginFragment attaches (auth.ViewModelCallback kinds 0-3) and the sign-up
    // screen's success hook.
    var onSuccess: (Any?) -> Unit = {}
        set(value) {
            field = value
            // So finishSignup ends by calling the screen's onSuccess with null.
            onLoginSuccess = { value(null) } // the sign-in steps end through onLoginSuccess
        }
    var onError: (Any?) -> Unit = {}
    var onCaptcha: (Any?) -> Unit = {}
    var onVerify: (Any?) -> Unit = {}
    var onSuccessSignUp: () -> Unit = {}

    /** Becomes CaptchaRequired when the server answers 428 with a hash key for the next step. */
    val signupState = MutableStateFlow<SignupState>(SignupState.Idle)

    /** FlagEvent(true) shows the loading state; refreshData() hides it again. */
    fun showLoading() = syncState()

    /**
     * true runs syncState and false runs refreshData, the same pair that showLoading and
     * finishTurnstileFetch use.
     */
    fun setLoading(loading: Boolean) = if (loading) syncState() else refreshData()

    fun onSocialLoginStarted() = showLoading()

    /** The turnstile fetch is over: the loading state is hidden again. */
    fun finishTurnstileFetch() = refreshData()

    /**
     * Uses the non-specific scope with a null second argument, unlike the login flows, which pass
     * their own error handlers.
     */
    fun launchSafely(block: suspend CoroutineScope.() -> Unit) = launchInBackground(createViewModelScope(false), null, block)

    /** The sign-up screen's reset (login.SignupClickListener kind 2): the sign-up state is idle again. */
    fun resetState() {
        signupState.value = SignupState.Idle
    }

    /** The login screen's continue button (login.ClickListener): the guest goes on, as onSkipSignin. */
    fun onButtonClicked() = onSkipSignin("CONTINUE")

    /** "Continue" without an account: the guest goes on to the app. */
    fun onSkipSignin(action: String) {
        // The action string is sent as the only event property before the sign-up callback runs.
        LogSink.logger.track("skip_signin", properties = mapOf("action" to action))
        onSignUpSuccess()
    }

    /** Google: the id token goes to /auth/v1/connect/google/. */
    fun signInWithEmail(token: String, turnstileToken: String?, onCaptchaRequired: (String) -> Unit, onCaptchaRetry: (String) -> Unit, onLoading: () -> Unit) =
        connectProvider("google", onLoading, onCaptchaRetry, onCaptchaRequired, emptyCallback) { api, challengeId ->
            api.connectGoogle(mapOf("access_token" to token), DeviceInfo.getDeviceId(), turnstileToken, challengeId)
        }

    /** LINE: the LINE access token goes to /auth/v1/connect/line/. */
    fun signUpWithEmail(token: String, turnstileToken: String?, onCaptchaRequired: (String) -> Unit, onCaptchaRetry: (String) -> Unit, onLoading: () -> Unit) =
        connectProvider("line", onLoading, onCaptchaRetry, onCaptchaRequired, emptyCallback) { api, challengeId ->
            api.connectLine(mapOf("access_token" to token), DeviceInfo.getDeviceId(), turnstileToken, challengeId)
        }

    /**
     * The parameter order differs from signInWithEmail and signUpWithEmail (onLoading comes
     * second), so positional callers must follow this signature.
     */
    fun loginWithFacebook(token: String, onLoading: () -> Unit, turnstileToken: String?, onCaptchaRetry: (String) -> Unit, onCaptchaRequired: (String) -> Unit, onComplete: () -> Unit = emptyCallback) =
        connectProvider("facebook", onLoading, onCaptchaRetry, onCaptchaRequired, onComplete) { api, challengeId ->
            api.connectFacebook(mapOf("access_token" to token), DeviceInfo.getDeviceId(), turnstileToken, challengeId)
        }

    /** Telegram: the result of the Telegram page goes to /auth/v1/connect/telegram/. */
    fun registerWithEmail(token: String, onLoading: () -> Unit, turnstileToken: String?, onCaptchaRequired: (String) -> Unit, onCaptchaRetry: (String) -> Unit, onComplete: () -> Unit = emptyCallback) =
        connectProvider("telegram", onLoading, onCaptchaRetry, onCaptchaRequired, onComplete) { api, challengeId ->
            api.connectTelegram(mapOf("access_token" to token), DeviceInfo.getDeviceId(), turnstileToken, challengeId)
        }

    /** TikTok: the auth code and its PKCE verifier go to /auth/v1/connect/tiktok/. */
    fun loginWithLine(authCode: String, codeVerifier: String, turnstileToken: String?, onCaptchaRetry: (String) -> Unit, onCaptchaRequired: (String) -> Unit, onLoading: () -> Unit, onComplete: () -> Unit = emptyCallback) =
        connectProvider("tiktok", onLoading, onCaptchaRetry, onCaptchaRequired, onComplete) { api, challengeId ->
            api.connectTiktok(mapOf("access_token" to authCode, "token_secret" to codeVerifier), DeviceInfo.getDeviceId(), turnstileToken, challengeId)
        }

    /** X: the OAuth token and secret go to /auth/v1/connect/twitter/. */
    fun loginWithTwitter(accessToken: String?, tokenSecret: String?, turnstileToken: String?, onCaptchaRetry: (String) -> Unit, onCaptchaRequired: (String) -> Unit, onLoading: () -> Unit, onComplete: () -> Unit = emptyCallback) =
        connectProvider("x", onLoading, onCaptchaRetry, onCaptchaRequired, onComplete) { api, challengeId ->
            api.connectTwitter(mapOf("access_token" to (accessToken ?: ""), "token_secret" to (tokenSecret ?: "")), DeviceInfo.getDeviceId(), turnstileToken, challengeId)
        }

    /** X ("twitter.com") or Telegram from the sign-up screen; onSuccess gets the profile. */
    fun loginWithThirdParty(providerId: String, token: String, turnstileToken: String?, onSuccess: (UserInfoModel?, Boolean, Boolean) -> Unit, onCaptchaRetry: (String) -> Unit, onLoading: () -> Unit) {
        // The value is read when onComplete runs, after loadUserProfile has emitted, so onSuccess
        // gets the freshly loaded profile.
        val onComplete = { onSuccess(userInfoState.value, false, false) }
        // Any providerId containing "telegram" goes to registerWithEmail. Everything else goes to
        // loginWithTwitter with the token as the access token and an empty secret.
        if (providerId.contains("telegram")) {
            // onCaptchaRetry fills both captcha slots, so a 406 and a 428 hash key both reach it
            // with the method name.
            registerWithEmail(token, onLoading, turnstileToken, onCaptchaRetry, onCaptchaRetry, onComplete)
        } else {
            loginWithTwitter(token, "", turnstileToken, onCaptchaRetry, onCaptchaRetry, onLoading, onComplete)
        }
    }

    /** The provider SDKs' results; a cancelled or failed one only hides the loading state. */
    fun onGoogleLoginResult(result: Any?) {
        val data = (result as? ActivityResult)?.data
        // A failed sign-in Task throws from result; that, or a missing token, becomes null and
        // only hides loading.
        val idToken = try { GoogleSignIn.getSignedInAccountFromIntent(data).result?.idToken } catch (e: Exception) { null }
        // The no-op callbacks mean a 428 still updates signupState, while a 406 only refreshes the
        // cached turnstile.
        if (idToken != null) signInWithEmail(idToken, null, {}, {}, {}) else refreshData()
    }

    fun onLineLoginResult(result: Any?) {
        val lineResult = AppHelpers.getLineLoginResult((result as? ActivityResult)?.data)
        val token = lineResult.lineCredential?.accessToken?.tokenString
        // Both a SUCCESS code and a non-null access token are needed; otherwise only the loading
        // state is hidden.
        if (lineResult.responseCode == LineApiResponseCode.SUCCESS && token != null) signUpWithEmail(token, null, {}, {}, {}) else refreshData()
    }

    fun onTikTokLoginResult(result: Any?) {
        // Only a result whose code equals 100 is read. Any other code leaves data null and takes
        // the refreshData branch.
        val data = (result as? ActivityResult)?.takeIf { it.resultCode == 100 }?.data
        val authCode = data?.getStringExtra("authCode")
        // A missing error extra counts as 0. A non-zero value, or a missing authCode, hides
        // loading.
        if (authCode != null && data?.getIntExtra("error", 0) == 0) {
            // A missing verifier is sent as "".
            loginWithLine(authCode, data?.getStringExtra("codeVerifier") ?: "", null, {}, {}, {})
        } else {
            refreshData()
        }
    }

    /**
     * Every provider ends in POST /auth/v1/connect/<provider>/ with the cached turnstile's
     * challenge; a 406 asks for a new captcha (onCaptchaRetry), a 428 hash key moves on to the
     * code step (onCaptchaRequired), and the token is then stored as for the other logins.
     */
    private fun connectProvider(
        method: String,
        onLoading: () -> Unit,
        onCaptchaRetry: (String) -> Unit,
        onCaptchaRequired: (String) -> Unit,
        onComplete: () -> Unit,
        call: suspend (TeviApiService, String?) -> Response<BaseResponse<TokenModel>>
    ) {
        // onLoading runs at once on the calling thread, before any network work.
        onLoading()
        val startTime = System.currentTimeMillis()
        // A 406 calls onCaptchaRetry(method) and doesn't pass the fresh turnstile on. A 428 hash
        // key sets signupState before the callback. A throwable only hides loading and is printed.
        launchInBackground(
            createViewModelScope(
                false,
                { response ->
                    handleLoginError(response, { onCaptchaRetry(method) }, { hashKey ->
                        signupState.value = SignupState.CaptchaRequired(hashKey, method)
                        // The callback gets the provider name, not the hash key; the hash key
                        // travels in signupState.
                        onCaptchaRequired(method)
                    }, startTime, "connect_$method")
                },
                { throwable -> refreshData(); throwable.printStackTrace() }
            )
        ) {
            val turnstileModel = turnstile ?: fetchTurnstileToken()
            // The challenge id comes from the cached or fetched model, and is null when the fetch
            // returned no body.
            val response = call(getTurnstileUseCase.api, turnstileModel?.challengeId)
            // A non-2xx answer is thrown as HttpException, so it takes the scope's error route.
            if (!response.isSuccessful) throw HttpException(response)
            // This is set before completeTokenLogin, so the signed_up event in loadUserProfile
            // reports this provider.
            signupMethod = method
            // A null body or null data makes completeTokenLogin return without saving anything.
            completeTokenLogin(response.body()?.data, onComplete)
        }
    }
}

/** Where the sign-up flow stands; CaptchaRequired is handed to the code screen. */
sealed class SignupState : java.io.Serializable {
    /**
     * This is the initial state, and resetState returns to it.
     */
    object Idle : SignupState()

    /**
     * As a data class, two CaptchaRequired values are equal when both the hash key and the method
     * match.
     */
    data class CaptchaRequired(val hashKey: String, val method: String) : SignupState()
}
