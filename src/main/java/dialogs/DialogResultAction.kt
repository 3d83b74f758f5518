package dialogs

import android.app.Activity
import androidx.fragment.app.DialogFragment

/**
 * Closes a sheet of the go-live screen: the audio mode sheet ([kind] 7) is dismissed; the alert
 * that the live has ended ([kind] 6) is dismissed and the screen closes.
 */
class DialogResultAction(val kind: Int, val first: Any, val second: Any) : () -> Unit {
    override fun invoke() {
        val sheet = (first as? DialogFragment) ?: (second as? DialogFragment)
        val activity = (first as? Activity) ?: (second as? Activity)
        sheet?.dismissAllowingStateLoss()
        if (kind == 6) activity?.finish()
    }
}
