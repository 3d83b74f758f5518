package app.contest

import com.drasavio.android.data.remote.body.UpdateContestBodyModel
import kotlinx.coroutines.CoroutineScope

/**
 * Ends the open contest through the contest update (action "end"), as the start and hide requests
 * do; stops quietly without contest info or id, and searches the contest again once it succeeds.
 */
class EndContestAction(
    private val viewModel: ContestCreatorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = viewModel.nameState.value?.contestInfo?.id ?: return
        if (viewModel.repository.api.updateContest(UpdateContestBodyModel("end", id)).success == true) {
            viewModel.searchContests(id)
        }
    }
}
