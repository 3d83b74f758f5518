package eventviewer

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends [intent] on the app's local broadcast bus, where the screen's commonEventReceiver hears it. */
class BroadcastIntentAction(private val context: Context, private val intent: Intent) : () -> Unit {
    override fun invoke() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
