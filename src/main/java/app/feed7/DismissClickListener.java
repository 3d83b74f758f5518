/*
 * Click listener that closes an AppealSuspendedAccountDialogFragment.
 */
package app.feed7;

import android.view.View;

// Every callbackType dismisses the dialog
public final class DismissClickListener implements View.OnClickListener {

    public final AppealSuspendedAccountDialogFragment fragment;
    public final int callbackType;

    public DismissClickListener(AppealSuspendedAccountDialogFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (callbackType) {
            case 0:
                int marker0 = AppealSuspendedAccountDialogFragment.INIT_MARKER;
                // dismissAllowingStateLoss lets the dialog close even after the fragment's state
                // has been saved, where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss();
                break;
            default:
                int marker1 = AppealSuspendedAccountDialogFragment.INIT_MARKER;
                fragment.dismissAllowingStateLoss();
                break;
        }
    }
}
