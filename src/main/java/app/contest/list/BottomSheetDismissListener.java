/*
 * Click listener that closes the given bottom sheet fragment; both switch branches make the same
 * call, so any kind value gives the same result.
 */
package app.contest.list;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetDismissListener implements View.OnClickListener {

    public final int kind;
    public final EventFragment fragment;

    public BottomSheetDismissListener(EventFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment sheet = fragment;
        switch (kind) {
            case 0:
                // dismissAllowingStateLoss still closes the sheet after the host has saved its
                // state, where plain dismiss would throw.
                sheet.dismissAllowingStateLoss();
                return;
            default:
                sheet.dismissAllowingStateLoss();
                return;
        }
    }
}
