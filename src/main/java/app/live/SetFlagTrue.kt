package app.live

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launched as a block on the view model's scope; the last constructor argument is the continuation
// slot, passed null.
class SetFlagTrue(private val liveRoom: LiveRoomViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Shows the purchase view.
    liveRoom.purchaseVisible.emit(true)
  }
}
