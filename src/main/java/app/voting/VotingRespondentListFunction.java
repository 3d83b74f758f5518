/*
 * No-argument function used by a VotingRespondentListFragment. Kind 0 launches suspendRefresher
 * for the fragment's view model in its lifecycle scope, and any other kind returns the fragment's
 * parent found past the navigation host.
 */
package app.voting;

import com.drasavio.android.game.voting.creator.VotingRespondentListFragment;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VotingRespondentListFunction implements Function0 {
    public final int kind;
    public final VotingRespondentListFragment fragment;

    public VotingRespondentListFunction(VotingRespondentListFragment votingRespondentListFragment, int kind) {
        this.kind = kind;
        this.fragment = votingRespondentListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int stable = VotingRespondentListFragment.STABLE;
                VotingViewModel votingViewModel = this.fragment.getViewModel();
                // Guarded by hasMore2, which the view model sets true at construction. While it is
                // false, calls launch nothing and just return Unit.
                if (votingViewModel.hasMore2) {
                    BaseViewModel.launchInLifecycleScope(votingViewModel, votingViewModel, (kotlin.jvm.functions.Function2) (scope, continuation) -> SuspendRefresherKt.suspendRefresher(votingViewModel, (kotlin.coroutines.Continuation) continuation));
                }
                return Unit.INSTANCE;
            }
            default: {
                int stable = VotingRespondentListFragment.STABLE;
                return this.fragment.getParentFragmentSkipNavHost();
            }
        }
    }
}
