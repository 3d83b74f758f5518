package app.base

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.coroutineScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback.DialogFactory
import app.ext.observe
import app.completedialog.CompleteDialog
import org.koin.android.ext.android.get
import app.media.AppLogger
import app.model3.TransitionType
import app.prefs.SharedPrefsStore
import app.remote.calls.SyncListener
import app.ui.helpers.AppUtils
import app.widget.DraggableRewardView
import app.widget.TimeoutDialogFragment
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.base.ToastEventCollector
import com.drasavio.android.ui.MainActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.buffer
import miniapp.MiniAppHelper
import utils.setupStatusBar

/**
 * Base screen: binds the layout, collects view model events, manages broadcast receivers and the
 * draggable reward overlay.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** The view models that app/di defines come from Koin (KoinViewModelFactory). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = KoinViewModelFactory(super.defaultViewModelProviderFactory)

    abstract fun getViewModel(): BaseViewModel
    var binding: ViewDataBinding? = null
    abstract fun getLayoutResId(): Int
    // The names this class reads them by.
    @get:JvmName("viewModelOf") private val viewModel: BaseViewModel get() = getViewModel()
    @get:JvmName("layoutResIdOf") private val layoutResId: Int get() = getLayoutResId()
    val showStatusBar: Boolean = true
    val transitionType = TransitionType.SLIDE_UP

    var registeredCallback: ActivityAction? = null
    /**
     * Created on first use and guarded by a lock, so concurrent first reads share one instance.
     */
    val lazyRepository: Lazy<SyncListener> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SyncListener>()
    }
    /**
     * Registered with MiniAppHelper in onCreate and unregistered in onDestroy.
     */
    val closeCallback = ActivityAction(this, 2)

    @CallSuper open fun onEventReceived(event: PairRangeEvent) {}
    @CallSuper open fun onResultReceived(result: Any?, value: String) {}
    @CallSuper open fun onStatusChanged(status: Int) {}


    companion object {
        /**
         * Companion state, shared by all activities for the life of the process; MainActivity sets
         * it after its first resume.
         */
        var isResumedOnce = false
        const val isShowingLoading = false // read by login/LoginButtonClickListener.java
        @JvmStatic
        fun showDefaultLoading(activity: BaseActivity) {
            activity.showLoadingDialogWithTimeout(30000L)
        }

        /**
         * The stored value is cast to Boolean before conversion, so a missing or non-Boolean entry
         * fails the cast.
         */
        fun isLuckyWheelExist() = AppUtils.toBooleanOrFalse(SharedPrefsStore.getValue<Boolean>("KEY_LUCKY_WHEEL_EXIST") as Boolean)

        fun showMessageDialog(
            activity: BaseActivity,
            message: String,
            title: String? = null,
            buttonText: String? = null,
            onNeutralCallback: (() -> Unit),
            hideCancel: Boolean = false
        ){
            val message = message
            val title = title
            val buttonText = buttonText
            val cancelable = false

            // The fixed tag stops a second message dialog while one is already attached.
            val tag = "e"
            if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                val dialog = DialogFactory.newInstance(
                    message = message,
                    title = title,
                    buttonText = buttonText,
                    cancelable = cancelable,
                    hideCancel = hideCancel
                ).apply {
                    onNegativeClick = onNeutralCallback
                    onPositiveClick = null
                }
                dialog.show(activity.supportFragmentManager, tag)
            }
        }

        fun showToast(context: BaseActivity, stringName: String?, stringId: Int = -1) {
            // stringName wins when non-null; otherwise stringId must be a real resource, since the
            // default -1 cannot resolve.
            val message = stringName ?: context.resources.getString(stringId)
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
        }

        // The message as a toast of the given length; Java callers also pass the mask of the
        // arguments left at their defaults.
        @JvmStatic
        @JvmOverloads
        fun showMessage(activity: BaseActivity, message: String?, length: Int = Toast.LENGTH_SHORT, mask: Int = 0) {
            Toast.makeText(activity.applicationContext, message, length).show()
        }
    }



    open fun onReady() {}

    open fun onDataChanged(dataCode: Int, data: Any?) {}

    /**
     * Indicates whether the status bar should be displayed.
     * Override this method in subclasses to customize the visibility.
     *
     * @return `true` if the status bar should be shown, `false` otherwise.
     */
    open fun shouldShowStatusBar(): Boolean = showStatusBar

    /**
     * Overrides the attachBaseContext method to customize app's locale.
     * This method sets the app's language (or locale) based on the chosen language
     * stored in SharedPreferences.
     *
     * @param baseContext The base context to be wrapped with the locale changes.
     */
    override fun attachBaseContext(baseContext: Context) {
        // Any failure is swallowed; if super.attachBaseContext is skipped the activity has no base
        // context.
        try {
            val locale = SharedPrefsStore.locale
            var context: Context
            try {
                val config = baseContext.resources.configuration
                config.setLocale(locale)
                val loc = android.os.LocaleList(locale)
                // Sets the process-wide default locale list too, not only this activity's
                // configuration.
                android.os.LocaleList.setDefault(loc)
                config.setLocales( loc )
                context = baseContext.createConfigurationContext(config)
                context = ContextWrapper(context)
            } catch ( _: Exception) {
                context = ContextWrapper(baseContext)
            }
            super.attachBaseContext(context)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }




    override fun onBackPressed() {
        super.onBackPressed()
        applyExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setupStatusBar(shouldShowStatusBar())
        // Inflates only once so a binding already set is not replaced.
        if (binding == null) {
            AppLogger.debug("initActivity ---activity ${this}----layout $layoutResId", "")
            val layout = layoutResId
            binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layout)?.apply {
                lifecycleOwner = this@BaseActivity
                // binding variable id of the view model
                setVariable(61, viewModel)
                executePendingBindings()
            }
        }
        if (transition != TransitionType.NONE) {
            // Selectively apply entry animation if needed
            overridePendingTransition(
                transition.enter.enterAnim,
                transition.enter.exitAnim
            )
        }
        // Invoked straight after registration, once per onCreate.
        registeredCallback = closeCallback
        registeredCallback?.let {
            MiniAppHelper.register(it)
            it.invoke()
        }
        // Event collection starts before initViews and initData, so events they emit are
        // delivered.
        observe(viewModel.eventFlow) { event ->
            when(event) {
                is IndexedPayloadEvent -> onDataChanged(event.index, event.payload)
                is PairRangeEvent -> { onEventReceived(event) }
                is StatusEvent -> { onStatusChanged(event.status) }
                is TextPayloadEvent -> { onResultReceived(event.payload, event.text) }
                is DefaultSingleEvent -> onReady()
                else -> {}
            } }
        initViews()
        initData()
    }



    override fun onDestroy() {
        registeredCallback?.let {MiniAppHelper.unregister(it)}
        // Cancels the lifecycle scope before super.onDestroy, stopping collectors started in
        // onCreate and onResume.
        lifecycle.coroutineScope.cancel()
        super.onDestroy()
        // Runs after super.onDestroy; findViewById still needs the content view.
        removeLoadingView()
    }

    override fun onPause() {
        super.onPause()
        // Unregister the local broadcast receiver:
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(tokenExpiredReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(notificationReceiver)

        // Overlay snaps to an edge when the screen leaves the foreground.
        loadingView?.snapToEdge()
    }

    open fun showLoadingDialog() {
        try {
            TimeoutDialogFragment().showFragmentIfHidden(supportFragmentManager)
        } catch (_: Exception) {

        }
    }

    // Removes the loading dialog, as HideLoadingIndicator does: showFragment on a fresh
    // TimeoutDialogFragment takes the shown one away, one whose show is still pending too.
    open fun hideLoadingDialog() {
        try {
            TimeoutDialogFragment().showFragment(supportFragmentManager)
        } catch (_: Exception) {
        }
    }

    /**
     * Timeout is passed in milliseconds through KEY_TIMEOUT; the show is skipped if already
     * visible.
     */
    open fun showLoadingDialogWithTimeout(timeout: Long) {
        try {
            val dialog = TimeoutDialogFragment().apply {
                arguments = bundleOf("KEY_TIMEOUT" to timeout)
            }
            dialog.showFragmentIfHidden(supportFragmentManager)
        } catch (_: Exception) {

        }
    }

    var loadingView: DraggableRewardView? = null

    val tokenExpiredReceiver = EventReceiver(this, 1)
    val notificationReceiver = EventReceiver(this, 0)

    /**
     * This function is used to initialize the views
     */
    open fun initViews() {
    }

    /**
     * This function loads initial data
     */
    open fun initData() {
    }

    override fun onResume() {
        super.onResume()

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(tokenExpiredReceiver, IntentFilter("TOKEN_EXPIRED_EVENT_FILTER"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(notificationReceiver, IntentFilter("NOTIFICATION_EVENT_FILTER"))
        // Registered on each resume, so toasts from viewModel.toasts are collected again after
        // every resume. They come through a buffer: EventFlow hands its values on on the default
        // dispatcher, and a toast has to be made on this screen's (main) thread.
        observe(viewModel.toasts.buffer(0), ToastEventCollector(this@BaseActivity))

        if(this is MainActivity) {
            // MainActivity skips the overlay on its first resume in the process and shows it on
            // later ones if enabled.
            if(isResumedOnce && isLuckyWheelExist()) {
                showOverlay()
                loadingView?.restorePosition()
            } else {
                removeLoadingView()
            }
            isResumedOnce = true
        } else {
            if (isLuckyWheelExist()) {
                showOverlay()
                loadingView?.restorePosition()
            } else removeLoadingView()
        }
    }

    /**
     * Removes the reward overlay view from the content view if it exists
     * and clears the reference to it.
     */
    fun removeLoadingView() {
        // Detaching from android.R.id.content and clearing the field keeps showOverlay able to
        // create a fresh view.
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        loadingView?.let { contentView.removeView(it) }
        loadingView = null
    }

    /**
     * Displays an overlay in the activity if no loading view is currently active.
     *
     * This method adds a [DraggableRewardView] to the activity's content view and sets up
     * click and dismiss callbacks. If an overlay is already active, it updates the reward
     * text in the existing loading view instead.
     */
    fun showOverlay() {
        if (loadingView == null) {
            loadingView = DraggableRewardView(this).apply {
                onClick = ActivityAction(this@BaseActivity, 0)
                onDismiss = ActivityAction(this@BaseActivity, 1)
                // Starts invisible and transparent; onPostLayoutReady runs after layout when the
                // size is known.
                visibility = View.INVISIBLE
                alpha = 0f
            }
            val container = findViewById<ViewGroup>(android.R.id.content)
            container.addView(
                loadingView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            container.post { loadingView?.onPostLayoutReady() }
        } else {
            // Existing overlay is reused and only its reward text is refreshed.
            loadingView!!.updateRewardText()
        }
    }

    fun logoutAndRestart() {
        // Clears the overlay flag first so the restarted task does not show the reward view.
        SharedPrefsStore.checkAndSetBooleanValue(
            booleanValue = false,
            key = "KEY_LUCKY_WHEEL_EXIST"
        )
        removeLoadingView()
        MainApplication.instance!!.isRestarting = true
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK replaces the whole back stack with a fresh MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            .send()
        // Finishes this activity and removes its task after the restart intent is sent.
        finishAndRemoveTask()
    }

    fun showConfirmDialog(function: () -> Unit) {
        val title = getString(R.string.getRewardedTitle)
        val message = getString(R.string.reward_bottom_dialog_description)
        val buttonText = getString(R.string.s_accept)
        try {
            val tag = "a"
            // Tag "a" prevents stacking a second confirm dialog.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                CompleteDialog.newInstance(R.drawable.bitmap, title, message, buttonText).apply {
                    onDismiss = function
                    show(supportFragmentManager, tag)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Represents the type of screen transition to be used.
     * Override this method in subclasses to customize the transition type.
     * Default is SLIDE_UP.
     */
    open fun getTransition(): TransitionType
        = transitionType
    @get:JvmName("transitionOf") private val transition: TransitionType get() = getTransition()

    /**
     * Apply the exit transition before finishing the activity
     */
    fun applyExitTransition() {
        // Called after super.onBackPressed so the exit animation applies to the finishing
        // activity.
        if (transition != TransitionType.NONE) overridePendingTransition(
            transition.exit.enterAnim,
            transition.exit.exitAnim
        )
    }

}

fun BaseActivity.showMessage(message: String?) = BaseActivity.showMessage(this, message)
