package ui.fragment

import android.view.View

/**
 * Click listener of ConfirmDialogFragment's three targets: kind 0 is the first positive choice,
 * 1 the second (onPositive gets 1 or 2), any other kind the negative button. The dialog closes after.
 */
class BaseItemBinding(private val fragment: ConfirmDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> fragment.onPositive?.invoke(kind + 1)
            else -> fragment.onNegative?.invoke()
        }
        fragment.dismiss()
    }
}
