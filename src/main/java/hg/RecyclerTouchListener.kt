package hg

import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import gg.ToolbarBackListener

/**
 * Touch listener of an account screen's content inside its host sheet: while a finger is on the
 * content the sheet does not take the drag, so the content scrolls; once lifted it may again.
 * The kind tells the screens apart (0 delete account, 1 its reason, 2 assets, 4 games, 6 payout methods).
 */
class RecyclerTouchListener(private val host: ToolbarBackListener?, private val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val released = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        (host?.dialog as? BottomSheetDialog)?.behavior?.isDraggable = released
        return false
    }
}
