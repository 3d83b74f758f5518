/*
 * Shows an NSFW notice as a dialog over a blurred copy of whatever lies behind it. onCreate reads
 * the two mode flags from the arguments before calling super.onCreate, and initViews then uses
 * them to pick the blur source, texts and button states. In live mode the buttons are shown and
 * the tertiary one stays disabled until the primary one is selected. The secondary button also
 * leaves for the main menu in live mode. A back-key release calls onDismissCallback but leaves the
 * event unconsumed.
 */
package app.space

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.base.PlainDialogBase
import app.ui.binding.ImageActionsBinding
import app.ui.helpers.AppUtils
import app.ui.helpers.blurBehind
import app.ui.helpers.toBooleanOrTrue
import com.drasavio.android.R

class NsfwDialogFragment : BaseFragment2<ImageActionsBinding, PlainDialogBase>() {

    override fun getLayoutId() = R.layout.dialog_fragment_nsfw
    override val screenTag: String? = "NsfwDialogFragment"

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: PlainDialogBase by viewModels()

    /**
     * Both defaults are replaced in onCreate from the arguments.
     */
    var fromLive: Boolean = false
    var fromActivity: Boolean = true
    /**
     * Only the back-key listener calls this, so the button dismissals never run it.
     */
    var onDismissCallback: () -> Unit = {}

    override fun isCancelable(): Boolean = true

    override fun initViews() = with(binding) {

        // The background is taken from the activity window, or from the parent dialog / fragment
        if (fromActivity) {
            // post defers the blur to the view's message queue instead of running it during
            // initViews.
            activity?.window?.decorView?.let { decorView ->
                decorView.post {
                    AppUtils.blurBehind(decorView, this)
                }
            }
        } else {
            // The parent dialog's window is tried first, then the parent fragment's view, and when
            // neither exists nothing is blurred.
            val parentDecorView = (parentFragment as? DialogFragment)?.let {
                AppUtils.getDialogWindow(it)?.decorView
            }

            if (parentDecorView != null) {
                parentDecorView.post {
                    AppUtils.blurBehind(parentDecorView, this)
                }
            } else {
                parentFragment?.view?.let { parentView ->
                    parentView.post {
                        AppUtils.blurBehind(parentView, this)
                    }
                }
            }
        }

        buttonsLayout.visibility = if (fromLive) View.VISIBLE else View.GONE
        // Outside live mode the buttons are hidden and the tertiary button stays enabled.
        tertiaryButton.isEnabled = !fromLive
        primaryButton.isSelected = false
        subtitleText.text = getString(if (fromLive) R.string.are_you_sure_to_cancel_stream else R.string.are_you_map_to_this_space)
        tertiaryButton.text = getString(if (fromLive) R.string.stop_stream else R.string.cancel)

        titleText.text = getString(R.string.nsfw_content)

        secondaryButton.setOnClickListener {
            dismissAllowingStateLoss()

            if (fromLive) {
                When.goMainMenuActivity(requireActivity())
            }
        }
        primaryButton.setOnClickListener {
            // The primary button works like a checkbox: each tap flips its selection, and the
            // tertiary button's enabled state follows it.
            primaryButton.isSelected = !primaryButton.isSelected
            tertiaryButton.isEnabled = primaryButton.isSelected
        }

        tertiaryButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    val styleResId: Int
        get() = R.style.AppDialogTheme

    override fun getThemeOverride(): Int? = R.style.AppDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        fromActivity = arguments?.getBoolean("KEY_FROM_ACTIVITY", true).toBooleanOrTrue()
        // A missing arguments bundle gives null here, and the comparison with true turns it into
        // false.
        fromLive = arguments?.getBoolean("KEY_FROM_LIVE", false) == true
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onDismissCallback()
            }
            // Returning false leaves the key event unconsumed, so the dialog's own back handling
            // still runs after the callback.
            false
        }

        return dialog
    }

    companion object {
        // read by EventDialogLauncher.java
        const val DEFAULT_VALUE: Int = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
    }
}
