package app.live

import app.base.BaseViewModel
import app.base.delayedEmitPairSecond

suspend fun ChannelNameToast(liveRoom: LiveRoomViewModel) {
    // Hides the purchase view before the channel-name message is shown.
    liveRoom.purchaseVisible.emit(false)
    // 2132021382 is a string resource id shown with the channel name
    BaseViewModel.launchOnIoDispatcher(liveRoom) { liveRoom.delayedEmitPairSecond(Pair(2132021382, liveRoom.event?.channel?.name.orEmpty())) }
}
