/*
 * Handles clicks in the live room. Kind 0 dismisses the fragment, allowing state loss so that
 * dismissal still works after state is saved. Every other kind shows a login prompt in the
 * fragment's child fragment manager, with a ViewActionRunnable of kind 5 as its follow-up action.
 */
package app.golive;

import android.view.View;

import loginprompt.LoginPrompt;
import wheel.ViewActionRunnable;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final LiveRoomFragment owner;

    public ClickHandler(int kind, LiveRoomFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LiveRoomFragment owner = this.owner;
        switch (this.kind) {
            case 0:
                owner.dismissAllowingStateLoss();
                return;
            case 1:
                LoginPrompt.show(owner.getChildFragmentManager(), new ViewActionRunnable(owner, 5));
                return;
            default:
                LoginPrompt.show(owner.getChildFragmentManager(), new ViewActionRunnable(owner, 5));
                return;
        }
    }
}
