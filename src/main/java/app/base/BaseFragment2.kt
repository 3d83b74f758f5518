/*
 * Extends the dialog base with a fixed theme, zero dim, no base window layout, night-mode status
 * bar colours, optional edge-to-edge drawing and an activity FLAG_SECURE that is set on pause and
 * cleared on resume. onViewCreated subscribes the view model's dialogEvent and customEvent before
 * the base hooks run, sending indexed custom events to onCustomEvent, and a dismissal subscribes
 * the parent screen's again. Window animations move from enter at creation to exit at pause.
 * Companion helpers show message and confirm dialogs, each guarded by a child-fragment tag, and
 * snackbars.
 */
package app.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import app.callback.DialogFactory
import app.chat2.DmChatFragment
import app.feed7.ViewerHomeFragment
import app.helpers.DialogArgs
import app.media.AppLogger
import app.snackbar.MessageType
import app.space.DetailChannelDialog
import app.ui.helpers.AppUtils
import app.device.DeviceInfo
import com.drasavio.android.R
import com.google.android.material.snackbar.Snackbar
import com.drasavio.android.base.DialogEventCollector
import app.completedialog.CompleteDialog
import app.cache.mapping.TextBindingAdapters
import ui.fragment.ConfirmDialogFragment
import app.lifecycle.ViewModelUtils

abstract class BaseFragment2<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment<T, VM>() {

    // ── Overridable config ────────────────────────────────────────────────────

    @StyleRes
    open fun getThemeOverride(): Int? = null

    // Overrides of the BaseDialogFragment window defaults
    override fun getDimAmount(): Float = 0f
    /**
     * Final and empty, so the base onResume leaves the window's layout untouched for every
     * subclass.
     */
    final override fun applyWindowLayout() {}
    val windowAnimationsRes = 2132083012
    val dismissAnimationRes = 2132083013
    /**
     * onCreateDialog applies the enter animation, and onPause switches the window to the exit one
     * before pausing, so a later dismissal uses it.
     */
    open fun getEnterAnimation(): Int = windowAnimationsRes
    open fun getExitAnimation(): Int = dismissAnimationRes

    /**
     * The defaults are type checks: only instances of DetailChannelDialog draw edge-to-edge and
     * only instances of DmChatFragment are secure, unless a subclass overrides them.
     */
    open fun isEdgeToEdge(): Boolean = this is DetailChannelDialog

    // Secure screen: disable screenshots while the parent screen is shown
    open fun isSecureScreen(): Boolean = this is DmChatFragment

    open fun onCustomEvent(id: Int, data: Any?) {}

    /** Whether the host keeps its bottom navigation shown while this screen is up; screens that cover it say false. */
    open fun showBottomNavigation(): Boolean = true

    /** The loading/empty/error state layout of the screen, when it has one. */
    open fun getStateBinding(): ViewDataBinding? = null

    /**
     * Set by a caller to hear onStart (true) and onStop (false), each sent after the superclass
     * call.
     */
    var onVisibilityChanged: ((Boolean) -> Unit)? = null

    // ── Helpers ───────────────────────────────────────────────────────────────

    fun hideLoading() {
        // callbacks is set in the base onViewCreated, so before that both loading helpers do
        // nothing.
        callbacks?.hideLoadingDialog()
    }

    fun showLoading() {
        callbacks?.showLoadingDialog()
    }

    /** Drops the binding ahead of the view's teardown, so no reference to the destroyed views remains. */
    fun releaseBinding() {
        bindingDelegate._binding = null
    }

    fun setLightStatusBars(isLight: Boolean) {
        val w = AppUtils.getDialogWindow(this) ?: return
        WindowInsetsControllerCompat(w, w.decorView).setAppearanceLightStatusBars(isLight)
    }

    fun showLoadingDialog(
        title: String,
        desc: String,
        btnText: String,
        @DrawableRes iconRes: Int,
        onClick: (() -> Unit)?
    ) {
        try {
            // The child tag "a" keeps a second CompleteDialog from stacking on the first; onClick
            // is handed to the dialog as its onDismiss.
            if (childFragmentManager.findFragmentByTag("a") == null) {
                CompleteDialog.newInstance(iconRes, title, desc, btnText)
                    .apply { this.onDismiss = onClick }
                    .show(childFragmentManager, "a")
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun extendSessionTimeout() {
        callbacks?.showLoadingDialogWithTimeout(30000L)
    }

    /**
     * Final, so subclasses pick a style only through getThemeOverride; a null there falls back to
     * the built-in default.
     */
    final override fun getTheme() = getThemeOverride() ?: 2132083178

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        try {
            dialog.window?.attributes?.windowAnimations = getEnterAnimation()
        } catch (e: Exception) { e.printStackTrace() }
        return dialog
    }

    /**
     * Final, so every dismissal of a screen nested in another BaseFragment2 subscribes the
     * parent's dialogEvent and customEvent again, with the parent as owner: the same pair the
     * parent already set up in its own onViewCreated.
     */
    final override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        val parent = parentFragment
        if (parent is BaseFragment2<*, *> && parent != this) {
            ViewModelUtils.observe(parent, parent.getViewModel().dialogEvent, DialogEventCollector(parent))
            ViewModelUtils.observe(parent, parent.getViewModel().customEvent) { (it as? IndexedPayloadEvent)?.let { e -> parent.onCustomEvent(e.index, e.payload) } }
        }
    }

    override fun onPause() {
        try {
            // Switched before super.onPause so the exit animation is in place for the window's
            // closing.
            dialog?.window?.setWindowAnimations(getExitAnimation())
        } catch (e: Exception) { e.printStackTrace() }

        // Secure screen: add FLAG_SECURE on pause, remove on resume
        if (isSecureScreen()) {
            try {
                val pf = parentFragment
                // The flag goes on the activity window, which this screen shares with the
                // activity's other screens, and only when the parent is ViewerHomeFragment;
                // onResume clears it on that window whatever the parent, so the activity stays
                // secure only while this screen is paused.
                if (pf != null && pf is ViewerHomeFragment) {
                    try {
                        requireActivity().window?.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                    } catch (e: Exception) {
                        AppLogger.error("Add FLAG_SECURE: $e")
                    }
                }
            } catch (e: Exception) {}
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val ctx = requireContext()
        // Masks the night bits before comparing: a uiMode of 0x21 gives 0x20, which is
        // UI_MODE_NIGHT_YES, so the dark status colour is chosen and light-status-bar mode is
        // turned off.
        val isDark = ctx.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        AppUtils.getDialogWindow(this)?.statusBarColor =
            ContextCompat.getColor(ctx, if (isDark) 2131100125 else 2131099794)
        AppUtils.getDialogWindow(this)?.let { DeviceInfo.setLightStatusBar(it, !isDark) }

        // Edge-to-edge: transparent status bar on dialogs that draw behind it
        if (isEdgeToEdge()) {
            // Below API 30 it sets systemUiVisibility; from API 30 it makes the status bar colour
            // transparent and passes false to setDecorFitsSystemWindows.
            AppUtils.getDialogWindow(this)?.let { w ->
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    w.decorView.systemUiVisibility = 1280
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    w.statusBarColor = Color.TRANSPARENT
                    TextBindingAdapters.setDecorFitsSystemWindows(w, false)
                }
            }
        }

        // Remove FLAG_SECURE on resume for secure screens
        if (isSecureScreen()) {
            try {
                requireActivity().window?.let { w ->
                    try { w.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
                    catch (e: Exception) { AppLogger.error("Clear FLAG_SECURE: $e") }
                }
            } catch (e: Exception) {}
        }
    }

    override fun onStart() { super.onStart(); onVisibilityChanged?.invoke(true) }
    override fun onStop()  { super.onStop();  onVisibilityChanged?.invoke(false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collectors are attached before super.onViewCreated, which runs loadData, setupViews,
        // initViews and observeData, so they exist when those hooks run; custom events that are
        // not an IndexedPayloadEvent are dropped.
        ViewModelUtils.observe(this, getViewModel().dialogEvent, DialogEventCollector(this))
        ViewModelUtils.observe(this, getViewModel().customEvent) { (it as? IndexedPayloadEvent)?.let { e -> onCustomEvent(e.index, e.payload) } }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun showMessageDialog(
            fragment: BaseFragment2<*, *>,
            title: String, message: String? = null, positiveText: String? = null,
            onNegativeClick: (() -> Unit)?, isHtml: Boolean = false
        ) {
            // The tag "e" limits this to one message dialog per child fragment manager; only the
            // negative callback is wired, and the positive one is cleared.
            if (fragment.childFragmentManager.findFragmentByTag("e") == null) {
                DialogFactory.createMessageDialog(title, message, positiveText, isHtml).apply {
                    this.onNegativeClick = onNegativeClick
                    this.onPositiveClick = null
                }.show(fragment.childFragmentManager, "e")
            }
        }

        fun showConfirmDialog(
            fragment: BaseFragment2<*, *>,
            positive1: String? = null, positive2: String?,
            onPositiveClick: ((Int) -> Unit)?
        ) {
            // The tag "c" guards against a second confirm dialog; a null label leaves its key out
            // of the arguments instead of storing null, and the negative handler is cleared.
            if (fragment.childFragmentManager.findFragmentByTag("c") == null) {
                ConfirmDialogFragment().apply {
                    arguments = Bundle().apply {
                        positive1?.let { putString("positive1", it) }
                        positive2?.let { putString("positive2", it) }
                    }
                    this.onNegative = null
                    this.onPositive = onPositiveClick
                }.show(fragment.childFragmentManager, "c")
            }
        }

        fun showSnackbar(
            fragment: BaseFragment2<*, *>,
            view: View,
            message: String?,
            type: MessageType = MessageType.SUCCESS,
            duration: Int = Snackbar.LENGTH_SHORT
        ) {
            // A null message falls back to the generic error text. When no snackbar can be built, a
            // toast shows the same text.
            val snackMessage = message ?: fragment.resources.getString(R.string.something_went_wrong)
            val sb = DialogArgs.showSnackbar(view, snackMessage, type, duration)
            if (sb != null) sb.show()
            else AppUtils.showToast(fragment, snackMessage, 0)
        }
    }
}
