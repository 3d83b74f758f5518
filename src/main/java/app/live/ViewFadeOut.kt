package app.live

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

// Launched as a block on the activity's scope; the last constructor argument is the continuation
// slot, passed null.
class ViewFadeOut(private val view: View, private val distance: Float, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(800L)
    // Stops here if the scope was cancelled during the 800 ms wait.
    scope.ensureActive()
    view.animate().translationX(distance * 2).alpha(0f).setDuration(300L)
  }
}
