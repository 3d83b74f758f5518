package listeners

import android.view.View
import com.drasavio.android.ui.dialog.reachLimit.ReachLimitDialog

/** ReachLimitDialog's buttons: index 0 closes the dialog, 1 closes it and runs its upgrade action. */
class ReachLimitClickListener(
    private val dialog: ReachLimitDialog,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        if (index == 1) dialog.onUpgradeClick()
    }
}
