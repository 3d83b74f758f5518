package messaging

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.drasavio.android.ui.dm.DMDialogFragment

/**
 * The DM list's buttons, one kind each: 0 and 1 the header's notification and new-conversation
 * buttons, which do nothing more, as the chat tab's app bar buttons; 2 the notifications-off warning,
 * which opens the app's notification settings; 3 and 4 the more-menu's rows, which close the menu.
 */
class DMClickListener(private val fragment: DMDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> fragment.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
            )
            3, 4 -> fragment.popup?.dismiss()
        }
    }
}
