/*
 * Shows a message dialog with a title, a description, an optional icon and two buttons, filled in
 * initViews from the fragment arguments and from fields the caller sets beforehand. The confirm
 * and cancel clicks call back through onConfirm and onCancel. messageSpannable, when set before
 * the views are set up, replaces the plain KEY_DES text. onStart then stretches the dialog window
 * over the whole screen with a transparent background.
 */
package dialog

import android.text.Spannable
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.ui.binding.ItemHeaderBinding5

class MessageDialogFragment : BaseFragment2<ItemHeaderBinding5, PlainDialogBase>() {

    override fun getScreenName(): String = this::class.java.simpleName

    override fun getLayoutId(): Int = 2131558550

    override fun getViewModel(): PlainDialogBase = viewModel

    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModels()

    /**
     * Run on a click of the view reached through layoutDone; while null, that click does nothing.
     */
    var onConfirm: (() -> Unit?)? = null
    var onCancel: (() -> Unit?)? = null
    /**
     * Read only once, in initViews, so it has to be assigned before the views are set up to show.
     */
    var messageSpannable: Spannable? = null

    override fun initViews() {
        binding?.apply {
            val title = arguments?.getString("KEY_TITLE") ?: ""
            tvTitle.text = title
            // The text set here is the fallback; the block below replaces it with messageSpannable
            // when that is set.
            val message = arguments?.getString("KEY_DES") ?: ""
            tvDescription.text = message

            layoutDone.setOnClickListener {
                onConfirm?.invoke()
            }

            // Labels change only when the key is present; otherwise the layout's own button text
            // stays.
            arguments?.getString("KEY_NEGATIVE")?.let {
                btnSkip.text = it
            }
            arguments?.getString("KEY_POSITIVE")?.let {
                btnDone.text = it
            }

            // The mutable property is copied to a local so the null check below can smart-cast it.
            val messageS = messageSpannable
            if (messageS != null) {
                tvDescription.text = messageS
            } else {
                arguments?.getString("KEY_DES")?.let {
                    tvDescription.text = it
                }
            }

            // A missing KEY_ICON reads as -1, as does an explicit -1, and hides the icon; the run
            // branch runs only when there are no arguments at all.
            arguments?.getInt("KEY_ICON", -1)?.let {
                if (it != -1) {
                    ivIcon.visibility = View.VISIBLE
                    // The argument is a drawable resource id, and it is applied as the view
                    // background rather than as its image.
                    ivIcon.background = ContextCompat.getDrawable(
                        requireContext(),
                        it
                    )
                } else {
                    ivIcon.visibility = View.GONE
                }
            } ?: run {
                ivIcon.visibility = View.GONE
            }

            btnSkip.setOnClickListener {
                onCancel?.invoke()
            }
        }
    }

    override fun getThemeOverride(): Int? {
        return 2132083179
    }

    fun getStyleResId(): Int {
        return 2132083014
    }

    /**
     * Runs after super.onStart so the window exists; any exception while adjusting it is swallowed
     * and the dialog keeps its default window.
     */
    override fun onStart() {
        super.onStart()
        try {
            dialog?.apply {
                window?.let {
                    it.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                    )
                    it.setBackgroundDrawableResource(android.R.color.transparent)
                    // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen insets, so the
                    // transparent area covers the system bar areas as well.
                    it.setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    )
                    // The layout flags let content draw under the status and navigation bars
                    // without hiding them.
                    it.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }
            }
        } catch (_: Exception) {
        }
    }
}

// The layout's views under the names this dialog uses.
private val ItemHeaderBinding5.tvTitle get() = hintText
private val ItemHeaderBinding5.tvDescription get() = valueText
private val ItemHeaderBinding5.ivIcon get() = iconImage
private val ItemHeaderBinding5.layoutDone get() = topDivider
private val ItemHeaderBinding5.btnSkip get() = unitText
private val ItemHeaderBinding5.btnDone get() = labelText
