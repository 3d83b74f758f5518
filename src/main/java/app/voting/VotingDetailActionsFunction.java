/*
 * No-argument function used by a VotingDetailFragment, with kind picking the action. Kind 0 sends
 * a "voting:vote_end_admin" socket request for the vote in the view model's detail state. Any
 * other kind returns the fragment's parent found past the navigation host.
 */
package app.voting;

import com.drasavio.android.game.voting.creator.VotingDetailFragment;
import com.drasavio.socket.model.VotingVotesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.socket.VotingController;
import app.socket.VotingResponseCallback;
import client.SocketClient;

public final class VotingDetailActionsFunction implements Function0 {
    public final int kind;
    public final VotingDetailFragment fragment;

    public VotingDetailActionsFunction(VotingDetailFragment votingDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = votingDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int stable = VotingDetailFragment.STABLE;
                VotingViewModel viewModel = this.fragment.getViewModel();
                // With no detail loaded, or a detail without an id, nothing is sent and Unit is
                // still returned.
                VotingVotesModel value = (VotingVotesModel) viewModel.voteDetail.getValue();
                if (value != null) {
                    String id = value.getId();
                    if (id != null) {
                        String room = viewModel.roomId;
                        // The reply goes to a VotingSocketHandler bound to this view model,
                        // wrapped with the controller in a VotingResponseCallback.
                        VotingSocketHandler handler = new VotingSocketHandler(viewModel, 9);
                        VotingController votingController = viewModel.connection;
                        SocketClient client = (SocketClient) votingController.socketClient;
                        // Without a socket client, the request is skipped silently.
                        if (client != null) {
                            client.request("voting:vote_end_admin", room, id, new VotingResponseCallback(handler, votingController, 3));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int stable = VotingDetailFragment.STABLE;
                // This kind returns the parent fragment instead of Unit.
                return this.fragment.getParentFragmentSkipNavHost();
            }
        }
    }
}
