/*
 * One click listener class serves two buttons of an EditPostFragment2, chosen by the action code
 * passed at construction: code 0 only dismisses, and any other code first applies the view model's
 * settings, then dismisses.
 */
package app.post2;

import android.view.View;

import kotlin.Unit;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int action;
    public final EditPostFragment2 fragment;

    public DialogDismissClickListener(EditPostFragment2 fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EditPostFragment2 fragment = this.fragment;
        switch (this.action) {
            case 0: {
                int state = EditPostFragment2.CONST_ZERO;
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its instance state.
                fragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                int state = EditPostFragment2.CONST_ZERO;
                fragment.getViewModel().applySettings();
                Unit result = Unit.INSTANCE;
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
