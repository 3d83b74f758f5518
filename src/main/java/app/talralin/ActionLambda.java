package app.talralin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the gift-goal result dialog: 0 dismisses it and runs its callback; 1, the list's
 * load-more, loads the game and its leaderboard again (the leaderboard comes in one page).
 */
public final class ActionLambda implements Function0<Unit> {
    public final GiftDialogFragment fragment;
    public final int kind;

    public ActionLambda(GiftDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (kind == 1) {
            fragment.getViewModel().initialize();
        } else {
            fragment.dismissAllowingStateLoss();
            fragment.getCallback().invoke();
        }
        return Unit.INSTANCE;
    }
}
