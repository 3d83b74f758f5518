/*
 * Shows a centered confirm dialog whose texts come from the arguments "title", "des", "positive"
 * and "negative". Its two buttons call the matching callback and then close the dialog.
 */
package com.drasavio.android.ui.dialog.confirmCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.drasavio.android.R

class ConfirmCenterDialog : DialogFragment(R.layout.dialog_confirm_center) {
    private val binding by ConfirmCenterBindingDelegate(this)
    companion object {
        val TAG: String = ConfirmCenterDialog::class.java.simpleName
    }

    override fun getTheme(): Int = R.style.NoMarginsDialog
    /**
     * Neither callback is kept in arguments, so after recreation they are null and the buttons
     * only dismiss.
     */
    var onPositiveClick: (() -> Unit)? = null
    var onNegativeClick: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_confirm_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // A missing title or description shows as blank text.
            view5.text = arguments?.getString("title") ?: ""
            view4.text = arguments?.getString("des") ?: ""
            // The callback runs before the dismiss call.
            view2.setOnClickListener {
                onPositiveClick?.invoke()
                dismissAllowingStateLoss()
            }

            // Without these keys the buttons keep their labels from the layout.
            arguments?.getString("negative")?.let {
                view1.text = it
            }

            arguments?.getString("positive")?.let {
                view2.text = it
            }

            view1.setOnClickListener {
                onNegativeClick?.invoke()
                dismissAllowingStateLoss()
            }
        }

       }
}
