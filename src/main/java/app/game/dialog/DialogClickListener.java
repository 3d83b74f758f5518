/*
 * Click listener for the lucky money list. Code 0 closes it directly; any other code first invokes
 * the optional back callback and then closes it, with no state-saved check.
 */
package app.game.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final LuckyMoneyListFragment dialog;

    public DialogClickListener(LuckyMoneyListFragment dialog2, int i) {
        this.action = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        LuckyMoneyListFragment fragment = this.dialog;
        switch (this.action) {
            case 0:
                fragment.dismissAllowingStateLoss();
                return;
            default:
                {
                    // If no back callback is set, the list still closes.
                    Function0 onAction = fragment.getOnBack();
                    if (onAction != null) {
                        onAction.invoke();
                    }
                    fragment.dismissAllowingStateLoss();
                    return;
                }
        }
    }
}
