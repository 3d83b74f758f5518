package voting2

import app.voting2.MultiViewAdapter
import com.drasavio.socket.model.VotingVotesModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Feeds the viewer's vote screen from the current voting, written from VotingViewerVoteFragment:
 * the answers become the rows and the voting itself supplies their counts (MultiViewAdapter's
 * stats mode). A null voting empties the list.
 */
class VoteCollector(private val adapter: MultiViewAdapter) : FlowCollector<VotingVotesModel?> {
    override suspend fun emit(value: VotingVotesModel?) {
        adapter.data = value
        adapter.submitData(value?.votingStats)
        adapter.notifyDataSetChanged()
    }
}
