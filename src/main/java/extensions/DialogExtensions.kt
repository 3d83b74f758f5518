@file:JvmName("DialogExtensions")

package extensions

import app.base.BaseFragment2
import app.callback.DialogFactory

/**
 * A message dialog whose positive button runs [onPositiveClick] (the built
 * `BaseFragment2.showMessageDialog` sets only the negative one). Bit 16 of [mask] leaves
 * [onNegativeClick] out. The fixed child tag "e" keeps a second message dialog from opening.
 */
fun showMessageDialog(
    fragment: BaseFragment2<*, *>, title: String, negative: String?, positive: String?,
    onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, mask: Int
) {
    if (fragment.childFragmentManager.findFragmentByTag("e") != null) return
    DialogFactory.createMessageDialog(title, negative, positive).apply {
        this.onPositiveClick = onPositiveClick
        this.onNegativeClick = if ((mask and 16) != 0) null else onNegativeClick
    }.show(fragment.childFragmentManager, "e")
}
