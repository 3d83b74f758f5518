package app.base

import com.drasavio.android.base.OnSingleEvent

/**
 * Single shared [OnSingleEvent] instance.
 */
object DefaultSingleEvent : OnSingleEvent<Unit>()
