package voting2

import android.view.View
import app.voting2.VotingBottomSheetFragment

/**
 * Close button of a voting viewer screen (type 0 list, 1 result, 2 vote): closes the voting sheet
 * that hosts the screen; without a host it does nothing.
 */
class VotingCloseListener(private val host: VotingBottomSheetFragment?, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        host?.dismiss()
    }
}
