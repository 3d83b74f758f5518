/*
 * Looks up an invitation by code through MediaDeleteCall on the game repository and forwards the
 * result to onFetched, null when the response has no data.
 */
package app.actions

import app.core2.CoroutineBuilders
import app.remote.calls.MediaDeleteCall
import com.drasavio.android.model.InvitationModel

internal suspend fun fetchInvitationJob(
    vm: MainViewModel,
    invitationCode: String,
    onFetched: (InvitationModel?)->Unit
) {
    val repo = vm.gameRepository
    val resp = CoroutineBuilders.runRequest(repo, MediaDeleteCall(repo, invitationCode))
    val invitationModel = resp.data as InvitationModel?
    onFetched(invitationModel)
}
