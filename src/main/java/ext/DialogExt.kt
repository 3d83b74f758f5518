package ext

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import dialogfactory.ConfirmSheetFactory

/** Short dialogs and toasts that the live screens show. */
object DialogExt {
    /**
     * Asks the user to confirm [title] (with [message]); the confirm button reads [positive], or
     * the sheet's own text when null. [onConfirm] runs on confirmation. One sheet at a time.
     */
    fun showConfirmDialog(
        activity: FragmentActivity,
        title: String,
        message: String = "",
        positive: String? = null,
        onConfirm: () -> Unit,
    ) {
        val fm = activity.supportFragmentManager
        if (fm.findFragmentByTag("confirm_dialog") != null || fm.isStateSaved) return
        val sheet = ConfirmSheetFactory.create(title, message, positive ?: "", "")
        if (positive == null) sheet.arguments?.remove("KEY_BUTTON_POS")
        sheet.arguments?.remove("KEY_BUTTON_NEG")
        sheet.onConfirm = onConfirm
        sheet.show(fm, "confirm_dialog")
    }

    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
