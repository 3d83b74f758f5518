package app.live

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun PollingLoop(liveRoom: LiveRoomViewModel) {
    // Wait 20 seconds, one second at a time
    for (second in 1..20) {
        delay(1000L)
    }
    // Starts the loader in a new scope after 20 one-second delays.
    liveRoom.createViewModelScope(false, null, {}).launch { liveRoom.loadFirstStarPurchase() }
}
