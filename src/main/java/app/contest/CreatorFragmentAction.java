package app.contest;

import com.drasavio.android.game.contest.creator.ContestCreatorSupporterListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreatorFragmentAction implements Function0 {
    public final ContestCreatorSupporterListFragment fragment;

    public final int kind;

    public CreatorFragmentAction(ContestCreatorSupporterListFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }

    /**
     * Kind 0 returns the supporter title. Every other kind reloads the view model (refresh, as the
     * fragment's pull to refresh does) and returns Unit.
     */
    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                int i = ContestCreatorSupporterListFragment.DEFAULT_VALUE;
                return fragment.getSupporterTitle();
            }
            default: {
                int i2 = ContestCreatorSupporterListFragment.DEFAULT_VALUE;
                fragment.getViewModel().refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
