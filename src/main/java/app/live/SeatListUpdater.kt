/*
 * Handles the result of a socket publishers request. Kind 0 rebuilds the seat list from the
 * response, and any other kind treats p1 as an error and reapplies layoutState. The success path
 * resets or defers video state based on the first publisher and launches channelList and
 * updateRole. It then builds placeholder seats sized by the current role's nums, fills them with
 * publishers by order and passes the list to setStartTime. updateStartTime decides whether filled
 * seats carry the current time as refreshTime, and it is also passed to applyState on error.
 */
package app.live

import android.util.Log
import app.base.launchInLifecycleScope
import seat.ParticipantRole
import app.prefs.SharedPrefsStore
import app.ui.helpers.toBooleanOrFalse
import app.ui.helpers.toLongOrZero
import com.drasavio.commoncomponents.model.SeatInfo
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.SocketResponseModel

class SeatListUpdater(
    val viewModel: LiveViewModel,
    val updateStartTime: Boolean,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val response = p1 as SocketResponseModel<*>
                try {
                    // Null data ends the update quietly; data that is not a List throws and is
                    // logged below.
                    val publishers = response.data as List<PublisherModel>? ?: return
                    if (publishers.isNotEmpty()) {
                        val firstPublisher: PublisherModel? = publishers.getOrNull(0)
                        if (firstPublisher != null) {
                            // Only a first publisher with video exactly true resets video state
                            // directly; false or null sets pendingVideo and launches
                            // resetLiveState.
                            if (firstPublisher.video == true) {
                                viewModel.resetVideoState()
                            } else {
                                viewModel.pendingVideo = true
                                viewModel.launchInLifecycleScope(viewModel) { resetLiveState(viewModel) }
                            }
                        } else {
                            viewModel.resetVideoState()
                        }
                    } else {
                        viewModel.resetVideoState()
                    }

                    viewModel.launchInLifecycleScope(viewModel) { channelList(viewModel, publishers) }

                    // Start with an empty placeholder for every seat of the current layout
                    val seats = arrayListOf<SeatInfo>()
                    // valueOf throws for a role string with no matching constant. The catch below
                    // logs it and the whole update is dropped.
                    val participantRole = ParticipantRole.valueOf(viewModel.roleState.value)
                    // A role with nums 3 yields seats with order 0, 1, 2 and uid 0, 1000, 2000;
                    // nums of zero or less yields no seats, so no publisher is placed.
                    for (i in 0L..participantRole.nums - 1L) {
                        seats.add(SeatInfo(order = i, uid = i * 1000))
                    }

                    viewModel.launchInLifecycleScope(viewModel) { viewModel.updateRole(publishers) }

                    // Put each publisher on the seat given by its order
                    for (publisher in publishers) {
                        // Publishers without an order, or with an order outside the seat range,
                        // get no seat.
                        val order = publisher.order?.toInt() ?: continue
                        if (order !in seats.indices) continue
                        // Publishers sharing an order overwrite each other, so the last one in the
                        // list keeps the seat.
                        seats[order] = SeatInfo(
                            audio = publisher.audio.toBooleanOrFalse(),
                            video = publisher.video.toBooleanOrFalse(),
                            hand = publisher.hand.toBooleanOrFalse(),
                            spotlight = viewModel.selectedPublisherId != null && viewModel.selectedPublisherId == publisher.id.toLongOrZero(),
                            name = publisher.name ?: "",
                            channelSlug = publisher.channelSlug ?: "",
                            avatar = publisher.avatar ?: "",
                            order = publisher.order.toLongOrZero(),
                            uid = publisher.id.toLongOrZero(),
                            publisherId = publisher.publisherId.toLongOrZero(),
                            isHost = publisher.isHost.toBooleanOrFalse(),
                            isEmpty = false,
                            isMine = publisher.id.toLongOrZero() == SharedPrefsStore.getUserUid(),
                            isOnLyView = viewModel.selectedPublisherId == null || viewModel.selectedPublisherId != -1L || viewModel.roleState.value == "P1" || viewModel.roleState.value == "L1",
                            audioOnlyMode = viewModel.seatFlag.value as Boolean,
                            currentLayout = viewModel.roleState.value,
                            refreshTime = if (updateStartTime) System.currentTimeMillis() else 0L
                        )
                    }

                    viewModel.launchInLifecycleScope(viewModel) { viewModel.setStartTime(seats) }
                } catch (e: Exception) {
                    Log.e("SeatListUpdater", "Seat list update failed", e)
                }
            }

            else -> {
                val error = p1 as Throwable
                // On failure no seats are built; layoutState is reapplied with the same
                // updateStartTime.
                viewModel.applyState(viewModel.layoutState, updateStartTime)
            }
        }
    }
}
