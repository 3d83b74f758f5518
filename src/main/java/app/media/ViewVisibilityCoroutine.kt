/*
 * Shows a view for delay milliseconds and then hides it: GONE when visible is true, INVISIBLE
 * otherwise.
 */
package app.media

import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ViewVisibilityCoroutine(
    private val visible: Boolean,
    private val view: View,
    private val delay: Long
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            view.visibility = View.VISIBLE
            kotlinx.coroutines.delay(delay)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error(Log.ERROR,null,e)
            return
        }
        try {
            // An inactive scope also leaves the view shown.
            if (!scope.isActive) return
            view.visibility = if (visible) View.GONE else View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error(Log.ERROR,null,e)
        }
    }
}
