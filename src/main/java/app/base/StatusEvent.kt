package app.base

import com.drasavio.android.base.OnSingleEvent

/**
 * Single event carrying a status code, handed to the host activity's onStatusChanged.
 */
class StatusEvent(val status: Int) : OnSingleEvent<Unit>()
