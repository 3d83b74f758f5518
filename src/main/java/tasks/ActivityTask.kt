package tasks

import com.drasavio.android.ui.MainActivity
import live.GoLiveIntentFactory

/**
 * Main-screen action run once its precondition holds; [kind] 19 opens the go-live screen (the
 * "create_live" link, after the live permissions are granted). Other kinds do nothing.
 */
class ActivityTask(private val activity: MainActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            19 -> activity.startActivity(GoLiveIntentFactory.createIntent(activity, false, null, null, null, null, 0))
        }
    }
}
