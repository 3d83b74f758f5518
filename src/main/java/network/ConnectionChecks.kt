package network

import android.content.Context
import android.net.ConnectivityManager
import app.feature.helpers.AppHelpers

/** Checks on the device's current connection. */
object ConnectionChecks {
    /** Whether the active connection is metered (mobile data); false when there is none to ask. */
    fun isMetered(): Boolean {
        val manager = AppHelpers.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.isActiveNetworkMetered == true
    }
}
