package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.appcompat.app.D_2
import executors.AppExecutors
import helpers.ReceiverRunnable
import network.NetworkMonitor

/**
 * The kinds of EventReceiver that no code of the app constructs, moved out of it: merged library
 * callbacks (an executor hand-off, a network-type monitor's connectivity and airplane-mode
 * receiver, AppCompat's night-mode time receiver). Their classes exist nowhere in the tree, so this
 * file stays out of the build.
 */
class EventReceiverLibraryKinds(
    @JvmField val target: Any,
    @JvmField val type: Int
) : BroadcastReceiver() {

    /**
     * A NetworkMonitor target always means type 10, the connectivity and airplane-mode branch.
     */
    constructor(monitor: NetworkMonitor) : this(monitor, 10)

    override fun onReceive(context: Context?, intent: Intent?) {
        val t = target
        when (type) {
            // The work is handed to the executor, so it does not run on the receiver's thread.
            7 -> (t as AppExecutors).executor.execute(ReceiverRunnable(6, this, context))
            10 -> if (intent != null) {
                val action = intent.action
                if (Intent.ACTION_AIRPLANE_MODE_CHANGED == action) {
                    // A message is sent only when the "state" extra is present. A missing extra is
                    // never reported as airplane mode off.
                    if (intent.hasExtra("state")) {
                        // The boolean travels as arg1 of message 10, with 1 meaning on and 0
                        // meaning off.
                        val state = if (intent.getBooleanExtra("state", false)) 1 else 0
                        val h = (t as NetworkMonitor).handler
                        h.sendMessage(h.obtainMessage(10, state, 0))
                    }
                } else if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                    val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo: NetworkInfo? = cm.getActiveNetworkInfo()
                    val h = (t as NetworkMonitor).handler
                    // The obj of message 9 may be null when there is no active network, so the
                    // handler has to accept null.
                    h.sendMessage(h.obtainMessage(9, activeNetworkInfo))
                }
            }
            16 -> (t as D_2).l()
        }
    }
}
