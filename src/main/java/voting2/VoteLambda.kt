package voting2

import app.voting2.VotingEventHandler
import app.voting2.VotingViewerViewModel
import app.voting2.loadVotingItem
import com.drasavio.android.game.voting.viewer.VotingViewerVoteFragment

/**
 * The vote screen's lambdas by kind, written from VotingViewerVoteFragment. Kind 1 is its prize
 * sheet's "get now": the running vote's item is bought (loadVotingItem, whose result sends the
 * vote, VotingEventHandler kind 8), and a failure goes to VotingEventHandler kind 0.
 */
class VoteLambda(private val fragment: VotingViewerVoteFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val viewModel: VotingViewerViewModel = fragment.getViewModel()
                viewModel.votingFlow.value?.let { model ->
                    viewModel.launchInBackground(viewModel.safeScope(false, null, VotingEventHandler(viewModel, 0))) {
                        loadVotingItem(viewModel, model)
                    }
                }
            }
        }
    }
}
