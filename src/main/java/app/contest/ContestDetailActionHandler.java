/*
 * A no-argument callback bound to the contest creator detail screen, whose mode picks the action.
 * Mode 0 launches EndContestAction and mode 1 launches StartContestAction in the screen's
 * ContestCreatorViewModel, both through BaseViewModel.launchInBackground and both returning Unit.
 * Any other mode returns the result of the fragment's getParentFragmentSkipNavHost() instead of
 * Unit.
 */
package app.contest;

import com.drasavio.android.game.contest.creator.ContestCreatorDetailFragment;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContestDetailActionHandler implements Function0 {
    public final int mode;
    public final ContestCreatorDetailFragment fragment;

    public ContestDetailActionHandler(ContestCreatorDetailFragment contestCreatorDetailFragment, int i) {
        this.mode = i;
        this.fragment = contestCreatorDetailFragment;
    }

    @Override
    public final Object invoke() {
        ContestCreatorDetailFragment contestCreatorDetailFragment = this.fragment;
        switch (this.mode) {
            case 0:
                int i = ContestCreatorDetailFragment.defaultValue;
                ContestCreatorViewModel viewModel = contestCreatorDetailFragment.getViewModel();
                viewModel.getClass();
                // Unlike mode 1, this scope gets no ResultCallback, and its last argument is 63
                // rather than 31.
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, new EndContestAction(viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                int i2 = ContestCreatorDetailFragment.defaultValue;
                ContestCreatorViewModel viewModel2 = contestCreatorDetailFragment.getViewModel();
                viewModel2.getClass();
                BaseViewModel.launchInBackground(viewModel2, BaseViewModel.createViewModelScope(viewModel2, false, null, new ResultCallback(8), 31), null, new StartContestAction(viewModel2, null), 3);
                return Unit.INSTANCE;
            default:
                int i3 = ContestCreatorDetailFragment.defaultValue;
                return contestCreatorDetailFragment.getParentFragmentSkipNavHost();
        }
    }
}
