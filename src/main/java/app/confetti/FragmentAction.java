/*
 * No-argument callback for the confetti leaderboard fragment. Code 0 asks the view model for the
 * next page, but only while its hasMore flag is true. Any other code returns the fragment's parent
 * fragment instead of Unit, for callers that need it as a value.
 */
package app.confetti;

import app.base.PagedListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
    public final int action;
    public final ConfettiLeaderboardFragment $receiver;

    public FragmentAction(ConfettiLeaderboardFragment receiver, int action) {
        this.action = action;
        this.$receiver = receiver;
    }

    @Override
    public final Object invoke() {
        ConfettiLeaderboardFragment fragment = this.$receiver;
        switch (action) {
            case 0: {
                int layoutNone = ConfettiLeaderboardFragment.LAYOUT_NONE;
                ConfettiLeaderboardViewModel viewModel = fragment.getViewModel();
                // Checking hasMore first keeps page requests from going out once the view model
                // reports no more pages.
                if ((Boolean) viewModel.hasMore.getValue()) {
                    PagedListViewModel.requestPage(viewModel);
                }

                return Unit.INSTANCE;
            }
            default: {
                int layoutNone = ConfettiLeaderboardFragment.LAYOUT_NONE;
                return fragment.requireParentFragment();
            }
        }
    }
}
