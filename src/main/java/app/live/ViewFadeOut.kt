package app.live

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun ViewFadeOut(scope: CoroutineScope, view: View, distance: Float) {
    delay(800L)
    // Stops here if the scope was cancelled during the 800 ms wait.
    scope.ensureActive()
    view.animate().translationX(distance * 2).alpha(0f).setDuration(300L)
}
