/*
 * Shows the mode change dialog with the given text and the auto flag set, but only when no
 * fragment with that dialog's tag is already attached.
 */
package com.drasavio.android

import com.drasavio.android.ui.MainActivity
import androidx.core.os.bundleOf
import app.util.ClassTags
import ui.ModeChangeDialog

class OnChangeModeCoroutine(
    private val text: String,
    private val activity: MainActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        val dialog = ModeChangeDialog()
        dialog.arguments = bundleOf("KEY_TEXT" to text, "KEY_AUTO" to true)
        val fragmentManager = activity.supportFragmentManager
        // showNow commits at once, so a later call finds the tag; any exception is printed and
        // swallowed.
        try {
            if (fragmentManager.findFragmentByTag(ClassTags.tagOf(ModeChangeDialog::class)) == null) {
                dialog.showNow(fragmentManager, ClassTags.tagOf(ModeChangeDialog::class))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
