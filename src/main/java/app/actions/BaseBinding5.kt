package app.actions

import com.drasavio.android.ui.MainActivity

/**
 * Dismiss and result callback of the screens that the main activity opens from a deep link or a
 * notification (post detail, membership, share options, content not available); kind tells the
 * caller apart. Like the activity-result callbacks, every kind ends the link's flow by clearing
 * the pending live flag, so the link is not replayed.
 */
class BaseBinding5(private val activity: MainActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        activity.clearLiveFlag()
    }
}
