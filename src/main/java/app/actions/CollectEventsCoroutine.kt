/*
 * Suspends while collecting the application's event flow, handing each emitted value to an
 * ObserverDispatcher built for the activity with 4.
 */
package app.actions

import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.MainActivity
import app.base.dialog.ObserverDispatcher

internal suspend fun collectEvents(app: MainApplication, activity: MainActivity) {
    app.eventFlow.collect(ObserverDispatcher(activity, 4))
}
