/*
 * Handles broadcasts for the viewer fragment in one of two modes fixed at construction: mode 0
 * closes the drawer on a CLOSE_DRAWER_LAYOUT event, and any other mode switches tabs by the "tab"
 * extra on the main thread.
 */
package app.home.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.mainthread.MainThread
import app.ui.binding.MainActivityBinding
import com.drasavio.android.ui.home.ViewerMainFragment

internal class NavigationReceiver(
    private val fragment: ViewerMainFragment,
    private val mode: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            0 -> {
                val event = intent.getStringExtra("event")
                if (event == "CLOSE_DRAWER_LAYOUT") {
                    (fragment.binding as MainActivityBinding).drawerLayout?.closeDrawers()
                }
            }
            else -> {
                // "home" passes 2 and "my_following" passes 3 to ViewerTabSwitchAction; any other
                // value or a missing extra does nothing.
                when (intent.getStringExtra("tab")) {
                    "home" -> {
                        MainThread.runOnMainThread(ViewerTabSwitchAction(fragment, 2))
                    }
                    "my_following" -> {
                        MainThread.runOnMainThread(ViewerTabSwitchAction(fragment, 3))
                    }
                }
            }
        }
    }
}
