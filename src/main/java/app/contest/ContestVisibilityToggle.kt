/*
 * Sends a hide or unhide update for the loaded contest, returning early if it or its id is null,
 * and re-searches by id only when the update succeeds.
 */
package app.contest

import com.drasavio.android.data.remote.body.UpdateContestBodyModel

suspend fun ContestCreatorViewModel.toggleVisibility(unhide: Boolean) {
    val info = (nameState.value ?: return).contestInfo ?: return
    val id = info.id ?: return
    val request = UpdateContestBodyModel(if (unhide) "unhide" else "hide", info.id)
    if (repository.api.updateContest(request).success == true) {
        searchContests(id)
    }
}
