/*
 * Runs one action against a stored activity as a Kotlin no-argument function that returns Unit,
 * with kind choosing the action: kind 0 opens the balance dialog, kind 1 removes the loading view,
 * and any other kind only checks the activity for null.
 */
package app.base;

import com.drasavio.android.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.luckywheel.BalanceFragment;

public final class ActivityAction implements Function0<Unit> {

    public final int kind;

    public final BaseActivity activity;

    public ActivityAction(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final Unit invoke() {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                baseActivity.getClass();
                int state = BalanceFragment.INITIAL_STATE;
                // Only a MainActivity gets a close callback. EventDispatcher kind 0 turns the
                // string it receives into a HOME_MOVE_TAB broadcast.
                boolean isMain = baseActivity instanceof MainActivity;
                BalanceFragment newInstance = BalanceFragment.newInstance(isMain);
                if (isMain) {
                    newInstance.onCloseCallback = new EventDispatcher(0);
                }
                newInstance.showDialog(baseActivity.getSupportFragmentManager(), "LuckyWheelDialogFragment");
                return Unit.INSTANCE;
            case 1:
                baseActivity.removeLoadingView();
                return Unit.INSTANCE;
            // getClass() here throws NullPointerException only when the activity is null.
            default:
                baseActivity.getClass();
                return Unit.INSTANCE;
        }
    }
}
