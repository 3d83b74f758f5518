/*
 * Runs one of two actions for a ContestViewerSupporterListFragment, chosen by kind. Kind 0 asks
 * the fragment's view model for the next page and returns Unit. Any other kind returns the
 * fragment obtained through getParentFragmentSkipNavHost().requireParentFragment().
 */
package app.contest.viewer;

import com.drasavio.android.game.contest.viewer.ContestViewerSupporterListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupporterListAction implements Function0 {
    public final int kind;
    public final ContestViewerSupporterListFragment fragment;

    public SupporterListAction(ContestViewerSupporterListFragment contestViewerSupporterListFragment, int i) {
        this.kind = i;
        this.fragment = contestViewerSupporterListFragment;
    }

    @Override
    public final Object invoke() {
        ContestViewerSupporterListFragment contestViewerSupporterListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = ContestViewerSupporterListFragment.DEFAULT_VALUE;
                contestViewerSupporterListFragment.getViewModel().loadNextPage();
                return Unit.INSTANCE;
            default:
                int i2 = ContestViewerSupporterListFragment.DEFAULT_VALUE;
                // This branch returns the fragment itself rather than Unit, so callers of invoke
                // receive it as the result.
                return contestViewerSupporterListFragment.getParentFragmentSkipNavHost().requireParentFragment();
        }
    }
}
