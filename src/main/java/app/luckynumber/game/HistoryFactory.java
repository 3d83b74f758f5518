/*
 * A Function0 bound to the transaction history fragment, whose kind selects the result. Kind 0
 * calls ConfigLoader.selectRegion again with the stored region when a refresh is pending, and
 * returns Unit. Any other kind returns the fragment's parent fragment.
 */
package app.luckynumber.game;

import com.drasavio.android.game.luckynumber.LuckyNumberTransactionHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryFactory implements Function0 {
    public final int kind;
    public final LuckyNumberTransactionHistoryFragment fragment;

    public HistoryFactory(LuckyNumberTransactionHistoryFragment luckyNumberTransactionHistoryFragment, int i) {
        this.kind = i;
        this.fragment = luckyNumberTransactionHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LuckyNumberTransactionHistoryFragment luckyNumberTransactionHistoryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = LuckyNumberTransactionHistoryFragment.stability;
                ConfigLoader configLoader = luckyNumberTransactionHistoryFragment.getViewModel();
                // Passing configLoader.region reloads the current region rather than switching to
                // another; without a pending refresh nothing is reloaded.
                if (configLoader.isRefreshPending) {
                    configLoader.selectRegion(configLoader.region);
                }
                return Unit.INSTANCE;
            default:
                int i2 = LuckyNumberTransactionHistoryFragment.stability;
                // requireParentFragment throws IllegalStateException if this fragment has no
                // parent.
                return luckyNumberTransactionHistoryFragment.requireParentFragment();
        }
    }
}
