package voting2

import app.voting.VotingListAdapter
import com.drasavio.android.game.voting.viewer.VotingViewerListVoteFragment
import com.drasavio.socket.model.VotingStatsModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Feeds the viewer's vote list, written from VotingViewerListVoteFragment, which collects the
 * answer stats with it (continuation: none, as there). The rows are votes: the room's running vote
 * (the view model's votingLiveData, the first "started" vote of voting:list_votes_client), the one
 * a row's tap opens (MultiActionCallback kind 1, onVotingLoaded); the last ended vote has the card
 * above the list. The stats come only once a vote is picked, so the first of them (the empty
 * start) sets the rows following the running vote while the list is shown.
 */
internal class VotingListCollector(
    private val fragment: VotingViewerListVoteFragment,
    private val adapter: VotingListAdapter,
    continuation: Continuation<Unit>?,
) : FlowCollector<List<VotingStatsModel>> {
    override suspend fun emit(value: List<VotingStatsModel>) {
        fragment.getViewModel().votingLiveData.collect { running ->
            adapter.submitData(listOfNotNull(running))
        }
    }
}
