/*
 * Runs one of two actions for a ContestViewerVoteFragment, chosen by kind, with the roles reversed
 * from SupporterListAction. Kind 0 returns the fragment from
 * getParentFragmentSkipNavHost().requireParentFragment(). Any other kind calls reload on the
 * fragment's view model and returns Unit.
 */
package app.contest.viewer;

import com.drasavio.android.game.contest.viewer.ContestViewerVoteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoteFragmentAction implements Function0 {
    public final int kind;
    public final ContestViewerVoteFragment fragment;

    public VoteFragmentAction(ContestViewerVoteFragment contestViewerVoteFragment, int i) {
        this.kind = i;
        this.fragment = contestViewerVoteFragment;
    }

    @Override
    public final Object invoke() {
        ContestViewerVoteFragment contestViewerVoteFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = ContestViewerVoteFragment.DEFAULT_VALUE;
                return contestViewerVoteFragment.getParentFragmentSkipNavHost().requireParentFragment();
            default:
                int i2 = ContestViewerVoteFragment.DEFAULT_VALUE;
                contestViewerVoteFragment.getViewModel().reload();
                return Unit.INSTANCE;
        }
    }
}
