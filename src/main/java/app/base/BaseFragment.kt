package app.base

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.billing.task.BillingMethodDetailFragment
import app.helpers.DialogArgs
import app.callback.DialogFactory
import app.completedialog.CompleteDialog
import app.chat2.DeferredAction
import app.dialog2.InfoDialogFragment
import app.ext.launchLifecycle
import app.ext.observe
import kotlinx.coroutines.flow.buffer
import app.media.AppLogger
import app.snackbar.MessageType
import app.navigation.findNavHost
import app.payment.ui.BaseScreenDialog
import app.payment.ui.PaymentDetailDialog
import app.payment.ui.PaymentFormDialog
import app.payment.ui.PaymentMethodConfirmDialog
import app.payment.ui.PaymentMethodDetailDialog
import app.payment.ui.PaymentMethodListFragment
import app.payment.ui.PaymentMethodRemoveDialog
import com.drasavio.android.R
import com.drasavio.android.base.AutoClearedValue
import app.ui.binding.ImageCardBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.drasavio.android.base.FragmentEventCollector
import miniapp.MiniAppHelper

/**
 * Base Fragment class that provides common functionality for all fragments in the app.
 *
 * Features:
 * - Binding management with type safety
 * - Navigation handling
 * - Common ViewModel observers
 *
 */
abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    /** The view models that app/di defines come from Koin (KoinViewModelFactory). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = KoinViewModelFactory(super.defaultViewModelProviderFactory)

    // Binding delegate for type-safe view binding
    private val bindingDelegate = AutoClearedValue<T>(this)
    /**
     * Assigned in onCreateView; reading it before the view is created goes through the delegate,
     * so callers should only touch it between onCreateView and view destruction.
     */
    var binding: T
        get() = bindingDelegate._binding!!
        private set(value) { bindingDelegate._binding = value }
    /** The same binding under the name that many screens read it by. */
    @get:JvmName("binding2Of") val binding2: T get() = binding

    /** The binding under the name the screens' helpers call it by. */
    fun getBinding2(): T = binding

    // Session management
    var sessionHost: BaseActivity? = null
        private set
    /**
     * Kept so showToast can cancel the previous toast, leaving at most one toast from this
     * fragment on screen.
     */
    private var toast: Toast? = null

    // Navigation properties
    // Override to disable navigation handling.
    open val navigationEnabled: Boolean = true
    /**
     * Both controllers stay null when navigationEnabled is false or lookup throws, which turns
     * every navigate call into a no-op.
     */
    var navController: NavController? = null
    private var activityNavController: NavController? = null
    /**
     * Set in onViewCreated and removed from MiniAppHelper.clearListeners in onDestroyView; without the
     * removal the shared list would keep calling into a dead fragment.
     */
    private var registeredCallback: (() -> Unit)? = null

    // Registered with MiniAppHelper while the view exists.
    private val viewReadyCallback: () -> Unit = { onViewInitialized() }

    abstract fun getLayoutId(): Int

    /** The ViewModel whose state drives this fragment's UI. */
    abstract fun getViewModel(): VM

    // The names this class reads them by; private, so a subclass may keep its own viewModel.
    @get:JvmName("layoutIdOf") private val layoutId: Int get() = getLayoutId()
    @get:JvmName("viewModelOf") private val viewModel: VM get() = getViewModel()

    /** Returns null unless overridden. */
    open val topBarConfig: ImageCardBinding?
        get() = null

    /**
     * Helper to get the parent fragment skipping the NavHostFragment.
     */
    val parentFragmentSkipNavHost: Fragment
        get() {
            // Two levels up skips the NavHostFragment; if there is no grandparent it falls back to
            // the direct parent, which itself throws when there is no parent at all.
            return try {
                requireParentFragment().requireParentFragment()
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("BaseFragment", "getParentFragmentIgnoreNavHostFragment", e)
                requireParentFragment()
            }
        }

    /** The screen that hosts this one, the NavHostFragment skipped (parentFragmentSkipNavHost). */
    fun getHostFragment(): Fragment = parentFragmentSkipNavHost

    // Lifecycle States

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Create and cache the DataBinding instance.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )

        // Set lifecycle owner for data binding.
        binding.apply {
            // Using the view lifecycle rather than the fragment's stops LiveData bindings from
            // updating a destroyed view after the fragment goes to the back stack.
            lifecycleOwner = viewLifecycleOwner
            // The binding variable id must match the layout's ViewModel variable, otherwise the
            // layout never receives viewModel.
            setVariable(61, viewModel)
        }.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        registeredCallback?.let { callback ->
            MiniAppHelper.clearListeners.remove(callback)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        registeredCallback?.let { callback ->
            MiniAppHelper.clearListeners.remove(callback)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val screenClass = javaClass.simpleName
        val bundle = Bundle().apply { putString("screen_class", screenClass) }

        // Only these screens get a screen_name; every other screen yields null, and no screen_view
        // event is logged for it.
        val friendlyName = when {
            screenClass == "QrCodeActivity" -> "QR Code Scanning"
            screenClass == "SystemNotificationDialogFragment" -> "Inbox"
            screenClass == PaymentMethodListFragment::class.java.simpleName ||
            screenClass == BillingMethodDetailFragment::class.java.simpleName ||
            screenClass == BaseScreenDialog::class.java.simpleName ||
            screenClass == PaymentFormDialog::class.java.simpleName ||
            screenClass == PaymentMethodConfirmDialog::class.java.simpleName ||
            screenClass == PaymentMethodRemoveDialog::class.java.simpleName ||
            screenClass == PaymentMethodDetailDialog::class.java.simpleName ||
            screenClass == PaymentDetailDialog::class.java.simpleName ->
                "Add Payout Method - Information"
            screenClass == "LoginFragment" -> "Login"
            else -> null
        }

        friendlyName?.let { bundle.putString("screen_name", it) }
        try {
            val screenName = bundle.getString("screen_name")
            // Analytics failures are caught and logged so a tracking error can never break
            // onResume.
            if (screenName != null && screenName.length > 0) {
                Firebase.analytics.logEvent("screen_view", bundle)
            }
        } catch (e: Exception) {
            AppLogger.e("AnalyticsHelper trackingScreenView ${e.message}")
        }

        // Observe ViewModel events.
        launchLifecycle(NoOpSuspendLambda(1, null))
        // These observers are registered on every onResume, so each resume adds another set of
        // collectors on the same flows.
        // The navigation events and toasts come through a buffer: EventFlow hands its values on on
        // the default dispatcher, and navigation and toasts have to run on this screen's (main) thread.
        observe(viewModel.navigationFlow.buffer(0), ScreenEventCollector(this, 0))
        observe(viewModel.navigationLiveData.buffer(0), FragmentEventCollector(this))
        observe(viewModel.messageLiveEvent, ScreenEventCollector(this, 1))
        observe(viewModel.toastLiveEvent, ScreenEventCollector(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is added to the shared listener list; onViewInitialized itself runs once,
        // at the end.
        registeredCallback = viewReadyCallback

        // Initialize session host.
        try {
            // Stays null when the host is not a BaseActivity, and the session timer methods then
            // do nothing.
            sessionHost = activity as? BaseActivity

            // Initialize navigation.
            if (navigationEnabled) {
                navController = findNavController()
                activityNavController = activity?.findNavHost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Collect navigation events.
        observe(viewModel.activityNavFlow, ScreenEventCollector(this, 3))

        registeredCallback?.let { callback ->
            MiniAppHelper.clearListeners.add(callback)
        }

        // Order matters: onDataReady always runs before onViewInitialized.
        onDataReady()
        initView()
        setupViews()
        onViewInitialized()
    }

    // Called at the end of onViewCreated, once the view is initialized.
    open fun onViewInitialized() {}

    // Called at the end of onViewCreated, before onViewInitialized.
    open fun onDataReady() {}

    // The same hook under the names that other screens override; run after onDataReady.
    open fun initView() {}
    open fun setupViews() {}

    // Navigates back with the fragment-level nav controller.
    open fun navigateBack() {
        navController?.navigateUp()
    }

    // The names the event collectors call these by.
    fun navigateUp() = navigateBack()
    /** The owner of the view model that the screens of one flow share: the host activity. */
    fun sharedViewModelOwner(): androidx.lifecycle.ViewModelStoreOwner = requireActivity()
    fun displayToast(stringId: Int, duration: Int, message: String?) = showToast(message, stringId, duration)

    open fun onNavigationResult(requestCode: Int, data: Any?) {}

    // An event a screen handles by its key (the creator's main screen: 1 to the viewer, 2 the QR scanner, 3 its sheet).
    open fun onFragmentEvent(key: Int, data: Any?) {}

    /**
     * Navigates to the destination with the given id.
     * @param relativePath The destination id
     * @param isMainNav If true, prefer the activity-level nav controller
     */
    fun handleRelativeNavigation(relativePath: Int, isMainNav: Boolean) {
        try {
            // Thứ tự ưu tiên: Activity Nav -> Fragment Nav
            val controller = if (isMainNav) activityNavController else null
            // Falls back to the fragment controller when isMainNav is false or the activity
            // controller was not found; navigation errors are logged, not thrown.
            val finalController = controller ?: navController

            finalController?.apply {
                navigate(relativePath, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("BaseFragment", "onNavigation - id", e)
        }
    }

    /**
     * Navigates with the given NavDirections.
     * @param navDirections The navigation directions
     * @param isMainNav If true, prefer the activity-level nav controller
     */
    fun handleDirectionNavigation(navDirections: NavDirections, isMainNav: Boolean) {
        try {
            // Thứ tự ưu tiên: Activity Nav -> Fragment Nav
            val controller = if (isMainNav) activityNavController else null

            // Fallback: Fragment Nav
            val finalController = controller ?: navController

            finalController?.apply {
                // Uses the action id plus its arguments, so the action must exist in whichever
                // graph the chosen controller holds.
                navigate(navDirections.actionId, navDirections.arguments)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("BaseFragment", "onNavigation - navDirections", e)
        }
    }

    open fun onResultReceived(data: Any?, requestKey: String) {}

    /** Shows a dialog requiring confirmation before executing [callback]. */
    fun showConfirmDialog(callback: () -> Unit) {
        showDialog(
            title = getString(2132018218),
            content = getString(2132022707),
            okLabel = getString(2132018265),
            endRes = 2131233147,
            callback = callback
        )
    }

    /**
     * Show dialog with confirmation before execute callback function
     */
    fun showDialog(
        title: String,
        content: String,
        endRes: Int,
        okLabel: String,
        callback: () -> Unit
    ) {
        try {
            val tag = "a"
            // The fixed tag keeps a second confirm dialog from stacking while one is shown; the
            // callback runs on dismiss, not only on OK.
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                val dialogFragment = CompleteDialog.newInstance(
                    iconResId = endRes,
                    title = title,
                    content = content,
                    okText = okLabel
                )
                dialogFragment.onDismiss = callback
                dialogFragment.show(childFragmentManager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialogOnce(
        title: String,
        content: String,
        okLabel: String,
        cancelLabel: String,
        onOkClick: () -> Unit
    ) {
        val tag = "b"
        // Silently ignored if a dialog with this tag is already attached.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        val dialog = InfoDialogFragment.newInstance(
            title,
            content,
            null,
            okLabel,
            cancelLabel
        ).apply {
            this.onPositiveClick = onOkClick
            this.onNegativeClick = null
        }
        dialog.show(childFragmentManager, tag)
    }

    fun showToast(message: String?, resId: Int = -1, duration: Int = Toast.LENGTH_SHORT) {
        try {
            toast?.cancel()
            // With message null and resId left at its default -1 the resource lookup throws; the
            // catch only logs, so no toast is shown.
            val toastMessage = message ?: resources.getString(resId)
            toast = Toast.makeText(activity, toastMessage, duration).apply { show() }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("BaseFragment", "showToast", e)
        }
    }

    /**
     * Show dialog with confirmation before execute callback function
     */
    fun showStyledDialog(
        title: String,
        description: SpannableString,
        content: String,
        callback: () -> Unit
    ) {
        try {
            // Shares tag "e" with showDialog, so only one of the two message dialogs can be open
            // at a time.
            val tag = "e"
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                val dialog = DialogFactory.newInstance(
                    title = title,
                    message = content,
                    buttonText = null,
                    cancelable = false,
                ).apply {
                    this.onNegativeClick = callback
                    this.onPositiveClick = null
                    this.messageSpannable = description
                }
                dialog.show(childFragmentManager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Show dialog with confirmation before execute callback function
     */
    fun showDialog(
        title: String,
        description: String? = null,
        okLabel: String? = null,
        callback: () -> Unit,
        onOkClick: DeferredAction? = null
    ) {
        try {
            val tag = "e"
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                val dialog = DialogFactory.newInstance(
                    title = title,
                    message = description,
                    buttonText = okLabel,
                    cancelable = false,
                ).apply {
                    this.onNegativeClick = callback
                    this.onPositiveClick = onOkClick
                }
                dialog.show(childFragmentManager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a snackbar anchored to [view], with fallback to a [Toast] if none can be created.
     *
     * @param message  Message text to display; [messageRes] is used when null.
     * @param messageRes  Message string resource.
     * @param messageStyle  Style of the message.
     * @param duration  Snackbar display duration.
     */
    fun showSnackbar(
        view: View,
        message: String? = null,
        messageRes: Int = R.string.something_went_wrong,
        messageStyle: MessageType,
        duration: Int = BaseTransientBottomBar.LENGTH_SHORT,
    ) {
        // A null message with no messageRes given shows the generic error text.
        val text = message ?: resources.getString(messageRes)
        val snackbar = DialogArgs.showSnackbar(view, text, messageStyle, duration)
        if (snackbar != null) {
            snackbar.show()
        } else {
            showToast(message = text)
        }
    }

    fun resetSessionTimer() {
        // Timeout is 30000 ms, that is 30 seconds.
        sessionHost?.showLoadingDialogWithTimeout(30000L)
    }

    fun stopSessionTimer() {
        sessionHost?.hideLoadingDialog()
    }

    companion object {
        /** showToast in the compiled callers' form: bit 1 of [mask] leaves resId at -1, bit 2 leaves duration at LENGTH_SHORT. */
        @JvmStatic
        fun showToast(fragment: BaseFragment<*, *>, message: String?, resId: Int, duration: Int, mask: Int) =
            fragment.showToast(message, if (mask and 2 != 0) -1 else resId, if (mask and 4 != 0) Toast.LENGTH_SHORT else duration)
    }
}
