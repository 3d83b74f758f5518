/*
 * Callback that resets the fragment's selected date to its pending date and then refreshes the
 * date label. The branch for type 0 and the default branch run the same two steps, so every type
 * value gives the same result. The date is stored before the label is refreshed.
 */
package app.luckynumber.game;

import com.drasavio.android.game.luckynumber.LuckyNumberResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetDateFunction implements Function0<Unit> {
    public final int type;
    public final LuckyNumberResultFragment fragment;

    public ResetDateFunction(LuckyNumberResultFragment luckyNumberResultFragment, int i) {
        this.type = i;
        this.fragment = luckyNumberResultFragment;
    }

    @Override
    public final Unit invoke() {
        LuckyNumberResultFragment luckyNumberResultFragment = this.fragment;
        switch (this.type) {
            case 0:
                luckyNumberResultFragment.setSelectedDateMillis(luckyNumberResultFragment.getPendingDateMillis());
                luckyNumberResultFragment.updateDateLabel();
                return Unit.INSTANCE;
            default:
                luckyNumberResultFragment.setSelectedDateMillis(luckyNumberResultFragment.getPendingDateMillis());
                luckyNumberResultFragment.updateDateLabel();
                return Unit.INSTANCE;
        }
    }
}
