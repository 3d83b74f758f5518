/*
 * Deferred action tied to the ranking fragment. Mode 0 returns the fragment's parent fragment, and
 * any other mode asks the view model to join the game and then returns Unit.
 */
package game.confetti;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionThunk implements Function0 {

    public final int mode;
    public final ConfettiRankingFragment fragment;

    public FragmentActionThunk(ConfettiRankingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ConfettiRankingFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int defaultMode = ConfettiRankingFragment.DEFAULT_MODE;
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent fragment.
                return fragment.requireParentFragment();
            }
            default: {
                int defaultMode = ConfettiRankingFragment.DEFAULT_MODE;
                fragment.getViewModel().joinGame();
                return Unit.INSTANCE;
            }
        }
    }
}
