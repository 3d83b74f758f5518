package actions

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Small view steps of the older screens, one kind each: 13 takes the focus off a field once it is
 * laid out; 15 goes back from a screen as the system back button does.
 */
class IndexedAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (target as View).clearFocus()
            15 -> (target as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
