package app.base.dialog

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drasavio.android.R
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.home.ViewerMainFragment
import app.base.BaseViewModel
import app.payment.ui.ArrivalDateFragment
import app.feed7.ViewerHomeFragment
import app.feed.HomeFeedFragment
import app.event.EventDetailFragment
import app.chat2.ChatSheetDialog
import app.dialogs2.ReportPostFragment
import app.legacy.LegacySheetDialog
import app.callback.DialogFactory
import app.ui.helpers.AppUtils
import app.widget.TimeoutDialogFragment
import app.media.AppLogger
import com.drasavio.android.base.AutoClearedValue
import app.dialog2.InfoDialogFragment
import app.lifecycle.ViewModelUtils

/**
 * Base for Dialog showed by BottomSheet
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {

    /** The view models that app/di defines come from Koin (KoinViewModelFactory). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = app.base.KoinViewModelFactory(super.defaultViewModelProviderFactory)

    /**
     * Used as the AppLogger tag for the loading errors below.
     */
    val logTag: String = "BaseBottomSheetDialog"
    /**
     * Assigned in onCreateView, so read it only from onCreateView onward, which includes initViews
     * and the observers.
     */
    private val bindingDelegate = AutoClearedValue<T>(this)
    var binding: T
        get() = bindingDelegate._binding!!
        set(value) { bindingDelegate._binding = value }
    /** The binding under the name that many sheets read it by. */
    fun requireBinding(): T = binding
    open val dimAmount = 0.7f
    /** True for [EventDetailFragment]; subclasses may override. */
    open val isSelectable: Boolean
        get() = this is EventDetailFragment
    /** Sets FLAG_SECURE on the activity window in onPause and clears it in onResume. True for [ReportPostFragment]. */
    open val isSecureScreen: Boolean
        get() = this is ReportPostFragment
    /** BottomSheet drag behavior, kept once the sheet is shown. */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /** Optional: notified on onStart (true) and onStop (false). */
    var onVisibilityChanged: ((Boolean) -> Unit)? = null
    /** True for [ChatSheetDialog]; subclasses may override. */
    open val isPostSheet: Boolean
        get() = this is ChatSheetDialog
    /** When true, the view model's data and loading events are not observed in onViewCreated. True for [ArrivalDateFragment]. */
    open val shouldSkipBinding: Boolean
        get() = this is ArrivalDateFragment

    /**
     * @return The layout ID (R.layout.res)
     */
    abstract fun getLayoutId(): Int
    open fun initViews() {}
    // The same hook under the name that most sheets override; run after initViews.
    open fun setupViews() {}
    // The sheet's collectors and listeners; run after setupViews.
    open fun observeData() {}
    // The sheet's click and change listeners; run after observeData.
    open fun setupListeners() {}
    /** When true the sheet's window draws behind the system bars (set in onStart). */
    open val isEdgeToEdge: Boolean = false
    /**
     * The loading dialog goes on childFragmentManager, so it belongs to this sheet and leaves with
     * it. Errors are logged, not rethrown, so a loading event during a state change cannot crash
     * the sheet.
     */
    fun showLoading() {
        try {
            TimeoutDialogFragment().showFragmentIfHidden(childFragmentManager)
        } catch (e: Exception) {
            AppLogger.error(logTag, "showLoading", e)
        }
    }

    fun hideLoading() {
        try {
            TimeoutDialogFragment().showFragment(childFragmentManager)
        } catch (e: Exception) {
            AppLogger.error(logTag, "hideLoading", e)
        }
    }

    val mainActivity: MainActivity?
        get() = activity as? MainActivity


    abstract fun getViewModel(): VM
    open val secondaryViewModel: BaseViewModel? = null
    open val tertiaryViewModel: BaseViewModel? = null

    /** Override to react to observer events (eventId, data). Base method is intentionally empty. */
    open fun onDataChanged(eventId: Int, data: Any?) {}

    /** Called when the dialog is shown. Override for post-show signaling. */
    open fun onAfterShown() {}

    /** Stretches the sheet to full height when shown. */
    open fun isFullScreen(): Boolean = false

    /** A locked sheet can't be dragged or closed by a touch outside. */
    open fun isLocked(): Boolean = false

    /** A dismissible sheet closes when dragged down or touched outside. */
    open fun isDismissible(): Boolean = false

    open fun dimAmount(): Float = dimAmount

    /**
     * Shows under tag only if no fragment with that tag is in the manager, so repeated calls give
     * one sheet. showNow commits at once, so the next call's tag check already sees it.
     * Exceptions, such as showing after state is saved, are printed and swallowed.
     */
    fun showIfAbsent(fragmentManager: FragmentManager, tag: String) {
        try {
            if (fragmentManager.findFragmentByTag(tag) == null) {
                this.showNow(fragmentManager, tag)
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Tag is the class name, so any dialog already shown under that name is dismissed before this
     * one is added. This keeps one sheet per subclass.
     */
    fun showIn(fragmentManager: FragmentManager){
        AppUtils.dismissDialogByTag(fragmentManager, javaClass.simpleName)
        AppUtils.addFragment(this, fragmentManager, javaClass.simpleName)
    }

    // The names most callers show a sheet by.
    fun showSheet(fragmentManager: FragmentManager) = showIn(fragmentManager)

    fun showSheet(fragmentManager: FragmentManager, tag: String) = showIfAbsent(fragmentManager, tag)

    fun showSafely(fragmentManager: FragmentManager, tag: String) = showIfAbsent(fragmentManager, tag)

    fun showDialog(fragmentManager: FragmentManager) = showIn(fragmentManager)

    fun showDialog(fragmentManager: FragmentManager, tag: String) = showIfAbsent(fragmentManager, tag)

    fun showWithTag(fragmentManager: FragmentManager, tag: String) = showIfAbsent(fragmentManager, tag)

    override fun getTheme(): Int { return R.style.BottomSheetDialogTheme }

    /**
     * Final so subclasses only supply the layout and view models. The lifecycle owner is
     * viewLifecycleOwner, so bound LiveData stops with the view, not the fragment. viewModel2 and
     * viewModel3 are set only when their overrides are non-null.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        val bind = binding
        bind.setLifecycleOwner(viewLifecycleOwner)
        // Binding variable ids of viewModel, viewModel2 and viewModel3.
        bind.setVariable(61, getViewModel())
        secondaryViewModel?.let { bind.setVariable(62, it) }
        tertiaryViewModel?.let { bind.setVariable(63, it) }
        // Binds at once so the first frame shows view model values, not layout defaults.
        bind.executePendingBindings()
        // A dialog fragment's dialog already exists by onCreateView, so this listener is in place
        // before the sheet is shown.
        dialog?.setOnShowListener(DialogShowListener(this, 0))

        return binding.root
    }

    /**
     * Clears FLAG_SECURE whenever isSecureScreen is true, even if onPause never set it.
     */
    override fun onResume() {
        super.onResume()
        if(isSecureScreen) {
            try {
                val fragmentWindow = requireActivity().window
                if (fragmentWindow != null) {
                    try {
                        fragmentWindow.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    } catch (e: Exception) {
                        AppLogger.error(logTag, "onResume - Clear FLAG_SECURE", e)
                    }
                }
            } catch (_: Exception) {}
        }
    }

    /**
     * Final so onVisibilityChanged always gets true on start; onStop reports false.
     */
    final override fun onStart() {
        super.onStart()
        if (isEdgeToEdge) dialog?.window?.let { androidx.core.view.WindowCompat.setDecorFitsSystemWindows(it, false) }
        onVisibilityChanged?.invoke(true)
    }

    override fun onStop() {
        super.onStop()
        onVisibilityChanged?.invoke(false)
    }

    /**
     * FLAG_SECURE is set on the activity window, not the dialog window, and only when the parent
     * is ViewerHomeFragment, ViewerMainFragment or HomeFeedFragment. It stays on the whole
     * activity until onResume clears it. This runs before super.onPause.
     */
    override fun onPause() {
        if(isSecureScreen) {
            try {
                if (parentFragment != null && (parentFragment is ViewerHomeFragment
                            || parentFragment is ViewerMainFragment
                            || parentFragment is HomeFeedFragment)
                ) {
                    try {
                        val fragmentWindow = requireActivity().window
                        if (fragmentWindow != null) {
                            fragmentWindow.setFlags(
                                WindowManager.LayoutParams.FLAG_SECURE,
                                WindowManager.LayoutParams.FLAG_SECURE
                            )
                        }
                    } catch (e: Exception) {
                        AppLogger.error(logTag, "onPause - Add FLAG_SECURE", e)
                    }
                }
            } catch (_: Exception) {}
        }
        super.onPause()
    }

    /** True for [LegacySheetDialog]; subclasses may override. */
    open val isLegacySheet: Boolean
        get() = this is LegacySheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
        // Remove default backgrounds
        val parent = view.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)

        // With shouldSkipBinding, onDataChanged is never called from here and loading events show
        // nothing.
        if (!shouldSkipBinding) {
            getViewModel().apply {
                ViewModelUtils.observe(this@BaseBindingFragment, viewDataChanged) { pair: Pair<Int, Any?> -> onDataChanged(pair.first, pair.second) }
                ViewModelUtils.observe(this@BaseBindingFragment, loadingChanged) { pair: Pair<Boolean, Unit> -> if (pair.first) showLoading() else hideLoading() }
            }
        }
        // Runs after the observers are registered.
        initViews()
        setupViews()
        observeData()
        setupListeners()
    }

    companion object {
        /**
         * In landscape, docks the sheet to the end side with a fixed width and the given height.
         */
        @JvmStatic
        fun BaseBindingFragment<*, *>.adjustForLandscape(height: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
            // Read outside the try block, so a failure here is not caught.
            val width = resources.getDimensionPixelSize(2131165514)
            try {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // A dialog that is not a BottomSheetDialog throws here; the catch below only
                    // prints it.
                    val sheet = (dialog as BottomSheetDialog).findViewById<View>(MaterialR.id.design_bottom_sheet)
                    if (sheet != null) {
                        val layoutParams = sheet.layoutParams as ViewGroup.LayoutParams
                        layoutParams.height = height
                        sheet.layoutParams = layoutParams
                    }
                    val window = AppUtils.getDialogWindow(this)
                    if (window != null) {
                        window.setGravity(Gravity.END)
                        val decorView = window.decorView
                        val decorParams = decorView.layoutParams as ViewGroup.LayoutParams
                        decorView.layoutParams = decorParams
                        // The window gets a fixed width and the given height. The default,
                        // MATCH_PARENT, fills the screen height, docked to the end side by the
                        // gravity above.
                        window.setLayout(width, height)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Show OK-only info dialog. Idempotent.
         */
        @JvmStatic
        fun BaseBindingFragment<*, *>.showInfoDialog() {
            val titleText = getString(R.string.app_name)
            val contentText = getString(R.string.str_email_not_matched)
            val okText = getString(R.string.ok)

            try {
                // Tag "a" keeps repeat calls from stacking dialogs while one is in the child
                // manager.
                if (childFragmentManager.findFragmentByTag("a") == null) {
                    val dialog = InfoDialogFragment.newInstance(
                        icon = R.drawable.ic_email_not_verify,
                        title = titleText,
                        des = contentText,
                        positive = okText, negative = null
                    )
                    // No action is attached to the OK button.
                    dialog.onPositiveClick = null
                    dialog.show(childFragmentManager, "a")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Show a custom confirm dialog.
         * @param title Title text
         * @param content Content text
         * @param btnPositiveText Button positive text
         * @param onOkTapped Simple callback for OK
         */
        @JvmStatic
        fun BaseBindingFragment<*, *>.showConfirmDialog(
            title: String,
            content: String,
            btnPositiveText: String? = null,
            onOkTapped: () -> Unit
        ) {
            val fragmentManager = this.childFragmentManager

            // While a dialog tagged "e" exists, further calls are ignored, including their
            // onOkTapped.
            if (fragmentManager.findFragmentByTag("e") == null) {
                InfoDialogFragment.newInstance(
                    title,
                    content,
                    null, btnPositiveText,
                    null
                ).apply {
                    // Only the positive button gets an action; the negative has none.
                    onPositiveClick = onOkTapped
                    onNegativeClick = null
                    show(fragmentManager, "e")
                }
            }
        }
    }
}
