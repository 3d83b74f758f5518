package voting2

import androidx.fragment.app.Fragment
import app.game.dialog.RankAdapter
import app.voting.VotingStatsAdapter
import com.drasavio.android.R
import com.drasavio.socket.model.VotingVotesModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Feeds the viewer's review result screen from the current voting, written from
 * VotingViewerReviewResultFragment: the answers go to the voting rows and the total vote count to
 * the text row after them (0 while no voting has arrived).
 */
class ReviewResultCollector(
    private val rankAdapter: RankAdapter,
    private val fragment: Fragment,
    private val votingAdapter: VotingStatsAdapter,
) : FlowCollector<VotingVotesModel?> {
    override suspend fun emit(value: VotingVotesModel?) {
        rankAdapter.data = fragment.getString(R.string.voting_list_lb_votes, (value?.totalVote ?: 0).toString())
        rankAdapter.notifyDataSetChanged()
        votingAdapter.votes = value
    }
}
