/*
 * Fetches the current event's info, stores its spotlight id, emits the starting layout once while
 * one is pending, then builds the seat list from the returned publishers. Placeholder seats fill
 * each slot of the current room layout, and each publisher overwrites the slot at its order. The
 * finished seats go to startTime.
 */
package app.live

import app.base.launchInLifecycleScope
import app.core2.CoroutineBuilders.Companion.safeApiCall
import app.prefs.SharedPrefsStore
import app.remote.calls.FetchUserCoroutine
import app.ui.helpers.toBooleanOrFalse
import app.ui.helpers.toLongOrZero
import com.drasavio.android.model.EventInfoModel
import com.drasavio.commoncomponents.model.SeatInfo
import kotlinx.coroutines.delay
import seat.ParticipantRole

suspend fun LiveRoomViewModel.loadEventLayout() {
    // Without an event or an event code, nothing is fetched and no state changes.
    val currentEvent = event ?: return
    val code = currentEvent.code ?: return

    val response = fetchEventUseCase.run { safeApiCall(FetchUserCoroutine(this, code)) }
    val data = response.data as EventInfoModel?
    val fetchedLayout = data?.layout
    val fetchedPublishers = data?.publishers

    if (fetchedLayout != null) {
        // A missing or zero spotlight id is stored as -1
        val spotlightId = fetchedLayout.spotlightUid
        spotlightUid = if (spotlightId != null && spotlightId != 0L) spotlightId else -1L

        launchInLifecycleScope(this) { LayoutStateUpdater(this@loadEventLayout, fetchedLayout) }

        // This runs only while a layout is pending and the live type is not TYPE_CREATE_LIVE.
        // Clearing layoutPending makes it emit at most once until the flag is set again, and an
        // empty layout falls back to P1.
        val shouldApplyLayout = liveType != "TYPE_CREATE_LIVE" && layoutPending
        if (shouldApplyLayout) {
            layoutPending = false
            if (fetchedLayout.layout.isNullOrEmpty()) {
                emitTaggedEvent("P1", "GET_LAYOUT")
            } else {
                emitTaggedEvent(fetchedLayout.layout, "GET_LAYOUT")
            }
        }
    } else {
        val shouldApplyLayout = liveType != "TYPE_CREATE_LIVE" && layoutPending
        if (shouldApplyLayout) {
            layoutPending = false
            emitTaggedEvent("P1", "GET_LAYOUT")
        }
    }

    delay(600)
    // The method waits 600 ms after the layout step. Without publishers it stops here, so no seats
    // are built.
    val publishers = fetchedPublishers ?: return

    publishersFlow.emit(publishers)

    // One empty seat per slot of the current room layout
    val seats = ArrayList<SeatInfo>()
    // roomState.value must name a ParticipantRole constant, or valueOf throws. The placeholder at
    // index 2 gets order 2 and uid 2000.
    val seatCount = ParticipantRole.valueOf(roomState.value).nums
    repeat(seatCount) { index ->
        seats.add(
            SeatInfo(
                order = index.toLong(),
                uid = index * 1000L
            )
        )
    }

    launchInLifecycleScope(this) { HostRoleUpdater(this@loadEventLayout, publishers).run() }

    // Publishers without an order, or with an order outside the seats, are skipped.
    publishers.forEach { publisher ->
        val order = publisher.order ?: return@forEach
        // With two seats, an order of 3 is skipped. Two publishers with the same order leave only
        // the later one in that seat.
        if (order.toInt() !in seats.indices) return@forEach
        val blurred = spotlightUid != null &&
            spotlightUid == publisher.id.toLongOrZero()

        // isOnLyView is true when a spotlight id is set or the layout is P1 or L1. isMine compares
        // the publisher id with the stored user uid.
        seats[order.toInt()] = SeatInfo(
            audio = publisher.audio.toBooleanOrFalse(),
            video = publisher.video.toBooleanOrFalse(),
            hand = publisher.hand.toBooleanOrFalse(),
            spotlight = blurred,
            name = publisher.name.orEmpty(),
            channelSlug = publisher.channelSlug.orEmpty(),
            avatar = publisher.avatar.orEmpty(),
            order = publisher.order.toLongOrZero(),
            uid = publisher.id.toLongOrZero(),
            publisherId = publisher.publisherId.toLongOrZero(),
            isHost = publisher.isHost.toBooleanOrFalse(),
            isEmpty = false,
            isMine = publisher.id.toLongOrZero() == SharedPrefsStore.instance.userUid,
            audioOnlyMode = blurEnabled.value,
            isOnLyView = spotlightUid != -1L || roomState.value == "P1" || roomState.value == "L1",
            currentLayout = roomState.value
        )
    }

    if (publishers.isNotEmpty()) {
        val actors = publishers.getOrNull(0)
        // If the first publisher's video is false or null, autoPlayPending is set and resetState
        // is launched.
        if (actors != null && actors.video != true) {
            autoPlayPending = true
            launchInLifecycleScope(this) { resetState() }
        }
    }

    launchInLifecycleScope(this) { startTime(this@loadEventLayout, seats) }
}
