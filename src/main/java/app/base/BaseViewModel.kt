package app.base

import android.content.Intent
import android.content.res.Configuration
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.media.AppLogger
import app.media.EventFlow
import app.prefs.ChatCache
import app.prefs.SecurePrefs
import app.prefs.SharedPrefsStore
import androidx.navigation.NavDirections as PendingRequest
import app.storage.LocalDataCleaner
import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.drasavio.android.R
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.base.MainApplication
import com.drasavio.android.base.OnSingleEvent
import com.drasavio.android.model.ChannelPostModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import java.io.IOException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import retrofit2.HttpException

abstract class BaseViewModel : ViewModel() {

    private val TAG = "BaseViewModel"

    val mutableEvents = EventFlow()
    val events = mutableEvents

    val mutableErrors = EventFlow()
    val errors = mutableErrors

    val mutableToasts = EventFlow()
    val toasts = mutableToasts

    val mutableNavigation = EventFlow()
    val navigation = mutableNavigation

    // The names the base screens collect these by: navigation requests (ResultEvent), single
    // events such as toasts (OnSingleEvent), and the loading flag (FlagEvent). The dialogs read
    // the loading flag and toasts together.
    val navigationFlow get() = navigation
    val navigationLiveData get() = toasts
    val dialogEvent get() = merge(events, toasts)
    val messageLiveEvent get() = events
    val toastLiveEvent get() = errors
    val activityNavFlow get() = eventFlow
    val customEvent get() = eventFlow
    // The same events as (index, payload) and (loading shown, unused) pairs, for the sheets.
    val viewDataChanged get() = eventFlow.filterIsInstance<IndexedPayloadEvent>().map { it.index to it.payload }
    val loadingChanged get() = events.filterIsInstance<FlagEvent>().map { it.enabled to Unit }

    /**
     * Has no replay and a buffer of one that drops the oldest value, so emit never suspends. A
     * collector that is not subscribed at emit time never sees the value, and a slow collector may
     * miss all but the latest pair.
     */
    val eventChannel = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
    val eventFlow = eventChannel.asSharedFlow()

    val ioDispatcher = Dispatchers.Default
    val mainDispatcher = Dispatchers.IO
    val appScope = Dispatchers.Main
    val loadLock = Mutex()
    val refreshLock = Mutex()

    // Time of the last emitted event, used to throttle repeated actions.
    private var lastActionTime = 0L

    /**
     * Emit item coroutine.
     */
    fun emitEvent(
        i: Int,
        payload: Any? = null,
    ) {
        // Stamps the throttle mark before launching, so a throttledAction call within 800 ms after
        // this one is dropped even though this emit is still pending.
        lastActionTime = System.currentTimeMillis()
        launchOnIoDispatcher(this) {
            eventChannel.emit(IndexedPayloadEvent(i, payload))
        }
    }

    /*
     * Emit tagged item coroutine.
     */
    fun emitTaggedEvent(
        payload: Any?,
        tag: String,
    ) {
        launchInLifecycleScope(this) {
            eventChannel.emit(TextPayloadEvent(tag, payload))
        }
    }

    open fun initialize() {
        refreshData()
        launchOnIoDispatcher(this) {
            mutableErrors.postValue(null)
        }
    }

    fun refreshData() {
        launchOnIoDispatcher(this) {
            mutableEvents.postValue(FlagEvent(false))
        }
    }

    /*
     * Emit true state coroutine.
     */
    fun syncState() {
        launchOnIoDispatcher(this) {
            mutableEvents.postValue(FlagEvent(true))
        }
    }

    // Runs the request action on the background dispatcher while holding the load lock.
    fun runRequest(
        request: PendingRequest,
        requireAuth: Boolean,
    ) {
        val action: suspend () -> Unit = {
            mutableNavigation.postValue(ResultEvent(request, requireAuth))
        }
        viewModelScope.launch(
            context = ioDispatcher,
        ) {
            // Shares loadLock with launchInBackground, so this request waits for any background
            // block holding the lock and they run one at a time.
            loadLock.withLock {
                action()
            }
        }
    }

    // Broadcasts a re-login event when the server answers 401.
    open fun handleUnauthorized(exception: HttpException) {
        if (exception.code() == 401) {
            val intent = Intent("TOKEN_EXPIRED_EVENT_FILTER")
            intent.putExtra("event", "INTENT_EVENT_RE_LOGIN")
            LocalBroadcastManager.getInstance(MainApplication.getAppContext()).sendBroadcast(intent)
        }
    }

    // Runs the block on the view model's scope; failures go to the error handler.
    fun launchInLifecycleScope(
        viewModel: BaseViewModel,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        val onError: (Throwable) -> Unit = { it.printStackTrace() }
        viewModel.viewModelScope.launch(
            context = viewModel.mainDispatcher,
        ) {
            try {
                // Only Exception is caught, so Errors still reach the scope. A caught
                // CancellationException is swallowed here too.
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun launchInLifecycleScopeIo(
        viewModel: BaseViewModel,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        val onError: (Throwable) -> Unit = { it.printStackTrace() }
        viewModel.viewModelScope.launch(
            context = viewModel.mainDispatcher,
        ) {
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    // Its JVM name keeps it apart from the launchInBackground(executor, context, request) member.
    @JvmName("launchInBackgroundOnScope")
    fun CoroutineScope.launchInBackground(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job =
        launch(
            context = context,
        ) {
            // Holds loadLock for the whole block, so two calls on any scope run one after another,
            // never concurrently.
            loadLock.withLock {
                block()
            }
        }

    // Member forms of the scope helpers, so screens and extensions in any package call them without
    // an import; onError may suspend and runs after the error is handled.
    fun createViewModelScope(
        showToast: Boolean = true,
        onErrorResponse: (suspend (BaseErrorResponse) -> Unit)? = null,
        onError: (suspend (Throwable) -> Unit)? = null,
    ): CoroutineScope = with(BaseViewModel) {
        this@BaseViewModel.createViewModelScope(showToast = showToast, onSuccess = onErrorResponse, onFailure = { t ->
            if (onError == null) t.printStackTrace() else launchOnIoDispatcher(this@BaseViewModel) { onError(t) }
        })
    }

    // The scope helper under the name most callers use: showLoading is createViewModelScope's
    // showToast; onComplete and onFinish run when each block launched on the scope ends, whether it
    // succeeded or failed.
    fun safeScope(
        showLoading: Boolean = true,
        onErrorResponse: (suspend (BaseErrorResponse) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
    ): CoroutineScope {
        val scope = with(BaseViewModel) {
            this@BaseViewModel.createViewModelScope(showToast = showLoading, onSuccess = onErrorResponse, onFailure = onError ?: { it.printStackTrace() })
        }
        if (onComplete == null && onFinish == null) return scope
        return scope + CompletionJob(viewModelScope.coroutineContext.job) { onComplete?.invoke(); onFinish?.invoke() }
    }

    // createViewModelScope with the callbacks that other callers name: onError (or onException)
    // gets each failure, onStart runs as the scope is made, and onComplete, onFinish and onFinally
    // run when each block launched on the scope ends, as in safeScope.
    fun createViewModelScope(
        showLoading: Boolean = true,
        onErrorResponse: (suspend (BaseErrorResponse) -> Unit)? = null,
        onError: (suspend (Throwable) -> Unit)? = null,
        onException: (suspend (Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
    ): CoroutineScope {
        onStart?.invoke()
        val onFailure = onError ?: onException
        val onEnd: (() -> Unit)? = if (onComplete == null && onFinally == null) null else { { onComplete?.invoke(); onFinally?.invoke() } }
        return safeScope(showLoading, onErrorResponse, { t -> if (onFailure == null) t.printStackTrace() else launchOnIoDispatcher(this) { onFailure(t) } }, onEnd, onFinish)
    }

    fun launchInBackground(executor: CoroutineScope, request: Any): Job = launchInBackground(executor, null, request)

    // A lambda written at the call site takes this form, so its body may suspend.
    fun launchInBackground(executor: CoroutineScope, context: CoroutineContext? = null, request: suspend CoroutineScope.() -> Unit): Job =
        executor.launchInBackground(context ?: EmptyCoroutineContext, request)

    @Suppress("UNCHECKED_CAST")
    fun launchInBackground(executor: CoroutineScope, context: CoroutineContext?, request: Any): Job =
        executor.launchInBackground(context ?: EmptyCoroutineContext, request as suspend CoroutineScope.() -> Unit)

    companion object {

        fun resetSessionData() {
            // Each step runs only if the ones before it succeeded, since one exception stops the
            // sequence and is only printed.
            try {
                SharedPrefsStore.saveChannelInfo(
                    channel = SpaceModel(),
                )
                LocalDataCleaner.clearAllData()
                ChatCache.clearCache()
                SecurePrefs.clearPreferences()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }

        // Throttled debounce.
        fun throttledAction(
            selectedIndex: Int,
            viewModel: BaseViewModel,
        ) {
            // Emits only when more than 800 ms have passed since the last recorded action, so with
            // lastActionTime at 10,000, a call at 10,500 is dropped and a call at 10,900 emits and
            // moves the mark to 10,900. emitEvent also moves this mark, so a plain event blocks
            // throttled ones for the same window.
            if (System.currentTimeMillis() - viewModel.lastActionTime > 800) {
                viewModel.lastActionTime = System.currentTimeMillis()
                launchOnIoDispatcher(viewModel) {
                    viewModel.eventChannel.emit(IndexedPayloadEvent(selectedIndex, null))
                }
            }
        }

        // Returns a localized string based on the stored locale preference.
        // Falls back to default context if locale retrieval fails.
        fun getLocalizedString(resId: Int): String {
            return try {
                val locale = SharedPrefsStore.getLocale()
                val context = MainApplication.getAppContext()
                val config = Configuration(context.resources.configuration)
                // Only the language of the stored locale is applied, so a region variant resolves
                // to the language-only resources. Any failure falls back to the app context's
                // current configuration.
                config.setLocale(Locale(locale.language))
                val localizedContext = context.createConfigurationContext(config)
                localizedContext.resources.getString(resId)
            } catch (eve: Exception) {
                val context = MainApplication.getAppContext()
                context.resources.getString(resId)
            }
        }

        // Returns a localized string with a single placeholder argument.
        // Applies locale from shared preferences; defaults if locale fetch fails.
        fun getLocalizedStringWithArg(
            resId: Int,
            arg: String,
        ): String {
            return try {
                val locale = SharedPrefsStore.getLocale()
                val context = MainApplication.getAppContext()
                val config = Configuration(context.resources.configuration)
                config.setLocale(Locale(locale.language))
                val localizedContext = context.createConfigurationContext(config)
                localizedContext.resources.getString(resId, arg)
            } catch (eve: Exception) {
                val context = MainApplication.getAppContext()
                context.resources.getString(resId, arg)
            }
        }

        // Returns a localized string with multiple placeholder arguments.
        // Uses stored locale to create a localized context, with fallback to default.
        fun getLocalizedStringWithArgs(vararg args: String): String {
            return try {
                val locale = SharedPrefsStore.getLocale()
                val context = MainApplication.getAppContext()
                val config = Configuration(context.resources.configuration)
                config.setLocale(Locale(locale.language))
                val localizedContext = context.createConfigurationContext(config)
                // The resource is fixed, so args must match the placeholders of that one string.
                localizedContext.resources.getString(
                    R.string.text_account_points_redeemable,
                    *args,
                )
            } catch (eve: Exception) {
                val context = MainApplication.getAppContext()
                context.resources.getString(
                    R.string.text_account_points_redeemable,
                    *args,
                )
            }
        }

        // Handles exceptions thrown during operations.
        // Prints error details, logs them, and optionally invokes a callback or refresh logic.
        suspend fun handleError(
            viewModel: BaseViewModel,
            eve: Throwable,
            showToast: Boolean,
            onTimeout: () -> Unit,
            onConnectException: () -> Unit,
            onInputOutputError: () -> Unit,
            onDirectErrorResponse: (suspend (BaseErrorResponse) -> Unit)? = null,
        ) {
            eve.printStackTrace()
            AppLogger.error(
                viewModel.TAG,
                "handleError",
                eve,
            )
            // Branch order matters: ConnectException, UnknownHostException, SocketTimeoutException
            // and ProtocolException all extend IOException, so they must be matched before the
            // generic IOException branch or their own handling would never run.
            when (eve) {
                is ProtocolException -> eve.printStackTrace()

                is ConnectException, is UnknownHostException -> {
                    viewModel.showErrorMessage(
                        showToast = showToast,
                        stringId = R.string.text_connection_error_common,
                    )
                    onConnectException.invoke()
                }

                is SocketTimeoutException -> onTimeout.invoke()
                is IOException -> {
                    viewModel.showErrorMessage(
                        showToast = showToast,
                        content = eve.cause?.message ?: eve.message,
                        stringId = R.string.text_connection_error_common,
                    )
                    onInputOutputError.invoke()
                }

                is FirebaseException -> {
                    when (eve) {
                        is FirebaseNetworkException -> {
                            viewModel.showErrorMessage(
                                showToast = showToast,
                                stringId = R.string.text_connection_error_common,
                            )
                        }
                        is FirebaseApiNotAvailableException -> {
                            // dont show toast
                        }
                        is FirebaseAuthRecentLoginRequiredException -> {
                        }
                        is FirebaseAuthUserCollisionException -> {
                            viewModel.showErrorMessage(
                                showToast = true,
                                stringId = R.string.text_user_already_exist,
                            )
                        }
                    }
                }

                is HttpException -> {
                    try {
                        var errorResponse: BaseErrorResponse?
                        var error: String? = null
                        // The error body can be read only once, and a missing response or body
                        // falls back to an empty BaseErrorResponse, so the message shown may be
                        // its default.
                        val errorMessage = eve.response()?.errorBody()?.string()
                        errorResponse = errorMessage?.let {
                            MoshiHelper.toObject(BaseErrorResponse::class.java, it)
                        } ?: BaseErrorResponse()
                        errorResponse.httpException = eve
                        // Only these two server codes get a localized message. Any other code
                        // keeps whatever message came with the parsed body.
                        when (errorResponse.code) {
                            "PO0001" -> {
                                error = getLocalizedString(R.string.text_invalid_payout_card_detailed_information)
                            }
                            "UB0001" -> {
                                error = getLocalizedString(R.string.text_account_point_insufficent)
                            }
                        }
                        if (error != null) {
                            errorResponse.message = error
                        }
                        // Runs on every HttpException, before the message is shown or handed to
                        // the callback. Only a 401 broadcasts the re-login event.
                        viewModel.handleUnauthorized(eve)
                        // A non-null callback takes over and no toast is shown from this branch.
                        // Any exception thrown here, including one from the callback, is only
                        // logged.
                        if (onDirectErrorResponse == null) {
                            viewModel.showErrorMessage(
                                showToast = showToast,
                                content = errorResponse.message,
                            )
                        } else {
                            onDirectErrorResponse.invoke(errorResponse)
                        }
                    } catch (httpException: Exception) {
                        AppLogger.error(
                            viewModel.TAG,
                            "handleError - HttpException",
                            httpException,
                        )
                    }
                }
            }

            // Runs after every error type, including ones matched by no branch.
            viewModel.refreshData()
        }

        // Determines whether a user has reached the channel follower limit
        // and lacks an active subscription. Returns true if the limit is reached
        // and user is not subscribed.
        fun isChannelFollowerLimitReached(): Boolean {
            val followerLimitAmount =
                SharedPrefsStore.getPref<Int>("CHANNEL_FOLLOWER_COUNT") as Int
            val userUpgradeLimit =
                SharedPrefsStore.getPref<Int>("SPACE_CHARGE_FL_LIMIT") as Int
            val isLimitReached =
                followerLimitAmount >=
                    userUpgradeLimit &&
                    !SharedPrefsStore.isPremium()
            return isLimitReached
        }

        // Whether the optional paid-interaction section of the creator's live detail shows (its
        // price per interval is durationSeconds): paid interaction is on in the cached config.
        @JvmStatic
        fun isOptionalSectionEnabled(): Boolean = com.drasavio.android.model.PaidInteractionConfigModel.isEnabled()

        // The static forms that the Java callers use: the view model first, then the arguments,
        // then (where the Kotlin function has defaults) a mask whose bit n marks argument n as left
        // at its default. Blocks come as suspend lambdas of the arity the Kotlin type has.
        @JvmStatic
        fun createViewModelScope(viewModel: BaseViewModel, showToast: Boolean, onDirectErrorResponse: Any?, onFailure: Any?, mask: Int = 0): CoroutineScope =
            viewModel.createViewModelScope(
                showToast = if ((mask and 1) != 0) true else showToast,
                onSuccess = (if ((mask and 16) != 0) null else onDirectErrorResponse) as (suspend (BaseErrorResponse) -> Unit)?,
                onFailure = (if ((mask and 32) != 0) null else onFailure) as ((Throwable) -> Unit)? ?: { it.printStackTrace() },
            )

        @JvmStatic
        fun safeScope(viewModel: BaseViewModel, showToast: Boolean, onDirectErrorResponse: Any?, onFailure: Any?, mask: Int = 0): CoroutineScope =
            createViewModelScope(viewModel, showToast, onDirectErrorResponse, onFailure, mask)

        @JvmStatic @JvmName("createViewModelScope\$default")
        fun createViewModelScopeDefaultFromJava(viewModel: BaseViewModel, showToast: Boolean, onDirectErrorResponse: Any?, onFailure: Any?, mask: Int): CoroutineScope =
            createViewModelScope(viewModel, showToast, onDirectErrorResponse, onFailure, mask)

        @JvmStatic
        fun launchInBackground(viewModel: BaseViewModel, coroutineScope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int = 0): Job =
            with(viewModel) {
                coroutineScope.launchInBackground(
                    if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context,
                    block as suspend CoroutineScope.() -> Unit,
                )
            }

        @JvmStatic
        fun launchIn(viewModel: BaseViewModel, coroutineScope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
            launchInBackground(viewModel, coroutineScope, context, block, mask)

        @JvmStatic @JvmName("launchInBackground\$default")
        fun launchInBackgroundDefaultFromJava(viewModel: BaseViewModel, coroutineScope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
            launchInBackground(viewModel, coroutineScope, context, block, mask)

        @JvmStatic @JvmName("launchInLifecycleScope")
        fun launchInLifecycleScopeFromJava(receiver: BaseViewModel, viewModel: BaseViewModel, block: Any) =
            receiver.launchInLifecycleScope(viewModel, block as suspend CoroutineScope.() -> Unit)

        /** Runs [block], a suspend lambda, in [owner]'s lifecycle scope (as ViewModelUtils.launch). */
        fun launchInLifecycleScope(owner: androidx.lifecycle.LifecycleOwner, block: Any): Job =
            app.lifecycle.ViewModelUtils.launch(owner, block)

        @JvmStatic @JvmName("launchInLifecycleScope\$default")
        fun launchInLifecycleScopeDefaultFromJava(receiver: BaseViewModel, viewModel: BaseViewModel, block: Any) =
            launchInLifecycleScopeFromJava(receiver, viewModel, block)

        @JvmStatic @JvmName("showErrorMessage")
        fun showErrorMessageFromJava(viewModel: BaseViewModel, showToast: Boolean, content: String?, length: Int, stringId: Int, mask: Int) =
            viewModel.showErrorMessage(
                showToast = if ((mask and 1) != 0) true else showToast,
                content = if ((mask and 2) != 0) null else content,
                length = if ((mask and 4) != 0) Toast.LENGTH_SHORT else length,
                stringId = if ((mask and 8) != 0) -1 else stringId,
            )

        @JvmStatic @JvmName("showErrorMessage\$default")
        fun showErrorMessageDefaultFromJava(viewModel: BaseViewModel, showToast: Boolean, content: String?, length: Int, stringId: Int, mask: Int) =
            showErrorMessageFromJava(viewModel, showToast, content, length, stringId, mask)

        @JvmStatic @JvmName("launchOnIoDispatcher")
        fun launchOnIoDispatcherFromJava(viewModel: BaseViewModel, block: Any) {
            // The room's one-argument blocks (Action7, the toggles, Code411Coroutine) take no scope.
            if (block is kotlin.jvm.internal.FunctionBase<*> && block.arity == 1) return launchOnIoDispatcher(viewModel, block as suspend () -> Unit)
            viewModel.viewModelScope.launch(context = viewModel.ioDispatcher, block = block as suspend CoroutineScope.() -> Unit)
        }

        fun launchOnIoDispatcher(
            viewModel: BaseViewModel,
            block: suspend () -> Unit,
        ) {
            viewModel.viewModelScope.launch(
                context = viewModel.ioDispatcher,
            ) {
                block()
            }
        }

        // Checks whether a paid interaction is available for the given post.
        // It is unavailable when the post has paid interaction disabled, in message or tipping mode,
        // or when the post id matches the stored channel id.
        fun isPaidActionAvailable(
            platform: ChannelPostModel?,
            isForMessage: Boolean = false,
            isTippingCheck: Boolean = false,
        ): Boolean {
            val postFromPaidChannel =
                platform?.paidInteractionEnabled ?: true
            val isContentForMyself =
                platform?.id == SharedPrefsStore.getChannelId()
            val shouldDisableInteraction =
                !postFromPaidChannel || isForMessage || isTippingCheck || isContentForMyself
            return !shouldDisableInteraction
        }

        // Check paid interaction availability with tipping check turned off.
        fun BaseViewModel.isPaidActionAvailableOrDefault(
            platform: ChannelPostModel?,
            isForMessage: Boolean = false,
        ): Boolean = isPaidActionAvailable(platform, isForMessage)

        // Shows an error message toast if enabled.
        // Message can be given directly or as a string resource ID (-1 when missing).
        fun BaseViewModel.showErrorMessage(
            showToast: Boolean = true,
            content: String? = null,
            length: Int = Toast.LENGTH_SHORT,
            stringId: Int = -1,
        ) {
            launchOnIoDispatcher(this) {
                if (showToast) {
                    // An explicit content string wins over stringId, and with neither given a null
                    // message is still posted together with the length.
                    val message = content ?: if (stringId != -1) getLocalizedString(stringId) else null
                    mutableToasts.postValue(OnSingleEvent.OnToastMessage(message, stringId, length))
                }
            }
        }

        // Builds a scope on the view model's context whose failures are passed to handleError.
        fun BaseViewModel.createViewModelScope(
            showToast: Boolean = true,
            onSuccess: (suspend (BaseErrorResponse) -> Unit)? = null,
            onFailure: (Throwable) -> Unit = { it.printStackTrace() },
        ): CoroutineScope {
            val handleTimeout: () -> Unit = {}
            val handleNetworkError: () -> Unit = {}
            val handleIOException: () -> Unit = {}
            // The handler calls onFailure first, then runs handleError in a new launch on
            // viewModelScope, so it does not block the failing scope. If viewModelScope is already
            // cancelled, handleError does not run.
            val handler =
                CoroutineExceptionHandler { _, throwable ->
                    onFailure(throwable)
                    launchOnIoDispatcher(this) {
                        handleError(
                            viewModel = this,
                            eve = throwable,
                            showToast = showToast,
                            onTimeout = handleTimeout,
                            onConnectException = handleNetworkError,
                            onInputOutputError = handleIOException,
                            onDirectErrorResponse = onSuccess,
                        )
                    }
                }
            // Adds the handler to the view model's context, so the scope's Job is viewModelScope's
            // own Job. The handler only sees exceptions from launch, not from async.
            return CoroutineScope(
                viewModelScope.coroutineContext + handler,
            )
        }
    }
}

// The view-model helpers under the names and shapes that code outside the view models calls
// them by; each passes on to the BaseViewModel member of the same job. Blocks and callbacks may
// come as compiled suspend lambdas, so they are typed loosely and cast on use.

@Suppress("UNCHECKED_CAST")
fun BaseViewModel.createViewModelScope(
    showToast: Boolean = true,
    onDirectErrorResponse: Any? = null,
    onFailure: Any? = null,
): CoroutineScope = with(BaseViewModel) {
    this@createViewModelScope.createViewModelScope(
        showToast,
        onDirectErrorResponse as (suspend (BaseErrorResponse) -> Unit)?,
        onFailure as ((Throwable) -> Unit)? ?: { it.printStackTrace() },
    )
}

// launchIn(viewModel, block) runs a block given as a compiled suspend lambda on the view model's
// scope, as launchInLifecycleScope does.
@Suppress("UNCHECKED_CAST")
fun BaseViewModel.launchIn(viewModel: BaseViewModel, block: Any) = launchInLifecycleScope(viewModel, block as suspend CoroutineScope.() -> Unit)

// launch runs a block on the view model's scope.
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit) = launchInLifecycleScope(this, block)

// safeScope with callbacks that are not typed lambdas (compiled lambda classes).
fun BaseViewModel.safeScope(showToast: Boolean, onDirectErrorResponse: Any?, onFailure: Any? = null): CoroutineScope =
    createViewModelScope(showToast, onDirectErrorResponse, onFailure)

// The scope's Job: passes everything on to the view model's Job, and runs onDone when each
// coroutine attached to it completes.
@OptIn(InternalCoroutinesApi::class) @Suppress("DEPRECATION_ERROR")
private class CompletionJob(private val job: Job, private val onDone: () -> Unit) : Job by job {
    override fun attachChild(child: kotlinx.coroutines.ChildJob): kotlinx.coroutines.ChildHandle =
        job.attachChild(child).also { (child as Job).invokeOnCompletion { onDone() } }
    // The context operations see this wrapper, not the job, as the context's Job.
    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = if (key === Job) this as E else null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = if (key === Job) EmptyCoroutineContext else this
}

// The block form of launchInLifecycleScope, on the view model it is called on.
fun BaseViewModel.launchInLifecycleScope(block: suspend CoroutineScope.() -> Unit) =
    launchInLifecycleScope(this, block)

@Suppress("UNCHECKED_CAST")
fun BaseViewModel.launchInBackground(coroutineScope: CoroutineScope, block: Any): Job =
    coroutineScope.launchInBackground(EmptyCoroutineContext, block as suspend CoroutineScope.() -> Unit)

fun BaseViewModel.isPaidActionAvailableOrDefault(platform: ChannelPostModel?, isForMessage: Boolean = false): Boolean =
    BaseViewModel.isPaidActionAvailable(platform, isForMessage)

@Suppress("UNCHECKED_CAST")
fun BaseViewModel.launchOnIoDispatcher(coroutine: Any) =
    BaseViewModel.launchOnIoDispatcher(this, coroutine as suspend () -> Unit)
