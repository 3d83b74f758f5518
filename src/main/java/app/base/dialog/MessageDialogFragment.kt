/*
 * Shows a bottom sheet message dialog whose text comes from the "title", "positive" and "message"
 * arguments. The binding is attached lazily to the view inflated in onCreateView. Tapping the
 * action button runs onPositiveClick and then dismisses. A cancel runs onCancel and then
 * dismisses.
 */
package app.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.TextButtonBaseBinding
import app.ui.helpers.AppUtils as DialogHelper

class MessageDialogFragment : DialogFragment(R.layout.text_button_base) {

    /**
     * Invoked from the dialog's cancel listener, just before dismissal.
     */
    var onCancel: (() -> Unit)? = null

    /** Runs when the action button is tapped, before the dialog closes. */
    var onPositiveClick: (() -> Unit)? = null

    /**
     * Calls requireView, so it must not be read before onCreateView has returned a view; bind
     * returning null throws.
     */
    val bindingLazy = lazy { DataBindingUtil.bind<TextButtonBaseBinding>(requireView())!! }

    fun show(fragmentManager: FragmentManager) {
        DialogHelper.showDialog(this, fragmentManager, "javaClass")
    }

    override fun getTheme(): Int = R.style.AppDialogTheme_Bottom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.text_button_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set after the touch-outside setting in onCreateView.
        isCancelable = false
        dialog?.setOnCancelListener {
            onCancel?.invoke()
            dismissAllowingStateLoss()
        }

        val binding = bindingLazy.value as TextButtonBaseBinding
        binding.apply {
            // The "title" argument fills subtitleView; if it is missing, the text is empty.
            subtitleView.text = arguments?.getString("title").orEmpty()

            arguments?.apply {
                // Replaces the button text only when "positive" is given; otherwise the layout's
                // text stays.
                getString("positive")?.let {
                    actionButton.text = it
                }
            }

            actionButton.setOnClickListener {
                onPositiveClick?.invoke()
                dismissAllowingStateLoss()
            }

            // add long message field
            arguments?.apply {
                // titleView is made visible only when "message" is present; otherwise its
                // visibility stays as the layout sets it.
                getString("message")?.let {
                    titleView.let { tv ->
                        tv.isVisible = true
                        tv.text = it
                    }
                }
            }
        }
    }

}
