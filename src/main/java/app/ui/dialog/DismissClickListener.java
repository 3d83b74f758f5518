/*
 * Click listener that dismisses its VipPassFragment. Each of the three id branches calls
 * dismissAllowingStateLoss, so the id never changes the outcome.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int id;
    public final VipPassFragment onClick;

    public DismissClickListener(VipPassFragment vipPassFragment, int id) {
        this.id = id;
        this.onClick = vipPassFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        VipPassFragment vipPassFragment = this.onClick;
        switch (id) {
            case 0: {
                int noValue = VipPassFragment.NO_VALUE;
                // dismissAllowingStateLoss does not throw if the fragment's state was already
                // saved, unlike plain dismiss.
                vipPassFragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int noValue = VipPassFragment.NO_VALUE;
                vipPassFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                int noValue = VipPassFragment.NO_VALUE;
                vipPassFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
