/*
 * Waits one second, dismisses every DialogFragment attached to the activity's support fragment
 * manager, then waits half a second before returning.
 */
package app.actions

import androidx.fragment.app.DialogFragment
import com.drasavio.android.ui.MainActivity
import kotlinx.coroutines.delay

internal suspend fun dismissFragments(activity: MainActivity) {
    delay(1000)
    val fragments = activity.supportFragmentManager.fragments
    for (fragment in fragments) {
        val dialog = fragment as? DialogFragment
        // Allowing state loss lets the dismissal run after the activity has saved its state, where
        // a plain dismiss would throw.
        dialog?.dismissAllowingStateLoss()
    }
    delay(500)
}
