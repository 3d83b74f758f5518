/*
 * Shows a bottom message sheet with a title, an optional caption and two action buttons, dimming
 * the screen behind it to 0.5. setupViews fills these from two sources. Spannable fields set on
 * the instance win over the string arguments. Otherwise the views are filled from the fragment's
 * arguments bundle: title, button labels, a remove-style flag, a background flag and a string
 * resource id for the caption. The view model is built lazily through ViewModelResolver with
 * selector 0. That selector yields a factory for BaseDialogState, the same class passed to
 * createViewModelLazy here.
 */
package app.dialog3

import android.text.Spannable
import android.view.View
import android.widget.TextView
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.ui.binding.ActionRowBinding2
import androidx.core.content.ContextCompat
import app.lifecycle.ViewModelUtils
import app.adapter.ViewModelStoreLambda2
import ui.fragment.ViewModelStoreOwnerProvider

class MessageBottomDialog : BaseBindingFragment<ActionRowBinding2, BaseDialogState>() {

    private val viewModelLazy = ViewModelStoreOwnerProvider(this, 3).let { ownerProducer ->
        ViewModelUtils.createViewModelLazy(
            this,
            BaseDialogState::class,
            ViewModelStoreLambda2(ownerProducer, 6),
            ViewModelResolver(0, this, ownerProducer)
        )
    }

    @JvmField var onPositiveClick: (() -> Unit)? = null
    @JvmField var onNegativeClick: (() -> Unit)? = null
    /**
     * These are read in setupViews, so they affect the sheet only when set before that runs.
     * messageSpannable overrides the msgDetail argument and titleSpannable overrides the title
     * argument.
     */
    var messageSpannable: Spannable? = null
    var titleSpannable: Spannable? = null

    companion object {
        const val DEFAULT_STYLE = 0
        const val DIALOG_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_message_dialog
    }


    override fun setupViews() {
        val dialogBinding = requireBinding() as ActionRowBinding2
        // The title is shown in subtitleText. Without a spannable, a missing title key or a null
        // arguments bundle both give an empty string.
        titleSpannable?.let {
            dialogBinding.subtitleText.setText(it, TextView.BufferType.SPANNABLE)
        } ?: kotlin.run {
            dialogBinding.subtitleText.text =
                arguments?.getString("title", "") ?: ""
        }

        // titleText acts as the positive button: it gets code 0 here and the positive label below.
        // retryButton takes the negative label and code 1.
        dialogBinding.titleText.setOnClickListener(DialogConfirmClickListener(this, 0))
        arguments?.getString("negative")?.let {
            dialogBinding.retryButton.text = it
        }
        arguments?.getString("positive")?.let {
            dialogBinding.titleText.text = it
        }
        // Bundle.getBoolean returns false for an absent key, so the let runs whenever arguments is
        // non-null. The text turns red only when is_remove is explicitly true.
        arguments?.getBoolean("is_remove")?.let {
            if (it) {
                dialogBinding.titleText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.error1
                    )
                )
            }
        }
        // With arguments present but no is_solid_background key, getBoolean gives false and the
        // transparent rounded background is used. Only a null bundle leaves the layout's
        // background as it is.
        arguments?.getBoolean("is_solid_background")?.let {
            if (it) {
                (requireBinding() as ActionRowBinding2).rootLayout?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_top_corner)
            } else {
                (requireBinding() as ActionRowBinding2).rootLayout?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_transparent_round)
            }
        }

        if (messageSpannable != null) {
            dialogBinding.captionText.visibility = View.VISIBLE
            dialogBinding.captionText
                .setText(messageSpannable, TextView.BufferType.SPANNABLE)
        } else {
            // msgDetail holds a string resource id, with -1 as the default when the key or the
            // bundle is missing. A value of -1 or below hides the caption. A value of 0 counts as
            // valid: the caption is made visible and getText(0) then throws. The catch prints the
            // stack trace and leaves the caption visible with its previous text.
            try {
                var resId: Int
                val isContentStyle = kotlin.run {
                    resId = arguments?.getInt("msgDetail", -1) ?: -1
                    return@run resId > -1
                }
                dialogBinding.captionText.visibility =
                    if (isContentStyle) View.VISIBLE else View.GONE
                if (dialogBinding.captionText.visibility == View.VISIBLE) {
                    dialogBinding.captionText.text = getText(resId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The negative action is wired last, after all texts and styles are applied.
        dialogBinding.retryButton.setOnClickListener(DialogConfirmClickListener(this, 1))
    }

    override fun getViewModel(): BaseDialogState {
        return viewModelLazy.value
    }

    override fun dimAmount(): Float {
        return 0.5f
    }
}
