/*
 * After a one-second delay, if the scope is still active, this clears the fragment's dismiss and
 * load-start flags and hides its title text.
 */
package miniapp

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun viewHideCoroutine(scope: CoroutineScope, fragment: MiniAppFragment) {
    delay(1000L)
    if (scope.isActive) {
        fragment.dismissRequested = false
        fragment.binding2.titleText?.visibility = View.GONE
        fragment.loadStarted = false
    }
}
