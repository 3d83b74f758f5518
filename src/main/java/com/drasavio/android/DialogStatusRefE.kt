/*
 * Forwards the dialog flag to MainActivity; a null or other receiver makes the cast throw.
 */
package com.drasavio.android

import com.drasavio.android.ui.MainActivity

class DialogStatusRefE(private val receiver: Any?) : (Boolean) -> Unit {
    override fun invoke(isDialogRequired: Boolean) {
        (receiver as MainActivity).handleDialogStatus(isDialogRequired)
    }
}
