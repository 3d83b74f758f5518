/*
 * Reloads members only after currentTimeFlow stays quiet for 900 ms; collectLatest cancels a
 * reload still running when a newer distinct value arrives.
 */
package app.live

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import app.event.jobs.CollectTransformFlow

internal suspend fun LiveRoomViewModel.delayedMembersLoad() {
    // reload the members for each processed time tick
    CollectTransformFlow(currentTimeFlow.debounce(900L), 9)
        .distinctUntilChanged()
        .collectLatest { loadMembersByCode() }
}
