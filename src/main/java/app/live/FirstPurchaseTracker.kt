/*
 * Flags a first purchase or first donation, then one second later marks it as shown.
 */
package app.live

import kotlinx.coroutines.delay

suspend fun FirstPurchaseTracker(liveRoom: LiveRoomViewModel, isPurchase: Boolean) {
    liveRoom.firstPurchaseStatus.emit(if (isPurchase) "FIRST_PURCHASE" else "FIRST_DONATE")
    delay(1000L)
    liveRoom.firstPurchaseStatus.emit("SHOWED")
}
