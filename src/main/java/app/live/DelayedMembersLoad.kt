package app.live

import ag.i
import ag.k
import ag.l
import app.event.jobs.CollectTransformFlow

/**
 * Each tick that gets through the chained operators runs a full members reload.
 */
internal suspend fun LiveRoomViewModel.delayedMembersLoad() {
    // reload the members for each processed time tick
    CollectTransformFlow(currentTimeFlow.k(900L), 9)
        .l()
        .i { loadMembersByCode() }
}
