package app.live

import com.drasavio.android.R
import com.drasavio.commoncomponents.model.SeatInfo
import app.prefs.SharedPrefsStore
import app.ui.helpers.toLongOrZero
import app.base.BaseViewModel
import app.base.BaseViewModel.Companion.showErrorMessage
import seat.ParticipantRole

// Sets the room's lock state (nothing happens if it is unchanged), optionally shows a lock/unlock
// message, then rebuilds the seat list: one placeholder SeatInfo per seat of the current role,
// overlaid with the current seats.
internal class SeatListUpdater2(
    private val viewModel: LiveViewModel,
    private val locked: Boolean,
    private val showToast: Boolean,
) {
    suspend fun run() {
        // Repeating the current state is a no-op: no toast and no seat rebuild.
        if (viewModel.lockState.value == locked) return
        viewModel.mutableLockState.emit(locked)
        if (showToast) {
            val message = if (locked) R.string.lock else R.string.unlock
            viewModel.showErrorMessage(stringId = message)
        }
        suspend fun generateDefaultList(): ArrayList<SeatInfo> {
            val defaultList: ArrayList<SeatInfo> = arrayListOf()
            val size = ParticipantRole.valueOf(viewModel.roleState.value).nums
            // Placeholders get uid order*1000, so a role count of 3 yields uids 0, 1000 and 2000
            // for orders 0 to 2.
            for (i in 0L..size - 1L) {
                defaultList.add(
                    SeatInfo(order = i, uid = i * 1000)
                )
            }
            return defaultList
        }
        val newList = generateDefaultList()
        // Each current seat replaces the placeholder at its order index; an order at or beyond the
        // role's count is skipped.
        viewModel.seatsState.value?.forEach { seatInfo ->
            if (seatInfo.order.toInt() !in newList.indices) return@forEach
            newList[seatInfo.order.toInt()] = SeatInfo(
                audio = seatInfo.audio,
                video = seatInfo.video,
                hand = seatInfo.hand,
                spotlight = viewModel.roomId == seatInfo.uid.toLongOrZero(),
                name = seatInfo.name,
                channelSlug = seatInfo.channelSlug,
                avatar = seatInfo.avatar,
                order = seatInfo.order.toLongOrZero(),
                uid = seatInfo.uid.toLongOrZero(),
                publisherId = seatInfo.publisherId.toLongOrZero(),
                isHost = seatInfo.isHost,
                isEmpty = seatInfo.isEmpty,
                isMine = seatInfo.uid.toLongOrZero() == SharedPrefsStore.instance.getUserUid(),
                audioOnlyMode = locked,
                isOnLyView = !(viewModel.roomId == -1L && viewModel.roleState.value != "P1" && viewModel.roleState.value != "L1"),
            )
        }
        // The list is written inside a launched block, so it may appear after run returns.
        viewModel.launchInLifecycleScope(viewModel) {
            viewModel.seatList.value = newList
        }
    }
}
